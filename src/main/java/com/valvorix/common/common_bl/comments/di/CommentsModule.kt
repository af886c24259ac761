/*
 * Creates the comments repository from the network source and result handler, then wraps it in the
 * interactor exposed to callers. Each method returns a new instance, so the same repository must
 * be passed in for the two layers to share it.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_bl.comments.data.CommentsRepositoryImpl
import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentsRemoteSource

class CommentsModule {

    /**
     * Parameters are passed by name, so their order differs from the CommentsRepositoryImpl
     * constructor.
     */
    fun provideCommentsRepository(
      resultHandler: ResultHandler,
      commentsNetworkSource: CommentsRemoteSource,
    ): CommentsRepository = CommentsRepositoryImpl(
      commentsNetworkSource = commentsNetworkSource,
      resultHandler = resultHandler,
    )

    /**
     * CommentsDomainInteractor is satisfied by CommentsInteractor.
     */
    fun provideCommentsUseCase(repository: CommentsRepository): CommentsDomainInteractor =
        CommentsInteractor(
          repository = repository
        )
}
