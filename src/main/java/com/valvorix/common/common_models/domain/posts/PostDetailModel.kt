/*
 * Carries a post's full data: blog, authors, rating, vote data, tags, links and two lists of
 * structured body items. Its one method judges emptiness by text content alone.
 */
package com.valvorix.common.common_models.domain.posts

import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel

class PostDetailModel(
    val id: String,
    val blogId: String,
    val blogName: String,
    val blogImage: String,
    val title: String,
    val authors: List<PostAuthor>,
    val image: String,
    val rating: Float,
    val commentsCount: Int,
    val publicationTime: Long,
    val structuredDescription: List<StructuredBodyItem>,
    val structuredBody: List<StructuredBodyItem>,
    val voteRatingModel: VoteRatingModel,
    val promoted: Boolean,
    val tags: List<TagModel>,
    val specialLabel: String,
    val postUrl: String,
    val mainSportId: String,
    val link: String,
) {
    /**
     * True only when title, description and body are all empty, so a post with just an image,
     * authors or tags still counts as empty.
     */
    fun isEmpty() = title.isEmpty() && structuredDescription.isEmpty() && structuredBody.isEmpty()
}
