package com.valvorix.features.match.feature_match_header.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.module_injector.ComponentDependencies

/**
 * What the match page's header takes from the application: the match source and the result
 * handler its loads go through.
 */
interface MatchHeaderDependencies : ComponentDependencies {
    val networkSource: MatchNetworkSource
    val resultHandler: ResultHandler
}
