/*
 * Builds the web address the post editor loads. execute first reads the user's language from the
 * repository, then picks a host and path by app type inside the result handler. Last, it appends
 * the post id when one is given. Club app types need one more repository lookup to get the tag
 * segment of their path.
 */
package com.valvorix.feature_post_editor.presentation.data

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.map
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor
import com.valvorix.feature_post_editor.presentation.domain.PostEditorRepository

internal class GetEditorUrlInteractorImpl(
    private val appTypeHolder: AppTypeHolder,
    private val postEditorRepository: PostEditorRepository,
    private val resultHandler: ResultHandler,
) : GetEditorUrlInteractor {
    /**
     * An empty editingPostId returns the base address unchanged, trailing slash included.
     * Otherwise the trailing slash is trimmed and the id appended, so a base ending in
     * "/create-post-mobile/" with id "42" becomes ".../create-post-mobile/42".
     */
    override suspend fun execute(editingPostId: String): OperationResult<String> =
        postEditorRepository
            .getLanguage()
            .flatMapSuspend { language ->
                resultHandler.catchingResult {
                    // Belarus and the four listed Ukrainian app types have fixed hosts, and every
                    // other app type goes to the club builder.
                    when (appTypeHolder.getAppType()) {
                        AppType.VALVORIX_BY -> buildBelarusEditorUrl(language)
                        AppType.VALVORIX_UA,
                        AppType.FOOTBALL_UA,
                        AppType.SHAKHTAR,
                        AppType.DYNAMO_KYIV,
                        -> buildUkraineEditorUrl(language)
                        else -> buildClubEditorUrl(language)
                    }
                }
            }.map { baseUrl ->
                if (editingPostId.isNotEmpty()) baseUrl.trimEnd('/') + '/' + editingPostId else baseUrl
            }

    private suspend fun buildClubEditorUrl(language: LanguageValue): String =
        "https://sportportal.example/${language.code}/clubs/${postEditorRepository.getTagHru(appTypeHolder.getAppType().tagId).getOrThrow()}$DEFAULT_ADDITION_TO_POST_PATH"

    private fun buildBelarusEditorUrl(language: LanguageValue): String =
        if (language ==
            LanguageValue.BE
        ) {
            "$VALVORIX_BY_BASE_URL/be/blogs/create-post-mobile"
        } else {
            VALVORIX_BY_BASE_URL + DEFAULT_ADDITION_TO_POST_PATH
        }

    private fun buildUkraineEditorUrl(language: LanguageValue): String =
        if (language ==
            LanguageValue.UK
        ) {
            "$VALVORIX_UA_BASE_URL/uk$DEFAULT_ADDITION_TO_POST_PATH"
        } else {
            VALVORIX_UA_BASE_URL + DEFAULT_ADDITION_TO_POST_PATH
        }

    private companion object {
        private const val VALVORIX_UA_BASE_URL: String = "https://ua.sportportal.example"
        private const val VALVORIX_BY_BASE_URL: String = "https://by.sportportal.example"
        private const val DEFAULT_ADDITION_TO_POST_PATH: String = "/blogs/create-post-mobile/"
    }
}
