package com.valvorix.features.tags.feature_tag_matches.di

/**
 * The application's side of FeatureTagMatchesDependencies, as the app's dependency map hands it out.
 */
interface TagMatchesComponent : FeatureTagMatchesDependencies
