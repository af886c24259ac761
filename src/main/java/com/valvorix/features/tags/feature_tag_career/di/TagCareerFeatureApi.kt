package com.valvorix.features.tags.feature_tag_career.di

/**
 * The application's side of FeatureTagCareerDependencies, as the app's dependency map hands it out.
 */
interface TagCareerFeatureApi : FeatureTagCareerDependencies
