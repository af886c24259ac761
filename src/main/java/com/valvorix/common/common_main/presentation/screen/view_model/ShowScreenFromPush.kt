/*
 * Opens the screen that matches a push notification's content type through the app navigator; each
 * type reads only the identifiers it needs and ignores the rest.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.common.common_models.domain.ContentType
import org.orbitmvi.orbit.syntax.Syntax

internal class ShowScreenFromPush(
    private val contentType: ContentType,
    private val model: MainActivityViewModel,
    private val contentId: String,
    private val threadId: String,
    private val objectId: String,
    private val messageId: String,
    ) : suspend Syntax<MainActivityState, MainActivitySideEffect>.() -> Unit {
    override suspend fun Syntax<MainActivityState, MainActivitySideEffect>.invoke() {
        // POST, NEWS and MATCH open by contentId, COMMENT by threadId, and CHAT by objectId plus
        // messageId; any other content type falls back to the main screen.
        when (contentType) {
            ContentType.POST -> model.appNavigator.openPost(
                contentId
            )

            ContentType.NEWS -> model.appNavigator.openNews(
                contentId
            )

            ContentType.MATCH -> model.appNavigator.openMatch(
                contentId
            )

            // A comment push opens its thread, so contentId is not used on this branch.
            ContentType.COMMENT -> model.appNavigator.openThread(
                threadId = threadId
            )

            ContentType.CHAT -> model.appNavigator.openChat(
                objectId = objectId,
                messageId = messageId
            )

            else -> model.appNavigator.openMain()
        }
    }
}
