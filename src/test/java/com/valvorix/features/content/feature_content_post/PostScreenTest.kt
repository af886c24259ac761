package com.valvorix.features.content.feature_content_post

import android.app.Application
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostDetailModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.TextElement
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeader
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.PostsWithComments
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.awaitState
import com.valvorix.features.content.dependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_post.di.PostComponent
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment
import com.valvorix.features.content.feature_content_post.presentation.screen.PostViewModel
import com.valvorix.features.content.pending
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A post opened on the post screen is fetched for the signed-in user and shown with the best posts
 * of its sport right after its footer. The screen is built as the app builds it; the network source
 * and the best posts answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostScreenTest {

    @Test
    fun theOpenedPostIsShownWithItsSportsBestPostsAfterItsFooter() {
        val fetched = mutableListOf<List<Any?>>()
        val bestPostsAsked = mutableListOf<Any?>()
        val post = PostDetailModel(
            id = "p1", blogId = "b1", blogName = "Blog", blogImage = "", title = "Matchday notes",
            authors = listOf(PostAuthor("a1", "Ann")), image = "", rating = 0f, commentsCount = 0,
            publicationTime = 0L,
            structuredDescription = emptyList(),
            structuredBody = listOf(StructuredBodyItem.ParagraphModel(listOf(TextElement.TextModel("Notes.")))),
            voteRatingModel = VoteRatingModel.empty(), promoted = false, tags = emptyList(), specialLabel = "",
            postUrl = "", mainSportId = "football", link = "",
        )
        val best = BestPostModel(
            id = "p9", postTitle = "Best of the week", blogName = "", blogId = "", authors = emptyList(),
            publicationTimeMs = 0L, commentsCount = 1, likesCount = 2, tags = null,
        )
        val dispatchers = DefaultCoroutineDispatchers()
        val core = FeatureContentCoreComponent.create(
            dependencies(FeatureContentCoreDependencies::class.java, mapOf(CoroutineDispatchers::class.java to dispatchers)),
        )
        val deps = dependencies(
            PostDependencies::class.java,
            mapOf(
                CoroutineDispatchers::class.java to dispatchers,
                AccountRemoteSource::class.java to pending(AccountRemoteSource::class.java, mapOf("updateProfile" to { args ->
                    fetched += args.take(3)
                    PostsWithComments(posts = post, comments = null, matches = emptyList())
                })),
                UserSettingsDataSource::class.java to pending(UserSettingsDataSource::class.java, mapOf("getUserId" to { _ -> "u1" })),
                GetCurrentUserInfoInteractor::class.java to pending(GetCurrentUserInfoInteractor::class.java, mapOf(
                    "getUserInfo" to { _ -> OperationResult.Failure(NotAuthException()) },
                )),
                GetBestPostsInteractor::class.java to pending(GetBestPostsInteractor::class.java, mapOf("execute" to { args ->
                    bestPostsAsked += args[0]
                    OperationResult.Success(listOf(best))
                })),
                AppContentBlockerManager::class.java to pending(AppContentBlockerManager::class.java, mapOf(
                    "isNeedToShowBlocker" to { _ -> false },
                )),
                ResourceManager::class.java to pending(ResourceManager::class.java, mapOf("getString" to { _ -> "" })),
                EmbedInteractor::class.java to core.socialInteractor(),
                MatchWidgetCreator::class.java to core.matchWidgetInteractor(),
            ),
        )
        val fragment = PostFragment.newInstance(postId = "p1", langCode = "en")
        PostComponent.create(deps).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.analytics.get().create(PostViewModel::class.java, extras)

        val state = awaitState(viewModel.container.stateFlow) { !it.loading && it.data.isNotEmpty() }

        assertEquals(listOf(listOf("p1", "en", "u1")), fetched)
        assertEquals(listOf("football"), bestPostsAsked)
        assertEquals("p1", state.contentId)
        val footer = state.data.indexOfFirst { it is PostFooterModel }
        assertTrue(footer >= 0)
        assertEquals(BestPostsHeader, state.data[footer + 1])
        assertEquals("p9", (state.data[footer + 2] as BestPostsItemUIModel).postId)
    }
}
