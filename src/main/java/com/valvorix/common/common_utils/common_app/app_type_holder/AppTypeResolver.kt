/*
 * Maps an application id string to its AppType by exact match, with the ids grouped by family of
 * apps.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder

import com.valvorix.common.common_models.domain.app.AppType

class AppTypeResolver(private val appId : String) {

    /**
     * The id is matched on each call rather than at construction, so an unlisted id fails only
     * when getAppType runs. It then throws an IllegalStateException that names the id, and
     * matching is case-sensitive.
     */
    fun getAppType() = when(appId) {
        "org.talnotix.mu" -> AppType.MAN_UTD
        "org.talnotix.fcbarcelona2018" -> AppType.FC_BARCELONA
        "org.talnotix.chelsea" -> AppType.CHELSEA
        "org.talnotix.realmadrid2018" -> AppType.REAL_MADRID
        "org.talnotix.bayern" -> AppType.FC_BAYERN
        "org.talnotix.juventus" -> AppType.JUVENTUS
        "org.talnotix.psg" -> AppType.PSG
        "org.talnotix.liverpool" -> AppType.LIVERPOOL_FC
        "org.talnotix.arsenal" -> AppType.ARSENAL
        "org.talnotix.inter" -> AppType.INTER
        "org.talnotix.milan" -> AppType.AC_MILAN
        "com.valvorix.dortmund" -> AppType.DORTMUND

        "com.valvorix.ua" -> AppType.VALVORIX_UA
        "com.valvorix.by" -> AppType.VALVORIX_BY

        "ru.sports.upl" -> AppType.FOOTBALL_UA
        "ru.sports.shakhtar" -> AppType.SHAKHTAR
        "ru.sports.dinamokiev" -> AppType.DYNAMO_KYIV

        else -> throw IllegalStateException("Can not match application id $appId to any AppType")
    }
}
