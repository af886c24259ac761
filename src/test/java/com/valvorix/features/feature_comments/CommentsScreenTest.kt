/*
 * Runs the comments screen inside the app host and checks both the screen and the server. It
 * stores user u1 through the comments dependencies and launches the main activity. It then opens
 * news item n1's comments through the navigator and waits until the seeded thread is on screen.
 * Next it types into the input of the visible tab and taps send. The new text must then show on
 * screen, and a fresh load from the network source must list it under u1.
 */
package com.valvorix.features.feature_comments

import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.features.content.AppScreensHost
import com.valvorix.features.feature_comments.di.CommentsDependencies
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.R

/**
 * The comments of a news item, opened through the app's navigator, show the server's thread; a
 * signed-in user's new comment is sent to the server and shown.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsScreenTest : AppScreensHost() {

    @Test
    fun aNewCommentIsSentAndShown() {
        // The user is stored before the activity launches, and runBlocking waits for the suspend
        // setter to finish.
        runBlocking { dependencies(CommentsDependencies::class.java).userSettings().setUserData("u1", "Nico Herrera", "", "token-u1") }
        val main = launchMain()

        navigator.openComments("n1")
        // This waits for a seeded comment, so the input is only used once the thread has loaded.
        awaitMain { "Great win, Valdés was everywhere!" in main.texts() }
        // the input of the shown tab (the pager keeps its neighbours laid out too)
        val comments = main.supportFragmentManager.findFragmentById(R.id.container)!!
        val pager = comments.requireView().findViewById<ViewPager2>(R.id.vpPager)!!
        // FragmentStateAdapter adds each page fragment with the tag "f" plus its item id, which by
        // default is the page position. This finds the fragment of the page now shown.
        val page = comments.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
        page.findViewById<EditText>(R.id.etComment)!!.setText("Valmora look ready for the title.")
        // Sending goes through the screen's own click handler, not through any use case.
        page.findViewById<View>(R.id.ivSend)!!.performClick()

        awaitMain { "Valmora look ready for the title." in main.texts() }
        val result = runBlocking {
            // Reloading straight from the network source, sorted NEW and as u1, proves the comment
            // reached the server and is not only held in screen state.
            dependencies(CommentsDependencies::class.java).networkSourceExtra().loadComments("n1", ContentType.NEWS, SortType.NEW, "", 20, 3, "u1")
        }
        // The result is the assertion message, so a Failure shows its exception.
        assertTrue(result.toString(), result is OperationResult.Success)
        // Each parent comment is cast to ParentCommentModel and paired as text to author id. Any
        // other element type would throw here.
        val stored = (result as OperationResult.Success).value.parentComments.map { (it as ParentCommentModel).comment to it.userId }
        assertTrue(stored.toString(), "Valmora look ready for the title." to "u1" in stored)
    }
}
