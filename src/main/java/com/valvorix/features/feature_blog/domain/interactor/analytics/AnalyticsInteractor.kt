/*
 * Declares blog analytics calls: ad clicks and impressions by ad unit id, and blog screen views.
 */
package com.valvorix.features.feature_blog.domain.interactor.analytics

interface AnalyticsInteractor {
    fun trackProgrammaticAdClick(adUnitId: String)

    fun trackProgrammaticAdShown(adUnitId: String)

    fun trackBlogScreen(blogId: String)
}
