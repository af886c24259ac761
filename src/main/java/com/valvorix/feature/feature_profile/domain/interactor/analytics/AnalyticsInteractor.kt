package com.valvorix.feature.feature_profile.domain.interactor.analytics

/** The discussion thread screen's analytics. */
interface AnalyticsInteractor {
    fun showThreadCommentScreen(commentId: String)

    fun openContentFromThread(id: String)
}
