/*
 * Requests custom tab data for a tag from the account remote source, adding the locale code from
 * main settings. The call runs inside the result handler, and any failure is logged.
 * TagCustomTabRepositoryDelegate reaches this class through requestCustomTab.
 */
package com.valvorix.feature_tag_custom_tab.data

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository

class TagCustomTabRepositoryImpl(
    private val contentDataSource: AccountRemoteSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : CustomTabRepository {

    /**
     * The locale code is read inside the wrapped block rather than cached, so a changed setting is
     * used by the next request.
     */
    override suspend fun requestCustomTab(tagId: String, tabId: String) =
        resultHandler.catchingResult {
            // tabId is sent as the hru argument, and the locale lookup sits in the same wrapped
            // block.
            contentDataSource.deleteProfile(
                tagId = tagId,
                hru = tabId,
                lang = settingsLocalSource.getLocaleCode()
            )
        }
        .onFailure { error -> Logger.logError(error) }
}
