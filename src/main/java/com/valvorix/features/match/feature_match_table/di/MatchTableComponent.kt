package com.valvorix.features.match.feature_match_table.di

/**
 * The application's side of MatchTableComponentDependencies, as the app's dependency map hands it out.
 */
interface MatchTableComponent : MatchTableComponentDependencies
