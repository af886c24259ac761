/*
 * Stores and reads the sport chosen for the main, news and posts feeds inside the DataStore-held
 * Settings. Each setter rewrites one field through updateData, converting the model with
 * SelectedSportMapper and the current locale code. Each getter reads one snapshot of the data
 * flow, drops entries with an empty id, and falls back to SportModel.empty() when nothing usable
 * is stored. The locale code comes from MainSettingsDataSource on first use and is reused for the
 * life of this instance.
 */
package com.valvorix.core.core_settings.data.saved_sports

import androidx.datastore.core.DataStore
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper
import kotlinx.coroutines.flow.first

internal class SavedSportsLocalSourceImpl(
    private val settingsLocalSource: MainSettingsDataSource,
    private val settingsDataStore: DataStore<Settings>,
    private val settingsMapper: SelectedSportMapper,
) : SavedSportsLocalSource {

    /**
     * Null until the first getLocaleCode call, and never cleared afterwards.
     */
    private var cachedLocaleCode: String? = null

    // Loads the locale code once and reuses it afterwards.
    private suspend fun getLocaleCode(): String {
        return cachedLocaleCode
            ?: settingsLocalSource.getLocaleCode().also {
                cachedLocaleCode = it
            }
    }

    override suspend fun setPostsFeedSavedSport(sportModel: SportModel) {
        // toBuilder carries over every other setting, so only the posts-feed entry is replaced; on
        // first use the locale is fetched inside this update transform.
        settingsDataStore.updateData { settings ->
            settings
                .toBuilder()
                .setSelectedSportInPostsFeed(
                    settingsMapper.toSelectedSport(
                        sportModel = sportModel,
                        localeCode = getLocaleCode(),
                    ),
                )
                .build()
        }
    }

    override suspend fun setNewsFeedSavedSport(sportModel: SportModel) {
        settingsDataStore.updateData { settings ->
            settings
                .toBuilder()
                .setSelectedSportInNewsFeed(
                    settingsMapper.toSelectedSport(
                        sportModel = sportModel,
                        localeCode = getLocaleCode(),
                    ),
                )
                .build()
        }
    }

    override suspend fun getNewsFeedSavedSport(): SportModel {
        // first() takes the current stored value once instead of observing later changes.
        val settings = settingsDataStore.data.first()
        // A null or empty id counts as no selection, and a locale mismatch also makes the mapper
        // return null, so a sport saved under another locale reads back as SportModel.empty().
        return settingsMapper.toSportModel(
            sport = settings?.selectedSportInNewsFeed?.takeIf { !it.id.isNullOrEmpty() },
            localeCode = getLocaleCode(),
        ) ?: SportModel.empty()
    }

    override suspend fun getPostsFeedSavedSport(): SportModel {
        val settings = settingsDataStore.data.first()
        return settingsMapper.toSportModel(
            sport = settings?.selectedSportInPostsFeed?.takeIf { !it.id.isNullOrEmpty() },
            localeCode = getLocaleCode(),
        ) ?: SportModel.empty()
    }

    override suspend fun setMainFeedSavedSport(sportModel: SportModel) {
        settingsDataStore.updateData { settings ->
            settings
                .toBuilder()
                .setSelectedSportInMainFeed(
                    settingsMapper.toSelectedSport(
                        sportModel = sportModel,
                        localeCode = getLocaleCode(),
                    ),
                )
                .build()
        }
    }

    override suspend fun getMainFeedSavedSport(): SportModel {
        val settings = settingsDataStore.data.first()
        // Same id and locale filtering as the news-feed getter, applied to the main-feed entry.
        return settingsMapper.toSportModel(
            sport = settings?.selectedSportInMainFeed?.takeIf { !it.id.isNullOrEmpty() },
            localeCode = getLocaleCode(),
        ) ?: SportModel.empty()
    }
}
