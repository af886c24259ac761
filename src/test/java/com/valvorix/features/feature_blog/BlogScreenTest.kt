/*
 * Launches the main screen through AppScreensHost, opens blogs by id with the app's navigator and
 * runs the main looper until the expected texts are on screen. One test checks which posts a blog
 * lists; the other taps the founder line and follows it to the profile screen.
 */
package com.valvorix.features.feature_blog

import android.view.View
import com.valvorix.common.common_main.R as CommonMainR
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.features.content.AppScreensHost
import com.valvorix.common.common_resources.R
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

        // The six nulls leave every optional argument unset, so the screen has only the id to go
        // on.
        navigator.openBlog("b-terrace", null, null, null, null, null, null)

        awaitMain { main.texts().containsAll(listOf("Terrace Talk", "Why Valmora's midfield clicks")) }
        // Checked only after the wait, once the blog's name and a post are shown.
        assertFalse("Notes on the cup draw" in main.texts())
    }

    @Test
    fun theFoundersLineOpensTheFoundersProfile() {
        val main = launchMain()
        navigator.openBlog("b-tactics", null, null, null, null, null, null)
        awaitMain { "Tactics Corner" in main.texts() }

        // tvFounder comes from the common resources ids, not from this module.
        main.findViewById<View>(R.id.tvFounder)!!.performClick()

        // Two waits: first until the container holds the profile, then until its content is
        // loaded; the name may carry more text, hence startsWith.
        awaitMain { main.supportFragmentManager.findFragmentById(CommonMainR.id.container) is ProfileContainerFragment }
        awaitMain { main.texts().any { it.startsWith("Sofía Marín") } }
    }
}
