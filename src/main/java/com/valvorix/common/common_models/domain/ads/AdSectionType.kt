package com.valvorix.common.common_models.domain.ads

/**
 * The app section an ad is requested for (sent as the section_type targeting).
 */
enum class AdSectionType {
    MAIN_PAGE,
    MAIN_SECTION,
    CONTENT,
    TAGS,
}
