package com.valvorix.common.common_models.domain.ads

/**
 * The targeting of an ad request; page type and sport are sent only when set.
 */
data class AdRequest(
    val sectionType: AdSectionType = AdSectionType.CONTENT,
    val pageType: AdPageType? = null,
    val sportName: String? = null,
)
