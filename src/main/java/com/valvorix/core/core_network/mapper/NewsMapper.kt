/*
 * Converts news GraphQL fragments into feed entries and into a full article model. The feed
 * variants fill the same fields. Each turns publicationTime into milliseconds through the seconds
 * helper, and each replaces missing strings with empty ones. The article also resolves its author,
 * source, tags and structured texts through the injected user, tag and structured-body mappers.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.news.NewsArticleModel
import com.valvorix.common.common_models.domain.news.NewsFeedModel
import com.valvorix.common.common_models.domain.news.NewsSourceModel
import com.valvorix.core.core_network.fragment.NewsContentFeedFragment
import com.valvorix.core.core_network.fragment.NewsContentFragment
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.core.core_network.extensions.getNonEmptyItems

class NewsMapper(
    private val tagsMapper: TagMapper,
    private val usersMapper: UserMapper,
    private val structuredBodyMapper: StructuredBodyMapper
) {

    /**
     * Reads the title from titleAlias and fills the same fields as mapNewsFeedItem, but it returns
     * the NewsFeedModel type itself.
     */
    fun mapNews(news: NewsContentFeedFragment): NewsFeedModel {
        // For example, a publicationTime of 90 gives a time of 90000 ms. A value that is not a
        // Number gives 0.
        return NewsFeedModel(
            id = news.id,
            title = news.titleAlias.defaultValue.orEmpty(),
            commentsCount = news.commentsCount,
            time = seconds(news.publicationTime) * 1000L,
            mainNews = news.isMain,
            mainSection = news.isMainSection,
            specialLabel = news.label.orEmpty(),
            image = news.mainPhoto?.webp.toStringOrEmpty(),
            link = news.link.orEmpty()
        )
    }

    /**
     * A null list returns null. Here the title object itself may be null, and a null title also
     * becomes an empty string.
     */
    fun mapNewsList(
        newsList: List<NewsMainFeedFragment.Item>?,
        needToMapTags: Boolean = false
    ): List<NewsFeedModel>? {
        if (newsList == null) return null

        // When needToMapTags is false, sportName is always empty. When it is true, sportName comes
        // from the first sport in the list, or is empty if there are no sports.
        return newsList.map { news ->
            NewsFeedModel(
                id = news.id,
                title = news.title?.defaultValue.orEmpty(),
                commentsCount = news.commentsCount,
                time = seconds(news.publicationTime) * 1000L,
                sportName = if (needToMapTags) news.sports.getOrNull(0)?.name?.defaultValue.orEmpty() else "",
                mainNews = news.isMain,
                mainSection = news.isMainSection,
                specialLabel = news.label.orEmpty(),
                image = news.mainPhoto?.webp.toStringOrEmpty(),
                link = news.link.orEmpty()
            )
        }
    }

    /**
     * A null fragment returns null, so callers must handle a missing article.
     */
    fun mapNewsDetails(news: NewsContentFragment?): NewsArticleModel? {
        if (news == null) return null

        // A source is built only when it has a name, and its url becomes an empty string if
        // missing. Both structured texts pass through getNonEmptyItems before they are mapped. As
        // an example of the score, a 1200 by 800 photo gives 1.5.
        return NewsArticleModel(
            id = news.id,
            title = news.title.defaultValue.orEmpty(),
            author = if (news.displayAuthor.isNullOrEmpty()) {
                // This branch runs when displayAuthor is null or empty and uses the main author.
                usersMapper.mapUser(news.author.authorFullInfoFragment)
            } else {
                // Otherwise the first display author is used, and any other display authors are
                // ignored.
                usersMapper.mapUser(news.displayAuthor?.firstOrNull()?.authorFullInfoFragment)
            },
            source = news.source?.let { source ->
                source.name?.let { name ->
                    NewsSourceModel(
                        source = name,
                        url = source.url?.toString().orEmpty()
                    )
                }
            },
            commentsCount = news.commentsCount,
            time = seconds(news.publicationTime) * 1000L,
            structuredDescription = structuredBodyMapper.mapStructuredBody(news.structuredDescription.localizedSBFragment.getNonEmptyItems()),
            structuredBody = structuredBodyMapper.mapStructuredBody(news.structuredBody.localizedSBFragment.getNonEmptyItems()),
            tags = tagsMapper.mapNewsContentTags(news.tags),
            url = news.url,
            image = news.mainPhoto?.webp.toStringOrEmpty(),
            // Width to height; a missing size gives 0 width and 1 height
            score = (news.mainPhoto?.meta?.width ?: 0).toFloat() / (news.mainPhoto?.meta?.height ?: 1),
            specialLabel = news.label.orEmpty(),
            link = news.link.orEmpty()
        )
    }

    /**
     * Fills the same fields as mapNews but is typed as BaseModel, so FeedMapper can put it in
     * mixed news and post lists.
     */
    fun mapNewsFeedItem(
        newsContentFeedFragment: NewsContentFeedFragment
    ): BaseModel =
        NewsFeedModel(
            id = newsContentFeedFragment.id,
            title = newsContentFeedFragment.titleAlias.defaultValue.orEmpty(),
            commentsCount = newsContentFeedFragment.commentsCount,
            time = seconds(newsContentFeedFragment.publicationTime) * 1000L,
            mainNews = newsContentFeedFragment.isMain,
            mainSection = newsContentFeedFragment.isMainSection,
            specialLabel = newsContentFeedFragment.label.orEmpty(),
            image = newsContentFeedFragment.mainPhoto?.webp.toStringOrEmpty(),
            link = newsContentFeedFragment.link.orEmpty()
        )

    // publicationTime is the TimeSecond scalar: seconds since the epoch.
    private fun seconds(time: Any?): Long = (time as? Number)?.toLong() ?: 0L
}
