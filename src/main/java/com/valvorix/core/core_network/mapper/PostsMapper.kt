/*
 * Maps posts for feeds and for the post page. Feed items from the main feed and from content feeds
 * fill the same PostFeedModel fields, except that only the main feed sets a status. The author
 * comes from firstAuthor and UserMapper, bodies from StructuredBodyMapper, votes from CoreMappers
 * and the blog from BlogsMapper. Each time goes through seconds() and is then multiplied by 1000.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.posts.PostAuthor
import com.valvorix.common.common_models.domain.posts.PostDetailModel
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.core.core_network.extensions.getNonEmptyItems
import com.valvorix.core.core_network.fragment.ArticleFragment
import com.valvorix.core.core_network.fragment.AuthorShortInfoFragment
import com.valvorix.core.core_network.fragment.PostContentFeedFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment
import com.valvorix.core.core_network.type.DocumentStatus

/**
 * Posts in feeds and on their own page. Times come in seconds and go out in milliseconds.
 */
class PostsMapper(
    private val tagMapper: TagMapper,
    private val userMapper: UserMapper,
    private val commonMapper: CoreMappers,
    private val blogsMapper: BlogsMapper,
    private val structuredBodyMapper: StructuredBodyMapper,
    private val paginationMapper: PaginationMapper,
) {

    /**
     * One page of a post feed, and whether another page follows.
     */
    fun mapPosts(feed: PostMainFeedFragment?): Pair<List<PostFeedModel>, Boolean>? =
        feed?.let {
            // Items keep the server's order. The flag is false when the page carries no pagination
            // info.
            it.items.map(::mapFeedPost) to
                paginationMapper.mapHasNextPage(it.paginationInfo.paginationInfoFragment)
        }

    /**
     * The description keeps only the first body item, after empty items are removed and blocks the
     * app does not show are dropped.
     */
    fun mapFeedPost(post: PostMainFeedFragment.Item): PostFeedModel =
        PostFeedModel(
            id = post.id,
            title = post.title?.defaultValue.orEmpty(),
            publicationTime = seconds(post.publicationTime) * 1000L,
            modifiedTime = seconds(post.modifiedTime) * 1000L,
            image = post.mainPhoto?.webp.toStringOrEmpty(),
            author = firstAuthor(post.displayAuthor?.map { it?.authorShortInfoFragment }, post.author?.map { it?.authorShortInfoFragment }),
            structuredDescription = structuredBodyMapper.mapStructuredBody(
                post.structuredDescription.localizedSBFragment.getNonEmptyItems()
            ).firstOrNull(),
            commentsCount = post.commentsCount,
            voteRatingModel = commonMapper.mapVoteResult(post.reactions.reactionsFragment),
            specialLabel = post.label.orEmpty(),
            blogInfo = blogsMapper.map(post.blog?.blogShortInfoFragment),
            postStatus = mapStatus(post.status),
        )

    /**
     * A post among other content (a tag or match feed). linkName is not shown for posts.
     */
    fun mapPostFeedItem(post: PostContentFeedFragment, linkName: String?): BaseModel = mapPost(post, linkName.orEmpty())

    /**
     * Unlike mapFeedPost, no postStatus is passed. The author lists hold non-null entries here, so
     * their fragments are read without safe calls.
     */
    fun mapPost(post: PostContentFeedFragment, tagId: String): PostFeedModel =
        PostFeedModel(
            id = post.id,
            title = post.title?.defaultValue.orEmpty(),
            publicationTime = seconds(post.publicationTime) * 1000L,
            modifiedTime = seconds(post.modifiedTime) * 1000L,
            image = post.mainPhoto?.webp.toStringOrEmpty(),
            author = firstAuthor(post.displayAuthor?.map { it.authorShortInfoFragment }, post.author?.map { it.authorShortInfoFragment }),
            structuredDescription = structuredBodyMapper.mapStructuredBody(
                post.structuredDescription.localizedSBFragment.getNonEmptyItems()
            ).firstOrNull(),
            commentsCount = post.commentsCount,
            voteRatingModel = commonMapper.mapVoteResult(post.reactions.reactionsFragment),
            specialLabel = post.label.orEmpty(),
            blogInfo = blogsMapper.map(post.blog?.blogShortInfoFragment),
        )

    /**
     * Unlike the feed models, the page keeps the whole description and body. It also sets promoted
     * to false for every post.
     */
    fun mapPostDetails(post: ArticleFragment?): PostDetailModel? {
        post ?: return null
        // Display authors are used when that list is present and not empty, otherwise the plain
        // authors. Entries without a user are dropped. For example, an empty display list with two
        // authors gives those two.
        val authors = (post.displayAuthor?.map { it.authorShortInfo }?.takeIf { it.isNotEmpty() }
            ?: post.author.orEmpty().map { it.author })
            .mapNotNull { it.user }
            .map { PostAuthor(id = it.id, name = it.name) }
        val reactions = post.reactions.reactionsFragment
        // The image ratio is width over height. A missing width gives 0 and a missing height
        // divides by 1. For example, 1200x800 gives 1.5.
        return PostDetailModel(
            id = post.id,
            blogId = post.blog?.id.orEmpty(),
            blogName = post.blog?.title.orEmpty(),
            blogImage = post.blog?.avatar?.url.toStringOrEmpty(),
            title = post.title?.defaultValue.orEmpty(),
            authors = authors,
            image = post.mainPhoto?.webp.toStringOrEmpty(),
            rating = (post.mainPhoto?.meta?.width ?: 0).toFloat() / (post.mainPhoto?.meta?.height ?: 1),
            commentsCount = post.commentsCount,
            publicationTime = seconds(post.publicationTime) * 1000L,
            structuredDescription = structuredBodyMapper.mapStructuredBody(
                post.structuredDescription.fragment.getNonEmptyItems()
            ),
            structuredBody = structuredBodyMapper.mapStructuredBody(
                post.structuredBody.localizedSBFragment.getNonEmptyItems()
            ),
            voteRatingModel = commonMapper.mapVoteResult(reactions),
            promoted = false,
            tags = post.tags.orEmpty().map { tagMapper.mapTagShort(it.tagShortFragment) },
            specialLabel = post.label.orEmpty(),
            postUrl = post.url,
            mainSportId = post.mainSport.id.getRawValue(),
            link = post.link.orEmpty(),
        )
    }

    /**
     * Takes the first display author, or else the first author when the display list is null or
     * empty or starts with null. If both are missing, null goes to mapAuthor.
     */
    private fun firstAuthor(
        displayAuthors: List<AuthorShortInfoFragment?>?,
        authors: List<AuthorShortInfoFragment?>?,
    ) = userMapper.mapAuthor((displayAuthors?.firstOrNull() ?: authors?.firstOrNull()))

    /**
     * Every status other than PUBLISHED, including unknown ones, becomes UNPUBLISHED.
     */
    private fun mapStatus(status: DocumentStatus): PostStatus =
        if (status == DocumentStatus.PUBLISHED) PostStatus.PUBLISHED else PostStatus.UNPUBLISHED

    /**
     * Times arrive as untyped scalars. Only a Number is used, and it is truncated to Long.
     * Anything else, or null, gives 0, so the time becomes 0 ms. For example, 1600000000 seconds
     * becomes 1600000000000 ms.
     */
    private fun seconds(time: Any?): Long = (time as? Number)?.toLong() ?: 0L
}
