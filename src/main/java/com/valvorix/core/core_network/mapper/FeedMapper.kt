/*
 * Turns feed items from two GraphQL response shapes into domain models, sending each item to
 * NewsMapper or PostsMapper depending on which content field is set. Every function checks the
 * news field first, so an item carrying both kinds is mapped as news, and an item carrying neither
 * is dropped by mapNotNull.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.TeamFeedInput

class FeedMapper(
    private val newsMapper: NewsMapper,
    private val postsMapper: PostsMapper
) {

    /**
     * A null list returns null, while an empty list gives an empty list; linkName is passed only
     * to the post mapper.
     */
    fun mapFeedItems(items: List<TeamFeedInput.FeedItem>?, linkName: String?): List<BaseModel>? {
        items ?: return null
        return items.mapNotNull { item ->
            when {
                item.newsContent != null -> newsMapper.mapNewsFeedItem(item.newsContent)
                item.postContent != null -> postsMapper.mapPostFeedItem(item.postContent, linkName)
                else -> null
            }
        }
    }

    /**
     * Works like mapFeedItems but reads the fragment fields of ClubMainFeedQuery items.
     */
    fun mapPageFeedItems(items: List<ClubMainFeedQuery.Item>?, linkName: String?): List<BaseModel>? {
        items ?: return null
        return items.mapNotNull { item ->
            when {
                item.newsContentFeedFragment != null -> newsMapper.mapNewsFeedItem(item.newsContentFeedFragment)
                item.postContentFeedFragment != null -> postsMapper.mapPostFeedItem(item.postContentFeedFragment, linkName)
                else -> null
            }
        }
    }

    /**
     * The same rules for a tag's main feed; posts are mapped for the tag tagId.
     */
    fun mapClubFeedItems(items: List<ClubMainFeedQuery.Item>, tagId: String): List<FeedItem> =
        items.mapNotNull { item ->
            when {
                // Unlike mapPageFeedItems, this calls mapNews and mapPost, whose results must fit
                // the FeedItem list, and the input list cannot be null.
                item.newsContentFeedFragment != null -> newsMapper.mapNews(item.newsContentFeedFragment)
                item.postContentFeedFragment != null -> postsMapper.mapPost(item.postContentFeedFragment, tagId)
                else -> null
            }
        }
}
