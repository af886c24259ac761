/*
 * Binds the comments feature's mappers, repositories and interactors for FeatureCommentsComponent.
 * Every provider here carries @FeatureCommentsScope, so each object is created once per component
 * and then shared. For example, the one CommentRepository serves the reply, reply-with-text and
 * send interactors, and the CommentsRepository built here serves the feed interactor. Inputs such
 * as the network sources, ResultHandler, AnalyticsTracker, ResourceManager and the user settings
 * source are not bound in this module, so Dagger has to find them elsewhere in the graph.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ReplyCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.ReplyCommentWithTextInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentMapper
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.CommentNetworkSource
import com.valvorix.core.core_network.source.CommentsRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_comments.data.repository.CommentRepositoryImpl
import com.valvorix.features.feature_comments.data.repository.CommentsFeedRepositoryImpl
import com.valvorix.features.feature_comments.domain.interactor.action.ReplyCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.ReplyCommentWithTextInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.SendCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.analytics.CommentsAnalyticsInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.comments.CommentsFeedInteractorImpl
import com.valvorix.features.feature_comments.domain.repository.CommentRepository
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenRenderer
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateMapper
import dagger.Module
import dagger.Provides

@Module
class FeatureCommentsModule {

    /**
     * There is one CommentMapper per component, and provideCommentsStateMapper below receives it.
     */
    @FeatureCommentsScope
    @Provides
    fun provideCommentUIMapper(): CommentMapper = CommentMapper()

    /**
     * This combines the comment network source with ResultHandler. Because it is scoped, the same
     * CommentRepository instance reaches ReplyCommentInteractorImpl,
     * ReplyCommentWithTextInteractorImpl and SendCommentInteractorImpl.
     */
    @FeatureCommentsScope
    @Provides
    fun provideCommentRepository(
        commentNetworkSource: CommentNetworkSource,
        resultHandler: ResultHandler,
    ): CommentRepository = CommentRepositoryImpl(
        commentNetworkSource = commentNetworkSource,
        resultHandler = resultHandler,
    )

    /**
     * The state mapper gets the scoped CommentMapper from provideCommentUIMapper, not a fresh
     * instance.
     */
    @FeatureCommentsScope
    @Provides
    fun provideCommentsStateMapper(
        commentUIMapper: CommentMapper,
    ): CommentsStateMapper = CommentsStateMapper(
        commentUIMapper = commentUIMapper,
    )

    @FeatureCommentsScope
    @Provides
    fun provideCommentsAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): CommentsAnalytics = CommentsAnalyticsInteractorImpl(
        analytics = analytics,
    )

    /**
     * Its CommentsRepository parameter is satisfied by provideCommentsFeedRepository below,
     * because Dagger matches it by type.
     */
    @FeatureCommentsScope
    @Provides
    fun provideCommentsFeedInteractor(
        commentsFeedRepository: CommentsRepository,
        userDataLocalSource: UserSettingsDataSource,
        dispatcherProvider: CoroutineDispatchers,
        getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    ): CommentsFeedInteractor = CommentsFeedInteractorImpl(
        commentsFeedRepository = commentsFeedRepository,
        userDataLocalSource = userDataLocalSource,
        dispatcherProvider = dispatcherProvider,
        getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
    )

    /**
     * This is exposed as the CommentsRepository interface, the exact type the feed interactor
     * provider asks for. That is how CommentsFeedRepositoryImpl ends up inside the feed
     * interactor.
     */
    @FeatureCommentsScope
    @Provides
    fun provideCommentsFeedRepository(
        commentsNetworkSource: CommentsRemoteSource,
        userDataLocalSource: UserSettingsDataSource,
    ): CommentsRepository = CommentsFeedRepositoryImpl(
        commentsNetworkSource = commentsNetworkSource,
        userDataLocalSource = userDataLocalSource,
    )

    /**
     * Dagger matches providers by return type, so this method's name plays no part in which object
     * is injected as CommentsScreenRenderer.
     */
    @Provides
    @FeatureCommentsScope
    fun provideCommentsResourceMapper(
        resourceManager: ResourceManager,
    ): CommentsScreenRenderer = CommentsScreenRenderer(
        resourceManager = resourceManager,
    )

    @FeatureCommentsScope
    @Provides
    fun provideReplyCommentInteractor(
        commentRepository: CommentRepository,
    ): ReplyCommentInteractor = ReplyCommentInteractorImpl(
        commentRepository = commentRepository,
    )

    @FeatureCommentsScope
    @Provides
    fun provideReplyCommentWithTextInteractor(
        commentRepository: CommentRepository,
    ): ReplyCommentWithTextInteractor = ReplyCommentWithTextInteractorImpl(
        commentRepository = commentRepository,
    )

    /**
     * Because this is scoped, the text held inside SendCommentInteractorImpl is one shared value
     * for every class in this component that injects ActionInteractor.
     */
    @FeatureCommentsScope
    @Provides
    fun provideSendCommentInteractor(
        commentRepository: CommentRepository,
        dispatcherProvider: CoroutineDispatchers,
    ): ActionInteractor = SendCommentInteractorImpl(
        commentRepository = commentRepository,
        dispatcherProvider = dispatcherProvider,
    )
}
