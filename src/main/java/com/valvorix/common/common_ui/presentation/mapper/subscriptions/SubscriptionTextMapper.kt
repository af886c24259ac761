/*
 * Picks the app title, the short app title and a supported flag for the subscription presentation
 * layer from the app type that AppTypeHolder reports. Each value is a property getter, so the app
 * type and the string resource are looked up again on every read rather than cached. All three
 * `when` blocks list the same seventeen AppType values. Any type outside them gives empty titles
 * and `false`, so a new app type has to be added to all three blocks together.
 */
package com.valvorix.common.common_ui.presentation.mapper.subscriptions

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class SubscriptionTextMapper(
    private val resourceManager: ResourceManager,
    private val appTypeHolder: AppTypeHolder,
) {
    /**
     * Full title for the current app type, resolved through ResourceManager on each access, so it
     * follows whatever AppTypeHolder returns at that moment.
     */
    val appTitle: String
        get() = when (appTypeHolder.getAppType()) {
            // Both Valvorix builds share the main title. Any AppType not listed maps to an empty
            // string rather than failing.
            AppType.VALVORIX_UA, AppType.VALVORIX_BY -> resourceManager.getString(R.string.app_title_main)
            AppType.FOOTBALL_UA -> resourceManager.getString(R.string.app_title_football_ua)
            AppType.SHAKHTAR -> resourceManager.getString(R.string.app_title_shakhtar)
            AppType.DYNAMO_KYIV -> resourceManager.getString(R.string.app_title_dynamo_kyiv)
            AppType.DORTMUND -> resourceManager.getString(R.string.app_title_dortmund)
            AppType.CHELSEA -> resourceManager.getString(R.string.app_title_chelsea)
            AppType.REAL_MADRID -> resourceManager.getString(R.string.app_title_real_madrid)
            AppType.FC_BARCELONA -> resourceManager.getString(R.string.app_title_fc_barcelona)
            AppType.MAN_UTD -> resourceManager.getString(R.string.app_title_man_utd)
            AppType.LIVERPOOL_FC -> resourceManager.getString(R.string.app_title_liverpool_fc)
            AppType.ARSENAL -> resourceManager.getString(R.string.app_title_arsenal)
            AppType.JUVENTUS -> resourceManager.getString(R.string.app_title_juventus)
            AppType.INTER -> resourceManager.getString(R.string.app_title_inter)
            AppType.AC_MILAN -> resourceManager.getString(R.string.app_title_ac_milan)
            AppType.FC_BAYERN -> resourceManager.getString(R.string.app_title_fc_bayern)
            AppType.PSG -> resourceManager.getString(R.string.app_title_psg)
            else -> ""
        }

    /**
     * True for exactly the seventeen types that appTitle and appShortTitle map to a string
     * resource. While the three lists stay in step, `false` here means both titles are empty
     * strings.
     */
    val isSupportedApp: Boolean
        get() = when (appTypeHolder.getAppType()) {
            AppType.VALVORIX_UA,
            AppType.VALVORIX_BY,
            AppType.FOOTBALL_UA,
            AppType.SHAKHTAR,
            AppType.DYNAMO_KYIV,
            AppType.DORTMUND,
            AppType.CHELSEA,
            AppType.REAL_MADRID,
            AppType.FC_BARCELONA,
            AppType.MAN_UTD,
            AppType.LIVERPOOL_FC,
            AppType.ARSENAL,
            AppType.JUVENTUS,
            AppType.INTER,
            AppType.AC_MILAN,
            AppType.FC_BAYERN,
            AppType.PSG -> true

            else -> false
        }

    /**
     * Uses the same mapping as appTitle, but with the short-title resources. VALVORIX_UA and
     * VALVORIX_BY share one resource, and unlisted types give an empty string.
     */
    val appShortTitle: String
        get() = when (appTypeHolder.getAppType()) {
            AppType.VALVORIX_UA, AppType.VALVORIX_BY -> resourceManager.getString(R.string.app_short_title_main)
            AppType.FOOTBALL_UA -> resourceManager.getString(R.string.app_short_title_football_ua)
            AppType.SHAKHTAR -> resourceManager.getString(R.string.app_short_title_shakhtar)
            AppType.DYNAMO_KYIV -> resourceManager.getString(R.string.app_short_title_dynamo_kyiv)
            AppType.DORTMUND -> resourceManager.getString(R.string.app_short_title_dortmund)
            AppType.CHELSEA -> resourceManager.getString(R.string.app_short_title_chelsea)
            AppType.REAL_MADRID -> resourceManager.getString(R.string.app_short_title_real_madrid)
            AppType.FC_BARCELONA -> resourceManager.getString(R.string.app_short_title_fc_barcelona)
            AppType.MAN_UTD -> resourceManager.getString(R.string.app_short_title_man_utd)
            AppType.LIVERPOOL_FC -> resourceManager.getString(R.string.app_short_title_liverpool_fc)
            AppType.ARSENAL -> resourceManager.getString(R.string.app_short_title_arsenal)
            AppType.JUVENTUS -> resourceManager.getString(R.string.app_short_title_juventus)
            AppType.INTER -> resourceManager.getString(R.string.app_short_title_inter)
            AppType.AC_MILAN -> resourceManager.getString(R.string.app_short_title_ac_milan)
            AppType.FC_BAYERN -> resourceManager.getString(R.string.app_short_title_fc_bayern)
            AppType.PSG -> resourceManager.getString(R.string.app_short_title_psg)
            else -> ""
        }
}
