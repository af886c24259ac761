package com.valvorix.features.feature_blog

import com.valvorix.features.content.AppScreensHost
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A blog opened through the app's navigator shows its published posts from the server. */
@RunWith(RobolectricTestRunner::class)
class BlogScreenTest : AppScreensHost() {

    @Test
    fun theBlogShowsItsPublishedPosts() {
        val main = launchMain()

        navigator.openBlog("b-terrace", null, null, null, null, null, null)

        awaitMain { main.texts().containsAll(listOf("Terrace Talk", "Why Valmora's midfield clicks")) }
        assertFalse("Notes on the cup draw" in main.texts())
    }
}
