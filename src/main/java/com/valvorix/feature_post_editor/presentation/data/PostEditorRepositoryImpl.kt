/*
 * Implements the post editor repository on top of the stored locale code, either mapping that code
 * to a LanguageValue or sending it along with a tag id to fetch the tag's hru from the network.
 * Both calls run inside the result handler's catchingResult, so callers receive an
 * OperationResult.
 */
package com.valvorix.feature_post_editor.presentation.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findByCodeOrDefault
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TagInformationNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.feature_post_editor.presentation.domain.PostEditorRepository

class PostEditorRepositoryImpl(
    private val tagInformationNetworkSource: TagInformationNetworkSource,
    private val settingsLocalSource: MainSettingsDataSource,
    private val resultHandler: ResultHandler
) : PostEditorRepository {

    override suspend fun getLanguage(): OperationResult<LanguageValue> = resultHandler.catchingResult {
        val language = settingsLocalSource.getLocaleCode()
        // The stored locale code is matched to a LanguageValue, with UK passed as the default for
        // findByCodeOrDefault.
        language.findByCodeOrDefault(
            LanguageValue.UK
        )
    }

    override suspend fun getTagHru(tagId: String): OperationResult<String> {
        val result = resultHandler.catchingResult {
            // The locale is read again on every call, so a changed setting affects the next tag
            // lookup.
            val language = settingsLocalSource.getLocaleCode()
            tagInformationNetworkSource.getTagInformation(
                tagId = tagId,
                language = language
            ).hru
        }

        // Only the tag lookup logs its failures through Logger; getLanguage returns its result
        // without logging.
        return result.onFailure {
            Logger.logError(it)
        }
    }
}
