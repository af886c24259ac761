package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.tags.TagCustomTabData
import com.valvorix.core.core_network.models.NewsWithComments
import com.valvorix.core.core_network.models.PostsWithComments

/**
 * The content pages: a news item or a post with its first comments and the matches it covers, and
 * the text of a tag's custom tab.
 */
interface AccountRemoteSource {
    /**
     * A news item; userId is the signed-in user, whose own comments are marked.
     */
    suspend fun fetchProfile(newsId: String, language: String?, userId: String): NewsWithComments

    /**
     * A post; userId is the signed-in user, whose own comments are marked.
     */
    suspend fun updateProfile(postId: String, language: String?, userId: String): PostsWithComments

    /**
     * The content of the custom tab hru of a tag.
     */
    suspend fun deleteProfile(tagId: String, hru: String, lang: String): TagCustomTabData
}
