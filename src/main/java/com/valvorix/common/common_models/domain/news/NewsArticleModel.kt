package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.user.UserModel

class NewsArticleModel(
    val id: String,
    val title: String,
    val author: UserModel?,
    val source: NewsSourceModel?,
    val commentsCount: Int,
    val time: Long,
    val structuredDescription: List<StructuredText>,
    val structuredBody: List<ContentItem>,
    val tags: List<Tag>,
    val specialLabel: String,
    val url: String,
    val image: String,
    val score: Float,
    val link: String,
) {

    /**
     * True only when title, body and description are all empty; author, tags, image and other
     * fields are not checked.
     */
    fun isEmpty(): Boolean {
        return title.isEmpty()
                && structuredBody.isEmpty()
                && structuredDescription.isEmpty()
    }
}
