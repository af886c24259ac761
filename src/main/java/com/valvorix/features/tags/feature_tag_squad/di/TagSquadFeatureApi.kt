package com.valvorix.features.tags.feature_tag_squad.di

/**
 * The application's side of FeatureTagSquadDependencies, as the app's dependency map hands it out.
 */
interface TagSquadFeatureApi : FeatureTagSquadDependencies
