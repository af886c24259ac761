package com.valvorix.features.tags.feature_tags_main.di

/**
 * The application's side of FeatureTagsMainDependencies, as the app's dependency map hands it out.
 */
interface TagsMainFeatureApi : FeatureTagsMainDependencies
