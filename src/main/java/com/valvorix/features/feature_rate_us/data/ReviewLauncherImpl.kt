/*
 * Shows the Play in-app review in two asynchronous steps: it first requests review info, then
 * launches the review flow with that info on the same activity. show returns at once, and each
 * step's outcome goes only to the logger, never back to the caller.
 */
package com.valvorix.features.feature_rate_us.data

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_rate_us.domain.InAppRateUsController

internal class ReviewLauncherImpl : InAppRateUsController {

    override fun show(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener {
            onReviewInfoReceived(manager, activity, it)
        }
    }

    private fun onReviewInfoReceived(
        manager: ReviewManager,
        activity: Activity,
        result: Task<ReviewInfo>
    ) {
        if (result.isSuccessful) {
            Logger.log("requestReviewFlow prepared")
            // result.result is read only after isSuccessful is checked, because reading the result
            // of a failed task throws instead of returning info.
            val flow = manager.launchReviewFlow(activity, result.result)
            flow.addOnCompleteListener { onLaunchFlowComplete(flow) }
        } else {
            result.exception?.let { Logger.logError(it) }
        }
    }

    private fun onLaunchFlowComplete(
        flow: Task<Void>
    ) {
        if (flow.isSuccessful) {
            Logger.log("launchReviewFlow success")
        } else {
            flow.exception?.let { Logger.logError(it) }
        }
    }
}
