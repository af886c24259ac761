/*
 * Drives the real app under Robolectric against a stub server to open u1's seeded thread c1 from
 * the notifications list, then checks what the thread shows and what the server stores afterwards.
 * Both tests start from openThreadC1. It signs in, launches the main screen and opens the
 * notifications list. It then waits first for c1 in the list's state and then for a bound row
 * carrying it, and clicks that row. After that, one test reads the unread count back over GraphQL,
 * and the other posts a reply and reads it back as another user.
 */
package com.valvorix.feature.feature_profile

import androidx.recyclerview.widget.RecyclerView
import com.valvorix.feature.feature_profile.databinding.FragmentUserThreadBinding
import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionUIModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A discussion thread of u1 (seed thread c1 under news n1), opened from the notifications list. */
@RunWith(RobolectricTestRunner::class)
class DiscussionScreenTest : ScreensOnStubServer() {

    private fun openThreadC1(): DiscussionFragment {
        signInAsU1()
        launchMain()
        val list = open<ProfileNotificationsFragment> { openNotificationSettings() }
        // The state can hold c1 before the RecyclerView has bound a row for it, so the row is
        // waited for separately on the next wait.
        awaitMain { stateOf<UserDiscussionsState>(list).userDiscussions.any { it.id == "c1" } }
        val recycler = list.requireView().findViewsOf<RecyclerView>().first()
        awaitMain { rowOf(recycler, "c1") != null }
        // The `!!` relies on the preceding wait having found the row among the attached children.
        rowOf(recycler, "c1")!!.performClick()
        return awaitFragment<DiscussionFragment>()
    }

    /**
     * Only currently attached children are scanned, so a row scrolled out of view is not found. A
     * child whose holder is not an adapter-delegates view-binding holder gives a null item, which
     * fails the `is` check rather than throwing.
     */
    private fun rowOf(recycler: RecyclerView, id: String) = (0 until recycler.childCount).map(recycler::getChildAt)
        .firstOrNull { (recycler.getChildViewHolder(it) as? com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<*, *>)
            ?.item.let { item -> item is UserDiscussionUIModel && item.id == id } }

    @Test
    fun aThreadFromTheNotificationsShowsItsComments() {
        val screen = openThreadC1()
        awaitMain {
            texts(screen.requireView()).containsAll(
                listOf("Great win, Valdés was everywhere!", "The second goal was class.", "Agreed, what a finish.")
            )
        }
        // Shown is read: u2's reply no longer counts as unread for u1.
        val unread = """{ userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: ["c1"] }) { unreadMessagesCount } } }"""
        // The response is matched as raw text, so this depends on the JSON having no space after
        // the colon. The query uses u1's token because the unread count is per reader.
        awaitMain { "\"unreadMessagesCount\":0" in graphql("token-u1", unread) }
    }

    @Test
    fun aReplyWrittenInTheThreadReachesTheServerAndShows() {
        val screen = openThreadC1()
        awaitMain { "Great win, Valdés was everywhere!" in texts(screen.requireView()) }
        // Reply on the thread's first comment (c1), the first reply button in the list.
        views(screen.requireView()).first { it.id == com.valvorix.common.common_delegates.R.id.tvReply }.performClick()

        // The binding is built on the fragment's existing view, so it reaches the same widgets the
        // screen shows.
        val binding = FragmentUserThreadBinding.bind(screen.requireView())
        // The comment box only appears after the reply tap, so text is set only once it is shown.
        awaitMain { binding.commentBinding.root.isShown }
        binding.commentBinding.etComment.setText("Valdés for captain!")
        binding.commentBinding.ivSend.performClick()

        // Every attempt scrolls to the last position, because only attached rows' texts are read
        // and the new reply is looked for at the list's end.
        awaitMain { binding.recycler.scrollToPosition(binding.recycler.adapter!!.itemCount - 1); "Valdés for captain!" in texts(binding.recycler) }
        // The feed is read with u2's token, so a match proves the reply was stored on the server,
        // not just drawn locally for u1.
        val thread = graphql("token-u2", """{ commentsQueries { feed(input: { filter: { objectClass: NEWS objectId: "n1" threadId: "c1" } }) { items { text } } } }""")
        assertTrue(thread, "Valdés for captain!" in thread)
    }
}
