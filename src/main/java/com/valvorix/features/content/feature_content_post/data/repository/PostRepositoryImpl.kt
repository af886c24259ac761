package com.valvorix.features.content.feature_content_post.data.repository

import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository

class PostRepositoryImpl(
    private val contentDetailNetworkSource: AccountRemoteSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val userDataLocalSource: UserSettingsDataSource,
) : PostRepository {
    override suspend fun reloadData(
        id: String,
        imageHeader: String,
    ): String {
        // The stored user id is read on every call, not cached, and sent with the post id and
        // header; the network source's string result is returned unchanged.
        val userId = userDataLocalSource.getUserId()
        return contentDetailNetworkSource.updateProfile(id, imageHeader, userId)
    }
}
