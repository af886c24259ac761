package com.valvorix.features.content.feature_content_news

import com.valvorix.features.content.AppScreensHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A news item opened through the app's navigator is fetched from the server and shown with its text. */
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest : AppScreensHost() {

    @Test
    fun theOpenedNewsIsShownWithItsText() {
        val main = launchMain()

        navigator.openNews("n1", null)

        awaitMain { "Valmora edge Lumen in the opener" in main.texts() }
        assertTrue(main.texts().toString(), "Reyes and Valdés score as Valmora start the season with a win." in main.texts())
    }
}
