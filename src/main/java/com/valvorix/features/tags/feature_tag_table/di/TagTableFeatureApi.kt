package com.valvorix.features.tags.feature_tag_table.di

/**
 * The application's side of FeatureTagTableDependencies, as the app's dependency map hands it out.
 */
interface TagTableFeatureApi : FeatureTagTableDependencies
