package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * The application's side of FeatureTagsMainDependencies, as the app's dependency map hands it out.
 */
interface TagsMainFeatureApi : FeatureTagsMainDependencies {
    val userSettings: UserSettingsDataSource
    val currentUserInfoInteractor: GetCurrentUserInfoInteractor
}
