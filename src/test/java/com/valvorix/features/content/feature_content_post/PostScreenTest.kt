package com.valvorix.features.content.feature_content_post

import com.valvorix.features.content.AppScreensHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post opened through the app's navigator is fetched from the server and shown with its text. */
@RunWith(RobolectricTestRunner::class)
class PostScreenTest : AppScreensHost() {

    @Test
    fun theOpenedPostIsShownWithItsText() {
        val main = launchMain()

        navigator.openPost("po1")

        awaitMain { "Why Valmora's midfield clicks" in main.texts() }
        assertTrue(main.texts().toString(), "Valdés has turned a good side into a leader." in main.texts())

        navigator.openPost("po2") // a short post: its author line is on screen
        awaitMain { "Author: Sofía Marín" in main.texts() }
    }
}
