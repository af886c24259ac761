package com.valvorix.features.feature_comments

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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

    private fun View.shown(id: Int): View? {
        if (this.id == id && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).shown(id)?.let { return it }
        return null
    }

    @Test
    fun aNewCommentIsSentAndShown() {
        runBlocking { dependencies(CommentsDependencies::class.java).userSettings().setUserData("u1", "Nico Herrera", "", "token-u1") }
        val main = launchMain()

        navigator.openComments("n1")
        awaitMain { "Great win, Valdés was everywhere!" in main.texts() }
        val input = main.window.decorView.shown(R.id.etComment) as EditText
        input.setText("Valmora look ready for the title.")
        awaitMain { main.window.decorView.shown(R.id.ivSend)?.performClick() == true }

        awaitMain { "Valmora look ready for the title." in main.texts() }
        val page = runBlocking {
            dependencies(CommentsDependencies::class.java).networkSourceExtra().loadComments("n1", ContentType.NEWS, SortType.NEW, "", 20, 3, "u1")
        }
        assertTrue(page.toString(), page is OperationResult.Success)
        val stored = (page as OperationResult.Success).value.parentComments.map { (it as ParentCommentModel).comment to it.userId }
        assertTrue(stored.toString(), "Valmora look ready for the title." to "u1" in stored)
    }
}
