/*
 * Holds fixed facts about one app and derives its group and regional flags from its AppType once,
 * when it is built, so each getter returns a stored value. The flags overlap: SHAKHTAR and
 * DYNAMO_KYIV sit in the CLUB group yet are not club apps, and they count as both Ukrainian club
 * and Ukrainian apps.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder.impl

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class AppTypeInfo(
    private val appType: AppType,
    private val appId: String,
    private val appCode: Int,
    private val appName: String
) : AppTypeHolder {
    /**
     * Only VALVORIX_UA, VALVORIX_BY and FOOTBALL_UA get their own group; every other type, SHAKHTAR
     * and DYNAMO_KYIV included, falls into CLUB.
     */
    private val appTypeGroup: AppTypeGroup = when (appType) {
        AppType.VALVORIX_UA, AppType.VALVORIX_BY -> AppTypeGroup.FLAGMAN
        AppType.FOOTBALL_UA -> AppTypeGroup.FOOTBALL
        else -> AppTypeGroup.CLUB
    }
    private val isClub: Boolean = when (appType) {
        AppType.VALVORIX_UA,
        AppType.VALVORIX_BY,
        AppType.FOOTBALL_UA,
        AppType.SHAKHTAR,
        AppType.DYNAMO_KYIV -> false

        else -> true
    }
    private val isUkrainianClub: Boolean = when (appType) {
        AppType.SHAKHTAR,
        AppType.DYNAMO_KYIV -> true

        else -> false
    }
    /**
     * VALVORIX_UA and FOOTBALL_UA are Ukrainian without being Ukrainian clubs, while VALVORIX_BY
     * is the only type that is neither Ukrainian nor a club.
     */
    private val isUkrainian: Boolean = when (appType) {
        AppType.VALVORIX_UA,
        AppType.FOOTBALL_UA,
        AppType.SHAKHTAR,
        AppType.DYNAMO_KYIV -> true

        else -> false
    }
    /**
     * Only VALVORIX_BY gives true here, and for it the group is FLAGMAN and isClub is false.
     */
    private val isBelarusian: Boolean = when (appType) {
        AppType.VALVORIX_BY -> true
        else -> false
    }

    /**
     * These getters pass the constructor values through unchecked, so appId is never matched
     * against appType here.
     */
    override fun getAppType(): AppType = appType
    override fun getAppId(): String = appId
    override fun getAppCode(): Int = appCode
    override fun getAppName(): String = appName

    override fun getAppTypeGroup(): AppTypeGroup = appTypeGroup
    override fun isClubApp(): Boolean = isClub
    override fun isUkrainianClubApp(): Boolean = isUkrainianClub
    override fun isUkrainianApp(): Boolean = isUkrainian
    override fun isBelarusianApp(): Boolean = isBelarusian

}
