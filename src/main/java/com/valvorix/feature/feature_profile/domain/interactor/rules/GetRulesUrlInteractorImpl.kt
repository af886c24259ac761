/*
 * Builds the address of a rules page from one fixed template, filling the folder placeholder from
 * the app type and the language placeholder from stored settings. The work runs inside
 * resultHandler.catchingResult, so an exception from the settings load or the folder lookup goes
 * to that handler instead of straight to the caller.
 */
package com.valvorix.feature.feature_profile.domain.interactor.rules

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository

class GetRulesUrlInteractorImpl(
    private val appTypeHolder: AppTypeHolder,
    private val settingsRepository: SettingsRepository,
    private val resultHandler: ResultHandler,
) : GetRulesUrlInteractor {

    override suspend fun invoke() = resultHandler.catchingResult {
        val lang = getLang()
        RULES_URL_TEMPLATE
            .replace("{folder}", folder)
            .replace("{lang}", lang)
    }

    /**
     * Checks run in order and the first true one wins; an app type matching none of the three
     * throws instead of producing a folder.
     */
    private val folder get() = when {
        appTypeHolder.isUkrainianApp() -> "ua"
        appTypeHolder.isBelarusianApp() -> "by"
        appTypeHolder.isClubApp() -> "int"
        else -> error("Unknown app type")
    }

    /**
     * With no stored app language, the English code is used, so a Belarusian app with no language
     * set gets the "by" folder and the English page.
     */
    private suspend fun getLang(): String = settingsRepository.loadData().appLanguage?.code ?: LanguageValue.EN.code

    private companion object {
        const val RULES_URL_TEMPLATE = "https://legal.rules-host.example/tos/{folder}/{lang}.html"
    }
}
