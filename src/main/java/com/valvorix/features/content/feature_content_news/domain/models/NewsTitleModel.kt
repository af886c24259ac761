/*
 * Holds a news title with its authors, special label and time. Its base id is a fresh random UUID
 * each time one is built, and hasMultipleAuthors is true only for two or more authors.
 */
package com.valvorix.features.content.feature_content_news.domain.models

import com.valvorix.common.common_models.domain.user.UserModel

import com.valvorix.common.common_models.domain.BaseItemModel
import java.util.UUID

internal data class NewsTitleModel(
    val title: String,
    val authors: List<UserModel>,
    val specialLabel: String,
    val dateTime: Long
) : BaseItemModel(UUID.randomUUID().toString()) {

    fun hasMultipleAuthors(): Boolean {
        return authors.size > 1
    }
}
