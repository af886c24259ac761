package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentsActionB
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit host for the post screen. Every public action runs inside an intent, so it reads the state
 * current when it runs. Side effects are typed as Any, so nothing restricts what may be posted.
 */
class PostViewModel(
    private val adminStatusInteractor: PermanentlyBanUserInteractor,
    private val commentCountNotificator: CommentCountNotificator,
    private val analyticsInteractor: AnalyticsInteractor,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val adsProvider: AdsConfigProvider,
    private val commentsFeedInteractor: CommentsFeedInteractor,
    private val adsInteractor: GetHeaderBannerAdInteractor,
    private val commentActionInteractor: CommentsActionB,
    private val adminInteractor: DeleteUserPostInteractor,
    private val adminInteractor2: AddReactionsToContentInteractor,
) : ContainerHost<ContentScreenState, Any>,
    ViewModel() {

    private var isLoaded = false

    /**
     * The creation block is empty, so building the container starts no loading; data arrives only
     * through reloadData.
     */
    override val container: Container<ContentScreenState, Any> = container<ContentScreenState, Any>(
        ContentScreenState(),
    ) {}

    fun openBlog(blogId: String) = intent {
        // The analytics event is sent before navigation, so it is recorded even when the
        // navigation leaves this screen.
        postAnalytics.trackBlogOpen(blogId)
        navigator.openBlog(blogId, state.sportId)
    }

    fun openBrowser(url: String) = intent {
        navigator.openBrowser(url)
    }

    fun openComments(top: Boolean) = intent {
        // The top flag only reaches analytics; which comments screen opens does not depend on it.
        postAnalytics.trackFlag(top)

        // Falls back to the post id when the state has no content id yet
        navigator.openComments(state.contentId.ifEmpty { postId })
    }

    fun openMatchBroadcastListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackBroadcastOpen(matchId)
        navigator.openMatchTab(matchId = matchId, matchTab = MatchTab.BROADCAST)
    }

    fun openMatchListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackMatchOpen(matchId)
        navigator.openMatch(matchId)
    }

    fun openMatchStatisticsListener(matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackStatisticsOpen(matchId)
        navigator.openMatchTab(matchId, MatchTab.STATISTICS)
    }

    fun openMorePostsClick() = intent {
        postAnalytics.trackRefresh()
        navigator.openMorePosts(state.sportId)
    }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) = intent {
        matchWidgetAnalyticsInteractor.trackPlayerOpen(matchId, matchWidgetPlayerModel.id)
        // Player tags always open with the "FOOTBALL_PERSON" entity type, whatever sport the match
        // is.
        navigator.openTag(
            TagIdModel(matchWidgetPlayerModel.id, TagIdModel.Type.ID),
            "FOOTBALL_PERSON",
            matchWidgetPlayerModel.name,
            matchWidgetPlayerModel.logo,
            matchWidgetPlayerModel.tagObjectId
        )
    }

    fun openProfile(userId: String) = intent {
        postAnalytics.trackProfileOpen(userId)
        navigator.openProfile(userId)
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) = intent {
        val staduimTagModel = TagModel(
            id = TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
            displayingValue = matchWidgetModel.stadiumName,
            imageVariable = "",
            entityTagId = matchWidgetModel.stadiumTagObjectId,
            type = SportEntityType.STADIUM.first()
        )
        // This starts a separate intent instead of running the navigation inline.
        openTag(staduimTagModel)
    }

    fun openTag(tag: TagModel) = intent {
        navigator.openTag(
            tag = tag.id,
            tagSportEntityType = tag.type,
            tagTitle = tag.displayingValue,
            tagLogoUrl = tag.imageVariable,
            tagObjectId = tag.entityTagId
        )
    }

    fun openTextLink(url: String) = intent {
        postAnalytics.trackTextLinkOpen(url)
        // The URL is not opened here; it is passed on as a NamedEvent so a handler can choose
        // between a deep link and an external link.
        eventMediator.send(NamedEvent("open_deep_link_or_external_link", url))
    }

    fun adClick(adUnitId: String) = intent {
        postAnalytics.trackScreenOpen(adUnitId)
    }

    fun reloadData(top: Boolean) = intent {
        // Both the first load and later reloads go through this path, so the top flag has to be
        // passed each time.
        loadData(top)
    }
}
