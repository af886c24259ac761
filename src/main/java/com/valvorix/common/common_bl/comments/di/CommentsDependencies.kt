package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentsRemoteSource

/**
 * Everything the comments component takes from outside.
 */
interface CommentsDependencies {
    val resultHandler: ResultHandler
    val networkSource: CommentsRemoteSource
}
