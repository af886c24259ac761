package com.valvorix.features.tags.feature_tag_transfers.di

/**
 * The application's side of FeatureTransfersFragmentDependencies, as the app's dependency map hands it out.
 */
interface TagTransfersFeatureApi : FeatureTransfersFragmentDependencies
