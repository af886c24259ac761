/*
 * Drives the comment features of the news, post, comments and discussion screens against the stub
 * server, signed in as u1, as the editor, or signed out. Each test opens screens with the
 * navigator, finds rows by the model their adapter item holds, acts through real clicks on views
 * and popup menu items, and runs the main looper until the expected state appears. Results are
 * checked in the UI, in the stub server's private store of comments and reactions read by
 * reflection in stored and reactions, or through GraphQL queries sent with another user's token.
 */
package com.valvorix.features.feature_comments

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionUIModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_post.databinding.FooterItemBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_comments.domain.model.LoadMoreResponsesModel
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.talnotix.realmadrid2018.R
import org.talnotix.realmadrid2018.ScreensOnStubServer
import stubs.server.StubServer

/** Sending, editing, replying, the comment menus and signed-out votes on news n1, post po1, n1's comments screen and u1's thread c1, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class CommentJobsTest : ScreensOnStubServer() {

    /**
     * Each send of text must store one comment, and Send pressed again on the field that send
     * emptied must store nothing: on the news screen, in a thread, and after an edit on the
     * comments screen.
     */
    @Test
    fun anEmptiedFieldSendsNothingAfterASendOrAnEdit() {
        launchMain()
        signInAsU1()
        val news = open<NewsFragment> { openNews("n1", null) }
        // Waits for comments in the screen state, so the comment bar works before the first send.
        awaitMain { stateOf<ContentScreenState>(news).data.any { it is ParentCommentModel } }
        send(news, "Sent once from the news.")
        // Both the stored comment and the emptied field are awaited before the empty send, so the
        // empty send follows a finished one.
        awaitMain { stored("Sent once from the news.").isNotEmpty() && field(news).text.isEmpty() }
        send(news, "")
        // u1's thread c1: its bar comes back with a reply
        val thread = openThreadC1()
        // Tapping Reply on c1 brings the thread's bar back, which is needed before each send
        // there.
        fun reply() = row<CommentModel>(thread) { it.id == "c1" }!!.findViewById<View>(R.id.tvReply)!!.performClick()
        awaitMain { row<CommentModel>(thread) { it.id == "c1" } != null }
        reply()
        send(thread, "Sent once in the thread.")
        awaitMain { stored("Sent once in the thread.").isNotEmpty() && field(thread).text.isEmpty() }
        reply()
        send(thread, "")

        navigator.openComments("n1")
        val page = awaitCommentsPage()
        awaitMain { comment(page, "c1") != null }
        // Edit fills the field with c1's current text from the seed.
        menuItem(comment(page, "c1")!!.menu, R.string.menu_edit).performClick()
        awaitMain { field(page).text.toString() == "Great win, Valdés was everywhere!" }
        send(page, "Edited once.")
        awaitMain { comment(page, "c1")?.tvComment?.text?.toString() == "Edited once." && field(page).text.isEmpty() }
        send(page, "")
        send(page, "The last one.") // sent after the empty sends, so their requests would have gone first

        awaitMain { stored("The last one.").isNotEmpty() }
        // Exactly one of each text: the empty sends stored no second copy.
        assertEquals(1, stored("Sent once from the news.").size)
        assertEquals(1, stored("Sent once in the thread.").size)
        // The edit is stored on c1 only; no new comment carries the edited text.
        assertEquals(listOf("c1"), stored("Edited once.").map { it["id"] })
    }

    @Test
    fun sendAfterAClosedEditStoresNothing() {
        launchMain()
        signInAsU1()
        val thread = openThreadC1()
        // the thread's bar hides with the edit; a reply brings it back, with an empty field
        closeEditThenSend(thread, "c1", "After the thread edit.", R.id.ivClose) { row<CommentModel>(thread) { it.id == "c1" }!!.findViewById<View>(R.id.tvReply)!!.performClick() }
        // c1 is a news comment and c6 a comment on post po1.
        closeEditThenSend(open<NewsFragment> { openNews("n1", null) }, "c1", "After the news edit.")
        closeEditThenSend(open<PostFragment> { openPost("po1") }, "c6", "After the post edit.")
        navigator.openComments("n1")
        closeEditThenSend(awaitCommentsPage(), "c1", "After the comments edit.")
    }

    @Test
    fun aRefusedEditOnTheNewsShowsTheError() {
        launchMain()
        signInAsU1()
        // The field holds c1's text before the ban, so the edit is under way when the server turns
        // u1 away.
        val news = open<NewsFragment> { openNews("n1", null) }
        awaitMain { row<CommentModel>(news) { it.id == "c1" } != null }
        menuItem(row<CommentModel>(news) { it.id == "c1" }!!.findViewById<View>(R.id.menu)!!, R.string.menu_edit).performClick()
        awaitMain { field(news).text.toString() == "Great win, Valdés was everywhere!" }
        // the editor bans u1 meanwhile, which ends u1's session: stubs/server refuses the edit
        graphql("token-u2", """mutation { usersMutations { ban(id: "u1") } }""")
        send(news, "Edited after the ban.")
        // The refusal shows as the error snackbar text among the screen's texts.
        awaitMain { app.getString(R.string.snackbar_error) in texts() }
    }

    @Test
    fun theCommentAfterAReplyIsTopLevel() {
        launchMain()
        signInAsU1()
        navigator.openComments("n1")
        val page = awaitCommentsPage()
        awaitMain { comment(page, "c4") != null }
        comment(page, "c4")!!.tvReply.performClick()
        send(page, "A reply to c4.")
        awaitMain { field(page).text.isEmpty() && row<CommentModel>(page) { it.comment == "A reply to c4." } != null }

        send(page, "A new thread.")

        awaitMain { stored("A new thread.").isNotEmpty() }
        // The stored parent of the reply is c4, and the later comment has none.
        assertEquals("c4", stored("A reply to c4.").single()["parent"])
        assertEquals(null, stored("A new thread.").single()["parent"])
        // where the reload puts it: the screen scrolls to it only if it is in place 250 ms after the send
        awaitMain { row<ParentCommentModel>(page) { it.comment == "A new thread." } != null }
    }

    @Test
    fun moreRepliesAfterAReplyContinueWhereTheListStopped() {
        launchMain()
        signInAsU1()
        listOf("Third.", "Fourth.").forEach { graphql("token-u2", """mutation { commentsMutations { create(input: { objectClass: NEWS objectId: "n1" parentId: "c1" text: "$it" }) { id } } }""") }
        val news = open<NewsFragment> { openNews("n1", null) }
        awaitMain { comment(news, "c1") != null }
        comment(news, "c1")!!.tvReply.performClick()
        send(news, "A reply to c1.")
        awaitMain { field(news).text.isEmpty() && row<CommentModel>(news) { it.comment == "A reply to c1." } != null }

        awaitMain { row<CommentResponsesPaginationModel>(news) { it.parentId == "c1" } != null }
        synchronized(StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)) { // the server answers once the loading row is drawn
            row<CommentResponsesPaginationModel>(news) { it.parentId == "c1" }!!.findViewById<View>(R.id.loadMoreButton)!!.performClick()
            // Waits until the loading item is listed and the list has no layout pending, so the
            // loading row is drawn while the store is still locked.
            awaitMain { rows(news).isNotEmpty() && listed(news).any { it is LoadMoreResponsesModel } && !list(news).isLayoutRequested }
        }
        awaitMain { row<CommentModel>(news) { it.comment == "Fourth." } != null }
        // "Third." is listed once, so the loaded replies do not repeat one already shown.
        assertEquals(1, listed(news).count { it is CommentModel && it.comment == "Third." })
    }

    @Test
    fun aFanMayOnlyReportAnotherUsersComment() {
        launchMain()
        signInAsU1()
        navigator.openComments("n1")
        val page = awaitCommentsPage()
        awaitMain { comment(page, "c4") != null }

        assertEquals(listOf(app.getString(R.string.menu_report)), items(openMenu(comment(page, "c4")!!.menu)).map { it.text.toString() })
    }

    @Test
    fun aModeratorChangesLikesFromATopLevelCommentsMenu() {
        launchMain()
        await { dependencies(ProfileDependencies::class.java).authInteractor.googleAuth("editor-google-token") }
        navigator.openComments("n1")
        val page = awaitCommentsPage()
        // the user's roles are loaded beside the comments and reach the rows on their own
        awaitMain { rows(page).any { (it.item as? ParentCommentModel)?.run { id == "c1" && UserRole.MODERATOR_COMMENT in currentUserRoles } == true } }
        val menu = items(openMenu(comment(page, "c1")!!.menu))
        // The menu texts are compared with the resolved strings, since the items are TextViews.
        assertTrue(menu.map { it.text }.containsAll(listOf(R.string.menu_add_likes, R.string.menu_temporary_ban, R.string.menu_permanent_ban).map(app::getString)))

        // c1: 5 likes in the seed and u2's like; the moderator's change adds ten
        menu.first { it.text == app.getString(R.string.menu_add_likes) }.performClick()
        awaitMain { """{"id":"c1","reactions":{"likeCount":16}}""" in n1Likes() }
    }

    @Test
    fun aSignedOutVoteOpensSignIn() {
        launchMain()
        val post = open<PostFragment> { openPost("po1") }
        // footer is assigned inside the wait, so the loop ends with the bound footer row.
        var footer: FooterItemBinding? = null
        awaitMain {
            // Scrolls to the footer's place in the state each round; a missing footer gives -1,
            // which coerceAtLeast turns into the top.
            list(post).scrollToPosition(stateOf<ContentScreenState>(post).data.indexOfFirst { it is PostFooterModel }.coerceAtLeast(0))
            footer = rows(post).firstOrNull { it.item is PostFooterModel }?.binding as FooterItemBinding?
            footer != null
        }
        footer!!.incVoteRating.btnVoteUp.performClick()
        awaitMain { signInShown() }

        val news = open<NewsFragment> { openNews("n1", null) }
        awaitMain {
            list(news).scrollToPosition(stateOf<ContentScreenState>(news).data.indexOfFirst { (it as? ParentCommentModel)?.id == "c4" }.coerceAtLeast(0))
            comment(news, "c4") != null
        }
        comment(news, "c4")!!.incVoteRating.btnVoteUp.performClick()
        awaitMain { signInShown() }
    }

    @Test
    fun aSignedOutVoteOnAPostOrCommentsScreenCommentOpensSignIn() {
        launchMain()
        voteUp(open<PostFragment> { openPost("po1") }, "c5")
        voteUp(open<PostFragment> { openPost("po1") }, "c6") // c5's reply
        navigator.openComments("n1")
        voteUp(awaitCommentsPage(), "c4")

        // The comment id is the failure message, so a failure names the comment.
        listOf("c5", "c6", "c4").forEach { assertEquals(it, emptyMap<Any, Any>(), reactions(it)) }
    }

    @Test
    @Config(qualifiers = "night")
    fun theCommentsReadOnTheScreenInTheDarkTheme() {
        launchMain()
        navigator.openComments("n1")
        val page = awaitCommentsPage()
        awaitMain { comment(page, "c1") != null }
        // The background must be a ColorDrawable on the container's root; the cast fails
        // otherwise.
        val background = (awaitFragment<CommentsContainerFragment>().requireView().background as ColorDrawable).color
        val contrast = ColorUtils.calculateContrast(comment(page, "c1")!!.tvComment.currentTextColor, background)
        assertTrue("contrast $contrast", contrast >= 4.5)
    }

    /** Presses the up arrow of [screen]'s comment [id] (scrolled to) and waits for the sign-in screen. */
    private fun voteUp(screen: Fragment, id: String) {
        var up: View? = null
        // Scrolls and searches again on each round, since the row is bound only after the layout
        // that follows a scroll.
        awaitMain {
            list(screen).scrollToPosition((list(screen).adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty().indexOfFirst { (it as? CommentModel)?.id == id }.coerceAtLeast(0))
            val row = rows(screen).firstOrNull { (it.item as? CommentModel)?.id == id }?.binding?.root
            up = listOf(R.id.btnVoteUp, R.id.buttonVoteUp).mapNotNull { row?.findViewById<View>(it) }.firstOrNull { it.isShown } // a reply row's arrows are its likes
            up != null
        }
        up!!.performClick()
        awaitMain { signInShown() }
    }

    /** Edits comment [id] on [screen], closes the edit with [close], ([reopen]s the bar,) presses Send, then sends [next]: [id]'s text is stored and listed once. */
    private fun closeEditThenSend(screen: Fragment, id: String, next: String, close: Int = R.id.ivCloseReply, reopen: () -> Unit = {}) {
        awaitMain { row<CommentModel>(screen) { it.id == id } != null }
        // The text before the edit, read from the adapter, so it can be checked unchanged at the
        // end.
        val text = listed(screen).filterIsInstance<CommentModel>().first { it.id == id }.comment
        menuItem(row<CommentModel>(screen) { it.id == id }!!.findViewById<View>(R.id.menu)!!, R.string.menu_edit).performClick()
        awaitMain { field(screen).text.toString() == text }
        // close differs per screen: ivCloseReply by default, ivClose in the thread.
        screen.requireView().findViewById<View>(close)!!.performClick()
        awaitMain { field(screen).text.isEmpty() }
        reopen()
        send(screen, "")
        send(screen, next) // sent after the empty send, so its request would have gone first
        awaitMain { stored(next).isNotEmpty() && row<CommentModel>(screen) { it.comment == next } != null }
        // The edited comment is still listed once, with its old text.
        assertEquals(1, listed(screen).count { (it as? CommentModel)?.comment == text })
        // Only the edited comment holds that text in the store, so neither the closed edit nor the
        // empty send made a copy.
        assertEquals(listOf(id), stored(text).map { it["id"] })
    }

    /** The items [screen]'s list holds. */
    /** u1's thread of comment c1, opened from the notifications list. */
    private fun openThreadC1(): DiscussionFragment {
        // The notifications screen lists the user's threads; clicking c1's row opens its
        // DiscussionFragment.
        val threads = open<ProfileNotificationsFragment> { openNotificationSettings() }
        awaitMain { row<UserDiscussionUIModel>(threads) { it.id == "c1" } != null }
        row<UserDiscussionUIModel>(threads) { it.id == "c1" }!!.performClick()
        return awaitFragment<DiscussionFragment>()
    }

    /**
     * The adapter's current items, or an empty list when it has none; these can include items
     * whose rows are not laid out.
     */
    private fun listed(screen: Fragment) = (list(screen).adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty()

    /** [screen]'s row of the first [T] that [match]es, scrolled into view. */
    private inline fun <reified T> row(screen: Fragment, crossinline match: (T) -> Boolean): View? {
        // indexOfFirst gives -1 when no item matches, and coerceAtLeast(0) makes that a scroll to
        // the top.
        list(screen).scrollToPosition(listed(screen).indexOfFirst { it is T && match(it) }.coerceAtLeast(0))
        // Only laid-out rows are searched, so the result is null until the layout after the scroll
        // is done; callers wait in awaitMain.
        return rows(screen).firstOrNull { (it.item as? T)?.let(match) == true }?.itemView
    }

    private fun field(screen: Fragment): EditText = screen.requireView().findViewById(R.id.etComment)!!

    /**
     * Types [text] into [screen]'s field (unless empty) and presses Send at once: the draft is shared by the comments
     * pages, and a page the pager resumes meanwhile hands on its own empty field.
     */
    private fun send(screen: Fragment, text: String) {
        // The send button is hidden while the bar is, as after a closed edit, so this waits for it
        // to show.
        awaitMain { screen.requireView().findViewById<View>(R.id.ivSend)!!.isShown }
        // An empty text leaves the field as it is, which the callers have already emptied.
        if (text.isNotEmpty()) field(screen).setText(text)
        screen.requireView().findViewById<View>(R.id.ivSend)!!.performClick()
    }

    /** Opens a row's [menu] (the button takes one tap each half second) and returns it. */
    private fun openMenu(menu: View): PopupWindow {
        // The last popup before tapping, compared by identity to spot the new one.
        val before = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // performClick is inside the condition, so the tap is repeated each round until a new
        // popup exists.
        awaitMain { menu.performClick(); shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow !== before }
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
    }

    /**
     * Menu items are the TextViews among the popup's views, matched later by their text.
     */
    private fun items(menu: PopupWindow): List<TextView> = views(menu.contentView).filterIsInstance<TextView>()

    private fun menuItem(menu: View, item: Int): TextView = items(openMenu(menu)).first { it.text == app.getString(item) }

    /**
     * Sign-in counts as shown only when that fragment is on top and its Google button is visible.
     */
    private fun signInShown() = top() is ProfileSignInFragment && FragmentProfileSignInBinding.bind(top()!!.requireView()).btGoogle.isShown

    /** The comments stubs/server keeps with [text]. */
    private fun stored(text: String): List<Map<*, *>> {
        // store and its all method are private; all with "Comment" gives every stored comment as a
        // map, filtered here by text.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val all = store.javaClass.getDeclaredMethod("all", String::class.java).apply { isAccessible = true }.invoke(store, "Comment")
        return (all as List<*>).map { it as Map<*, *> }.filter { it["text"] == text }
    }

    /** The users' reactions stubs/server keeps on [id]. */
    private fun reactions(id: String): Map<*, *> {
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        // The private st method with "reactions" and the id gives that comment's reactions as a
        // map, empty when nobody reacted.
        return store.javaClass.getDeclaredMethod("st", String::class.java, String::class.java).apply { isAccessible = true }.invoke(store, "reactions", id) as Map<*, *>
    }

    /**
     * Sent with u2's token; the answer is the raw JSON text of n1's comments and their like
     * counts.
     */
    private fun n1Likes() =
        graphql("token-u2", """{ commentsQueries { feed(input: { filter: { objectClass: NEWS objectId: "n1" } }) { items { id reactions { likeCount } } } } }""")

    /** [screen]'s top-level comment [id], scrolled into view. */
    private fun comment(screen: Fragment, id: String) =
        row<ParentCommentModel>(screen) { it.id == id }?.let { rows(screen).first { r -> r.itemView === it }.binding as ItemCommentBinding }
}
