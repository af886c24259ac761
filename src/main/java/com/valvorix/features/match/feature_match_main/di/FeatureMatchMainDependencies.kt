package com.valvorix.features.match.feature_match_main.di

/**
 * The application's side of MatchMainDependencies, as the app's dependency map hands it out.
 */
interface FeatureMatchMainDependencies : MatchMainDependencies
