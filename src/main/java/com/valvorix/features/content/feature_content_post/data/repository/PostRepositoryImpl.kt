package com.valvorix.features.content.feature_content_post.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_network.models.PostsWithComments
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository

class PostRepositoryImpl(
    private val contentDetailNetworkSource: AccountRemoteSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
) : PostRepository {
    override suspend fun loadPost(
        id: String,
        langCode: String?,
    ): OperationResult<PostsWithComments> {
        // The stored user id is read on every call, not cached, and sent with the post id and
        // language; a thrown error becomes the result's failure.
        val userId = userDataLocalSource.getUserId()
        return runWithResultSuspend { contentDetailNetworkSource.updateProfile(id, langCode, userId) }
    }
}
