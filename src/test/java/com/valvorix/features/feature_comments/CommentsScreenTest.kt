package com.valvorix.features.feature_comments

import android.app.Application
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_models.domain.comments.CommentsPage
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.core.core_network.source.CommentsRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.awaitState
import com.valvorix.features.content.dependencies
import com.valvorix.features.content.pending
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The comments of a post are fetched for the signed-in user in the chosen order and shown as a
 * thread: each comment, its loaded replies, then a row offering the replies not yet loaded. The
 * screen is built as the app builds it; the network source answers and no ad loads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommentsScreenTest {

    private fun parent(id: String) = ParentCommentModel(
        id = id, userName = "Ann", userId = "a1", avatar = "", comment = "First!", dateTime = 0L,
        isSelfComment = false, voteRatingModel = VoteRatingModel.empty(), isDeleted = false, isHidden = false,
        authorHasActivePremium = null,
    )

    @Test
    fun thePostsCommentsAreShownAsAThread() {
        val c1 = parent("c1")
        val c2 = parent("c2")
        val r1 = CommentResponseModel(
            id = "r1", userName = "Bob", userId = "b1", avatar = "", comment = "Agreed", dateTime = 0L,
            selfComment = false, voteRatingModel = VoteRatingModel.empty(), deleted = false, hidden = false,
            authorHasActivePremium = null, parentCommentModel = c1,
        )
        val page = CommentsPage(
            parentComments = listOf(c1, c2),
            commentResponses = mapOf("c1" to listOf(r1)),
            commentsResponsesPaginationMap = mapOf("c1" to CommentsPaginationModel("r1", totalCount = 4, loadedCount = 1, hasMore = true)),
            hasMore = false,
            commentsCursor = "",
        )
        val asked = mutableListOf<List<Any?>>()
        val noAd = { _: Array<Any?> -> OperationResult.Success(null) }
        val dispatchers = DefaultCoroutineDispatchers()
        val deps = dependencies(
            CommentsDependencies::class.java,
            mapOf(
                CoroutineDispatchers::class.java to dispatchers,
                CommentsRemoteSource::class.java to pending(CommentsRemoteSource::class.java, mapOf("loadComments" to { args ->
                    asked += listOf(args[0], args[1], args[2], args[6])
                    OperationResult.Success(page)
                })),
                UserSettingsDataSource::class.java to pending(UserSettingsDataSource::class.java, mapOf("getUserId" to { _ -> "u1" })),
                GetCurrentUserInfoInteractor::class.java to pending(GetCurrentUserInfoInteractor::class.java, mapOf(
                    "getUserInfo" to { _ -> OperationResult.Failure(NotAuthException()) },
                )),
                AdsGlobal::class.java to pending(AdsGlobal::class.java, mapOf("execute" to noAd)),
                AdsFetchUseCase::class.java to pending(AdsFetchUseCase::class.java, mapOf("execute" to noAd)),
                FooterBannerAdInteractor::class.java to pending(FooterBannerAdInteractor::class.java, mapOf("execute" to noAd)),
                AppContentBlockerManager::class.java to pending(AppContentBlockerManager::class.java, mapOf(
                    "isNeedToShowBlocker" to { _ -> false },
                )),
            ),
        )
        val fragment = CommentsScreenFragment.newInstance("p1", ContentType.POST, SortType.NEW)
        FeatureCommentsComponent.create(deps).injectCommentsScreen(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.viewModelFactory.create(CommentsScreenViewModel::class.java, extras)

        val state = awaitState(viewModel.container.stateFlow) { !it.loading && it.data.isNotEmpty() }

        assertEquals(listOf(listOf("p1", ContentType.POST, SortType.NEW, "u1")), asked)
        assertEquals(listOf("c1", "r1", "more", "c2"), state.data.map {
            when (it) {
                is ParentCommentModel -> it.id
                is CommentResponseModel -> it.id
                is CommentResponsesPaginationModel -> if (it.parentId == "c1" && it.countForShowInLoadMore == 3) "more" else "?"
                else -> it.toString()
            }
        })
        assertEquals(true, (state.data[0] as ParentCommentModel).hasResponses)
    }
}
