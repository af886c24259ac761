/*
 * Contract mapping a list of network match details to a list of match widget models.
 */
package com.valvorix.features.content.feature_content_core.domain.interactor.match_widget

import com.valvorix.core.core_network.models.MatchDetails
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel

interface MatchWidgetCreator {
    fun mapMatches(matches: List<MatchDetails>): List<MatchWidgetModel>
}
