package com.valvorix.features.tags.feature_tags_header.di

/**
 * The application's side of FeatureTagsHeaderDependencies, as the app's dependency map hands it out.
 */
interface TagsHeaderFeatureApi : FeatureTagsHeaderDependencies
