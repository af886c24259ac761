/*
 * Drives the news, post and comments screens of MainActivity against stubs/server, often signed in
 * as u1, and checks both what the screens draw and, for likes and deletions, what the server
 * stored. Each test calls launchMain first and then opens a screen with open, whose block calls
 * openPost or openNews. It then polls with awaitMain while reading the view model state and the
 * bound rows of the screen's list. The seeded helper edits the stub server's stored objects before
 * launchMain, so the app reads the changed data on its first load.
 */
package com.valvorix.features.content

import android.app.AlertDialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valvorix.common.common_delegates.databinding.ErrorWithActionBinding
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.features.content.feature_content_core.databinding.HeaderBinding
import com.valvorix.features.content.feature_content_core.databinding.MatchWidgetBinding
import com.valvorix.features.content.feature_content_core.databinding.StructuredBodyImageBinding
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.talnotix.realmadrid2018.R
import org.talnotix.realmadrid2018.ScreensOnStubServer
import stubs.server.StubServer

/** News and posts opened as u1 against stubs/server: refresh, retry, body images, comment scores, deleting and reporting. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest : ScreensOnStubServer() {

    @Test
    fun aRefreshedPostDrawsTheFooterBannerTheAdsAnswered() {
        launchMain()
        signInAsU1()
        val post = open<PostFragment> { openPost("po1") }
        // Waiting for the ads model first makes the reload happen after the ads answered, which is
        // the case under test.
        awaitMain { stateOf<ContentScreenState>(post).adsFooterBannerModel != null }

        // Calls reloadData with true by name, as the swipe to refresh would.
        call(viewModelOf(post), "reloadData", true) // what the swipe calls
        awaitMain { stateOf<ContentScreenState>(post).data.any { it is AdsFooterBannerUIModel } }
        // The banner sits at the end of the list; scrolling to the last position on every poll
        // lets the recycler bind it even when items arrive after an earlier scroll.
        awaitMain {
            list(post).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            rows(post).any { it.item is AdsFooterBannerUIModel }
        }
    }

    /**
     * The id n404 is not seeded, so the screen shows an error row; the ads model must also be
     * present before retry is pressed.
     */
    @Test
    fun aRetriedUnknownNewsDrawsTheFooterBanner() {
        launchMain()
        val news = open<NewsFragment> { openNews("n404", null) }
        awaitMain { stateOf<ContentScreenState>(news).adsFooterBannerModel != null && rows(news).any { it.item is ErrorItem } }

        (rows(news).first { it.item is ErrorItem }.binding as ErrorWithActionBinding).retryButton.performClick()

        // After the retry the banner has to be drawn as a row, not only held in state.
        awaitMain {
            list(news).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            rows(news).any { it.item is AdsFooterBannerUIModel }
        }
    }

    @Test
    fun aBodyImageShowsNoBlockerAndATapOpensTheImageViewer() {
        launchMain()
        // po4's body holds an image row, which the test needs.
        val post = open<PostFragment> { openPost("po4") }
        awaitMain { stateOf<ContentScreenState>(post).data.any { it is StructuredBodyItem.ImageModel } }
        val image = stateOf<ContentScreenState>(post).data.first { it is StructuredBodyItem.ImageModel } as StructuredBodyItem.ImageModel
        var row: StructuredBodyImageBinding? = null
        // The row is scrolled into view on each poll and counts as ready only once its image has a
        // drawable and a positive width, so the touch lands on a laid-out image.
        awaitMain {
            list(post).scrollToPosition(stateOf<ContentScreenState>(post).data.indexOf(image))
            row = rows(post).firstOrNull { it.item == image }?.binding as StructuredBodyImageBinding?
            row?.ivImage?.drawable != null && row!!.ivImage.width > 0
        }
        // Neither blocker button may be visible on a plain body image.
        assertTrue(listOf(row!!.btnContentBlockerUpdate, row!!.btnContentBlockerClose).none { it.isShown })
        // a tap on the image's top-left corner, where the blocker's button sits when shown
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { row!!.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 2f, 2f, 0)) }

        // The tap must put the image viewer on top; if the blocker had caught the tap, the viewer
        // would not open.
        awaitMain { top() is ImageViewerFragment }
    }

    @Test
    fun aPostsMainImageTakesThePhotosProportions() {
        // po6's photo as the server describes it: 1600 by 900
        val po6 = seeded("po6")
        // Seeding 1600 by 900 gives 1600 / 900 = 1.7778, which equals 16f / 9f within the 0.001
        // tolerance.
        po6["mainPhoto"] = mapOf("webp" to "https://stub.example/img/po6.jpg", "meta" to mapOf("width" to 1600, "height" to 900))
        launchMain()
        val post = open<PostFragment> { openPost("po6") }
        awaitMain { stateOf<ContentScreenState>(post).data.any { it is StructuredBodyItem.ImageModel } }

        val image = stateOf<ContentScreenState>(post).data.first { it is StructuredBodyItem.ImageModel } as StructuredBodyItem.ImageModel
        assertEquals(16f / 9f, image.aspectRatio, 0.001f)
    }

    @Test
    fun aLikeOnACommentShowsLikesMinusDislikes() {
        launchMain()
        signInAsU1()
        val news = open<NewsFragment> { openNews("n1", null) }
        // Finds c4's row among the bound rows, or null while it is off screen or not yet loaded.
        fun c4() = rows(news).firstOrNull { (it.item as? ParentCommentModel)?.id == "c4" }?.binding as ItemCommentBinding?
        awaitMain { // 2 likes, 1 dislike
            // coerceAtLeast(0) scrolls to the top while c4 is not in the state yet, because
            // indexOfFirst then gives -1.
            list(news).scrollToPosition(stateOf<ContentScreenState>(news).data.indexOfFirst { (it as? ParentCommentModel)?.id == "c4" }.coerceAtLeast(0))
            c4()?.incVoteRating?.tvRating?.text == "1"
        }

        // Starting from 2 likes and 1 dislike, a like makes 3 - 1 = 2.
        c4()!!.incVoteRating.btnVoteUp.performClick()

        // Waiting for any change and then asserting "2" means a wrong new value fails at once
        // instead of timing out.
        awaitMain { c4()?.incVoteRating?.tvRating?.text != "1" }
        assertEquals("2", c4()!!.incVoteRating.tvRating.text.toString())
        // Reads the comments back from the server as u1; the check matches compact JSON text, so
        // the reply must have no spaces in that object.
        val stored = graphql("token-u1", """{ commentsQueries { feed(input: { filter: { objectClass: NEWS objectId: "n1" } }) { items { id reactions { likeCount dislikeCount } } } } }""")
        assertTrue(stored, """{"id":"c4","reactions":{"likeCount":3,"dislikeCount":1}}""" in stored)
    }

    @Test
    fun ownCommentIsDeletedFromTheCommentsScreen() {
        launchMain()
        signInAsU1()
        navigator.openComments("n1")
        // The comments page is a separate screen opened by the navigator, not a section of the
        // news screen.
        val page = awaitCommentsPage()
        fun c1() = rows(page).firstOrNull { (it.item as? ParentCommentModel)?.id == "c1" }?.binding as ItemCommentBinding?
        awaitMain { c1() != null }

        // The row menu opens as a popup window; the Delete entry is found by its string resource
        // and then the dialog's positive button confirms.
        c1()!!.menu.performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        views(menu).filterIsInstance<TextView>().first { it.text == app.getString(R.string.menu_delete) }.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The row has to leave the list, and the server has to keep c1 marked as deleted.
        awaitMain { c1() == null }
        val stored = graphql("token-u1", """{ commentsQueries { feed(input: { filter: { objectClass: NEWS objectId: "n1" } }) { items { id isDeleted } } } }""")
        assertTrue(stored, """{"id":"c1","isDeleted":true}""" in stored)
    }

    @Test
    fun aReportedNewsItemIsConfirmed() {
        launchMain()
        signInAsU1()
        val news = open<NewsFragment> { openNews("n1", null) }
        // The headline shows the news has loaded before the report is sent.
        awaitMain { "Valmora edge Lumen in the opener" in texts() }

        // Calls reportNews with the reason "Spam" by name.
        call(viewModelOf(news), "reportNews", "Spam") // what the footer's report reasons call

        // Success shows as the open complaint status text on screen.
        awaitMain { app.getString(R.string.complaint_status_open) in texts() }
    }

    @Test
    fun eachAuthorLinkOfAPostCoversThatAuthorsName() {
        // po5, written by both seeded users
        val po5 = seeded("po5")
        // Two author entries go in before launch, so the post loads with both names.
        po5["displayAuthor"] = listOf(mapOf("user" to "u1"), mapOf("user" to "u2"))
        launchMain()
        val post = open<PostFragment> { openPost("po5") }
        var authors: Spanned? = null
        awaitMain {
            // The authors row is matched by its class's simple name.
            list(post).scrollToPosition(stateOf<ContentScreenState>(post).data.indexOfFirst { it.javaClass.simpleName == "BlogAuthorsModel" })
            // The first spanned text containing the second name is the authors line.
            authors = post.requireView().findViewsOf<TextView>().map { it.text }.filterIsInstance<Spanned>().firstOrNull { "Sofía Marín" in it }
            authors != null
        }

        // Collects the text each ClickableSpan covers, so each link has to span exactly one
        // author's name.
        val links = authors!!.let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() } }
        assertEquals(listOf("Nico Herrera", "Sofía Marín"), links)
    }

    @Test
    fun aSentCommentRaisesThePostsCommentCountByOne() {
        launchMain()
        signInAsU1()
        val post = open<PostFragment> { openPost("po1") }
        fun counter() = (rows(post).firstOrNull { it.item is PostHeaderModel }?.binding as HeaderBinding?)?.contentHeaderComments?.tvCommentsCounter?.text?.toString()
        // authUserId must be set before sending, so the comment goes out signed in; scrolling to 0
        // keeps the header row bound so the counter can be read.
        awaitMain { list(post).scrollToPosition(0); stateOf<ContentScreenState>(post).authUserId.isNotEmpty() && counter() != null }
        val before = counter()!!.toInt()

        // The text is set before sendComment, which sends what was typed.
        call(viewModelOf(post), "commentInputTextChanged", "Great read")
        call(viewModelOf(post), "sendComment")

        // Waiting for any change and then idling 1000 ms before the exact check means a count
        // raised twice fails and does not pass early.
        awaitMain { list(post).scrollToPosition(0); counter() != before.toString() }
        idle(1000)
        assertEquals((before + 1).toString(), counter())
    }

    @Test
    fun theEndedMatchOfANewsItemOffersItsStatistics() {
        launchMain()
        val news = open<NewsFragment> { openNews("n1", null) }
        awaitMain {
            // coerceAtLeast(0) avoids scrolling to -1 before the match widget is in the state.
            list(news).scrollToPosition(stateOf<ContentScreenState>(news).data.indexOfFirst { it is MatchWidgetModel }.coerceAtLeast(0))
            rows(news).any { it.item is MatchWidgetModel }
        }
        // The statistics entry of the widget must be visible for this match.
        assertTrue((rows(news).first { it.item is MatchWidgetModel }.binding as MatchWidgetBinding).tvStatistics.isShown)
    }

    /** The stub server's stored object of that id, to change before the app reads it. */
    private fun seeded(id: String): MutableMap<String, Any> {
        // Reads the server's private store and its id index by reflection; the map returned is
        // taken from that index and not copied here, so puts change what the server answers, and
        // the !! throws for an id that is not seeded.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        return (store.javaClass.getDeclaredField("index").apply { isAccessible = true }.get(store) as Map<String, MutableMap<String, Any>>)[id]!!
    }
}
