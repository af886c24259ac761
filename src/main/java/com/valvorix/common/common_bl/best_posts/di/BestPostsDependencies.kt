/*
 * Supplies the result handler and network source used to build the best posts repository, and the
 * app type holder handed to the interactor. Each is null-checked when read.
 */
package com.valvorix.common.common_bl.best_posts.di

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.BestPostsNetworkSource

/**
 * Everything the best posts component takes from outside.
 */
interface BestPostsDependencies {
    val resultHandler: ResultHandler
    val bestPostsNetworkSource: BestPostsNetworkSource
    val appTypeHolder: AppTypeHolder
}
