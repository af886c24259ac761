package com.valvorix.features.content.feature_content_post.domain.repository

interface PostRepository {
    suspend fun reloadData(
        id: String,
        imageHeader: String,
    ): String
}
