/*
 * Signs in as the editor, opens news n1's comments and bans comment c1's author through the row's
 * popup menu, first for a while and then for good. Each ban is checked two ways: bannedUntil reads
 * the user record from the stub server's private store by reflection, and a GraphQL query sent
 * with u1's token shows whether u1's session still answers. The order matters: the temporary ban
 * must leave the session working before the permanent ban ends it.
 */
package com.valvorix.features.feature_comments

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.talnotix.realmadrid2018.R
import org.talnotix.realmadrid2018.ScreensOnStubServer
import stubs.server.StubServer

/**
 * The editor bans the author of a top-level comment from its menu on the comments screen: a
 * temporary ban keeps the author's session on stubs/server, a permanent one ends it.
 */
@RunWith(RobolectricTestRunner::class)
class CommentBanTest : ScreensOnStubServer() {

    @Test
    fun theTopLevelCommentMenuBansForAWhileOrForGood() {
        launchMain()
        await { dependencies(ProfileDependencies::class.java).authInteractor.googleAuth("editor-google-token") }
        navigator.openComments("n1")
        val container = awaitFragment<CommentsContainerFragment>()
        // The current page's fragment is found by the tag "f" plus the pager's current item, the
        // tag ViewPager2's fragment adapter gives its pages.
        val pager = container.requireView().findViewsOf<ViewPager2>().first()
        var page: Fragment? = null
        // page is assigned inside the condition, so the wait ends holding the fragment whose view
        // exists.
        awaitMain { page = container.childFragmentManager.findFragmentByTag("f${pager.currentItem}"); page?.view != null }
        val list = page!!.requireView().findViewsOf<RecyclerView>().first()
        // Only rows laid out now are searched, so c1Row is null while c1 is off screen or not yet
        // bound.
        fun c1Row() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as? AdapterDelegateViewBindingViewHolder<*, *> }
            .firstOrNull { (it?.item as? ParentCommentModel)?.id == "c1" }
        fun c1() = c1Row()?.binding as ItemCommentBinding?
        // the moderator's items come once the user's roles (loaded beside the comments) are on the row
        awaitMain { (c1Row()?.item as? ParentCommentModel)?.currentUserRoles?.contains(UserRole.MODERATOR_COMMENT) == true }
        // A query that needs a signed-in user; only whether its answer contains "Unauthorized" is
        // checked.
        val u1Session = """{ userDiscussionsQueries { currentUserDiscussions { unreadDiscussionsCount } } }"""
        fun ban(item: Int) {
            awaitMain { c1() != null }
            // The last popup before the taps, so a new one can be told apart by identity.
            val before = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            // the menu button takes one tap each half second
            awaitMain { c1()!!.menu.performClick(); shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow !== before }
            val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            // The menu item is found by its text, not by position.
            views(menu).filterIsInstance<TextView>().first { it.text == app.getString(item) }.performClick()
        }

        ban(R.string.menu_temporary_ban)
        awaitMain { bannedUntil("u1") != null }
        // A temporary ban stores an end other than Long.MAX_VALUE, and u1's session still answers.
        assertNotEquals(Long.MAX_VALUE, bannedUntil("u1"))
        assertFalse("Unauthorized" in graphql("token-u1", u1Session))

        ban(R.string.menu_permanent_ban)
        // A permanent ban stores Long.MAX_VALUE as its end, after which u1's token is refused.
        awaitMain { bannedUntil("u1") == Long.MAX_VALUE }
        assertTrue("Unauthorized" in graphql("token-u1", u1Session))
    }

    /** The end of [userId]'s ban as stubs/server's store keeps it (the schema does not show it). */
    private fun bannedUntil(userId: String): Any? {
        // store is a private field, so it and its get method are reached by reflection; get with
        // the user id returns that user's record as a map.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val user = store.javaClass.getDeclaredMethod("get", Any::class.java).apply { isAccessible = true }.invoke(store, userId)
        return (user as Map<*, *>)["bannedUntil"]
    }
}
