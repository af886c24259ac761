/*
 * Turns the popular non-editorial feed into best-post models and picks the minimum rating for a
 * sport. Each feed item maps to one model, and its tags are reduced to a main tag and an optional
 * related tag.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.posts.BestPostModel
import com.valvorix.common.common_models.domain.posts.BestPostTagsModel
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostBlog
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.fragment.BestPostsTagsFragment
import com.valvorix.core.core_network.type.SportID

class BestPostsMapper(private val commonMapper: CoreMappers) {

    /**
     * Football, and the feed of all sports, have enough posts for a higher bar than the other
     * sports.
     */
    fun minRatingFor(sportId: Optional<SportID?>): Int {
        val sport = sportId.getOrNull()
        // Absent and explicit null both become null here, so both get the football bar: no sport
        // gives 10, while any other sport ID gives 3.
        return if (sport == null || sport == SportID.FOOTBALL) MIN_RATING_FOOTBALL else MIN_RATING_OTHER
    }

    /**
     * A null feed or item list gives an empty result; items keep their feed order.
     */
    fun map(input: GetBestPostsQuery.Data): List<BestPostModel> =
        input.postQueries.feedNonEditorialPopular?.items.orEmpty().map { item ->
            val tags = item.tags.orEmpty().filterNotNull().map { it.bestPostsTagsFragment }
            // Authors without a user are dropped, and a publicationTime that is not a number gives
            // 0 ms; 1500 seconds gives 1,500,000 ms. tags is null when the item has no non-null
            // tag; the second tag, if any, becomes relatedTag and later ones are ignored.
            BestPostModel(
                id = item.id,
                postTitle = item.title?.defaultValue.orEmpty(),
                blogName = item.blog?.title.orEmpty(),
                blogId = item.blog?.id.orEmpty(),
                authors = item.author.orEmpty().mapNotNull { author ->
                    author.user?.let { PostAuthor(id = it.id, name = it.name) }
                },
                // publicationTime is the TimeSecond scalar: seconds since the epoch.
                publicationTimeMs = ((item.publicationTime as? Number)?.toLong() ?: 0L) * 1000L,
                commentsCount = item.commentsCount,
                likesCount = item.reactions.likeCount,
                tags = tags.firstOrNull()?.let { mainTag ->
                    BestPostTagsModel(
                        mainTag = mainTag.toPostBlog(),
                        relatedTag = tags.getOrNull(1)?.toPostBlog(),
                    )
                },
            )
        }

    /**
     * The tag's name is left empty; only its id and main logo URL are carried over.
     */
    private fun BestPostsTagsFragment.toPostBlog(): PostBlog =
        PostBlog(id = id, name = "", pictureLink = mainLogo?.url.toStringOrEmpty())

    private companion object {
        const val MIN_RATING_FOOTBALL = 10
        const val MIN_RATING_OTHER = 3
    }
}
