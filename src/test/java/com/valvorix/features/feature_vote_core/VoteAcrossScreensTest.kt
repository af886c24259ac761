/*
 * Launches the main activity, signs in as u1 and opens blog b-terrace. It waits until the blog
 * state shows po1 at 14. It then opens the post screen on top, brings the footer row into view and
 * taps vote up. The like must reach the blog state behind it, which the same reader sees change to
 * 15.
 */
package com.valvorix.features.feature_vote_core

import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.databinding.FooterItemBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** A like cast on one screen reaches another screen that shows the same post, on stubs/server. */
@RunWith(RobolectricTestRunner::class)
class VoteAcrossScreensTest : ScreensOnStubServer() {

    @Test
    fun aLikeOnThePostScreenReachesTheBlogBehindIt() {
        launchMain()
        signInAsU1()
        val blog = open<BlogFragment> { openBlog("b-terrace", null, null, null, null, null, null) }
        // This is null while po1 is not yet in the blog's data.
        fun po1Rating() = stateOf<BlogState>(blog).data.filterIsInstance<PostFeedModel>().firstOrNull { it.id == "po1" }?.voteRatingModel?.rating
        // po1: 14 likes and 1 dislike in the seed, u2's like: score 14; u1's like makes it 15
        awaitMain { po1Rating() == 14 }

        val post = open<PostFragment> { openPost("po1") }
        var footer: FooterItemBinding? = null
        awaitMain {
            // indexOfFirst gives -1 before the footer is in the data, and coerceAtLeast(0) then
            // scrolls to the top. Scrolling on every poll lets the footer row get bound.
            list(post).scrollToPosition(stateOf<ContentScreenState>(post).data.indexOfFirst { it is PostFooterModel }.coerceAtLeast(0))
            footer = rows(post).firstOrNull { it.item is PostFooterModel }?.binding as FooterItemBinding?
            footer != null
        }
        // The tap goes through the footer's own button binding.
        footer!!.incVoteRating.btnVoteUp.performClick()

        awaitMain { po1Rating() == 15 }
    }
}
