/*
 * Contract for reporting match events. Each event is keyed by a match id, and player selection
 * also carries a player id.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.analytics

interface AnalyticsEventInteractor {
    fun trackMatchOpened(matchId: String)

    fun trackMatchClosed(matchId: String)

    fun trackMatchViewed(matchId: String)

    fun trackPlayerSelected(matchId: String, playerId: String)

    fun trackMatchShared(matchId: String)
}
