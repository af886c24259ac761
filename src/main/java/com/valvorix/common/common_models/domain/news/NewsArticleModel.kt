/*
 * Holds a full news article, with the description and body as structured items, plus author,
 * source, tags and links. It is a plain class, not a data class, so two instances compare by
 * reference.
 */
package com.valvorix.common.common_models.domain.news

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.user.UserModel

class NewsArticleModel(
    val id: String,
    val title: String,
    val author: UserModel?,
    val source: NewsSourceModel?,
    val commentsCount: Int,
    val time: Long,
    val structuredDescription: List<StructuredBodyItem>,
    val structuredBody: List<StructuredBodyItem>,
    val tags: List<TagModel>,
    val specialLabel: String,
    val url: String,
    val image: String,
    val score: Float,
    val link: String,
) {

    /**
     * True only when the title, body and description are all empty; tags, image, url and link do
     * not count.
     */
    fun isEmpty(): Boolean {
        return title.isEmpty()
                && structuredBody.isEmpty()
                && structuredDescription.isEmpty()
    }
}
