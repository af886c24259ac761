/*
 * Error handler for player recommendation loading that passes every Throwable to Logger.error.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.logger.Logger

internal object LoadPlayerRecommendationsErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error(error)
    }
}
