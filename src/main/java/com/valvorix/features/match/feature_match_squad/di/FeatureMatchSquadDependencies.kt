package com.valvorix.features.match.feature_match_squad.di

/**
 * The application's side of MatchSquadDependencies, as the app's dependency map hands it out.
 */
interface FeatureMatchSquadDependencies : MatchSquadDependencies
