/*
 * Copies one AppStartupModel into Settings in a single rebuild, so version, country code, main
 * page and sticky bars change together.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings
import com.valvorix.core.core_settings.domain.models.AppStartupModel

/**
 * Раскладывает [AppStartupModel] в proto:
 *  - version и countrycode — в [Settings];
 *  - mainPage и shownStickyBars — в [Settings.UserProfile].
 */
internal class SetStartupDataUpdater(
    private val appStartupModel: AppStartupModel,
) {
    /**
     * setUserProfile receives the profile builder, not a built message, and the generated overload
     * builds it; fields outside these four are kept from the incoming settings.
     */
    operator fun invoke(settings: Settings) = settings
        .toBuilder()
        .setVersion(appStartupModel.version)
        .setCountryCode(appStartupModel.countrycode)
        .setUserProfile(
            settings.userProfile
                .toBuilder()
                .setMainPage(appStartupModel.mainPage)
                .setShownStickyBars(appStartupModel.shownStickyBars)
        )
        .build()
}
