package com.valvorix.features.match.feature_match_broadcast.di

/**
 * The application's side of MatchBroadcastDependencies, as the app's dependency map hands it out.
 */
interface MatchBroadcastFeatureApi : MatchBroadcastDependencies
