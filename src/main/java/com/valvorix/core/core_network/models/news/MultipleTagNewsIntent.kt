/*
 * Requests news for several tag ids at a given page size and target page; no field has a default.
 */
package com.valvorix.core.core_network.models.news

data class MultipleTagNewsIntent(
    val tagsIds: List<String>,
    val pageSize: Int,
    val targetPage: Int
)
