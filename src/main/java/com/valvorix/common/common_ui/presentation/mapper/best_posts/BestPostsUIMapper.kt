/*
 * Turns best-post domain models into one flat list: a BestPostsHeader object, one
 * BestPostsItemUIModel per post in input order, then a BestPostsFooter object. Each post's
 * relation type is chosen from whether it has a blog id, and that type picks both the caption
 * string and the linked text shown next to it. Empty input gives an empty list with no header or
 * footer.
 */
package com.valvorix.common.common_ui.presentation.mapper.best_posts

import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsFooter
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsHeader
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class BestPostsUIMapper(private val resourceManager: ResourceManager) {

    fun mapPosts(items: List<BestPostModel>): List<Any> {
        if (items.isEmpty()) return emptyList()

        return ArrayList<Any>(items.size).apply {
            add(BestPostsHeader)
            addAll(
                items.map { item ->
                    val type = item.getRelationType()
                    // authorId uses only the first author's id, or "" when there are none. Voting
                    // starts as UNKNOWN with likesCount as the rating. Null tags hide the main
                    // logo and empty both logo links, while present tags show the main logo even
                    // if mainTag is null.
                    BestPostsItemUIModel(
                        id = BestPostsItemUIModel::class.simpleName + item.id,
                        postId = item.id,
                        blogId = item.blogId,
                        authorId = item.authors.firstOrNull()?.id ?: "",
                        type = type,
                        date = DateTimeUIUtils.formatTime(resourceManager::getString, item.publicationTimeMs),
                        linkedTextType = type.getTitle(),
                        linkedText = type.getText(item),
                        title = item.postTitle,
                        commentCount = item.commentsCount,
                        voteModel = VoteRatingModel(
                            currentResult = VoteResult.UNKNOWN,
                            rating = item.likesCount,
                        ),
                        backgroundMainType = BackgroundMainType.FLAT,
                        mainTagLogo = item.tags?.mainTag?.pictureLink ?: "",
                        relatedTagLogo = item.tags?.relatedTag?.pictureLink ?: "",
                        showRelatedTagLogo = item.tags?.relatedTag != null,
                        showMainTagLogo = item.tags != null,
                    )
                },
            )
            add(BestPostsFooter)
        }
    }

    /**
     * A non-empty blogId makes the post BLOG; otherwise it is AUTHOR, even if the authors list is
     * empty.
     */
    private fun BestPostModel.getRelationType() = if (blogId.isNotEmpty()) {
        BestPostsItemUIRelationType.BLOG
    } else {
        BestPostsItemUIRelationType.AUTHOR
    }

    private fun BestPostsItemUIRelationType.getTitle(): String = when (this) {
        BestPostsItemUIRelationType.BLOG -> resourceManager.getString(R.string.t0)
        BestPostsItemUIRelationType.AUTHOR -> resourceManager.getString(R.string.S)
        else -> ""
    }

    /**
     * For AUTHOR, all author names are joined with ", ", e.g. authors "A" and "B" give "A, B", and
     * no authors give "".
     */
    private fun BestPostsItemUIRelationType.getText(item: BestPostModel): String = when (this) {
        BestPostsItemUIRelationType.BLOG -> item.blogName
        BestPostsItemUIRelationType.AUTHOR -> item.authors.joinToString(", ") { it.name }
        else -> ""
    }
}
