/*
 * Carries untyped data items, a hasMore flag, an optional error and optional blog info, each
 * defaulting to empty or null.
 */
package com.valvorix.common.common_models.domain.content_subscriptions

data class BlogResponseModel(
    val data : List<*> = emptyList<Any>(),
    val hasMore : Boolean = false,
    val error : Throwable? = null,
    val blogInfoModel : BlogInfoModel? = null
)
