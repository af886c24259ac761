/*
 * Declares the post reload as a Flow of content models for a post id and optional language code.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.post

import com.valvorix.features.content.feature_content_core.domain.model.ContentDataModel
import kotlinx.coroutines.flow.Flow

interface PostInteractor {
    fun reloadData(postId: String, langCode: String?): Flow<ContentDataModel>
}
