package com.valvorix.common.common_models.domain.ads

/**
 * The kind of page an ad is requested for (sent as the page_type targeting).
 */
enum class AdPageType {
    NEWS,
    POST,
    MATCH_CENTER,
    ONLINE,
    PROFILE,
}
