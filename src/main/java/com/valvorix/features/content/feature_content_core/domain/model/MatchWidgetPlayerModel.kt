/*
 * Describes one player entry in a match widget; otherPlayer can nest another entry of the same
 * type.
 */
package com.valvorix.features.content.feature_content_core.domain.model

data class MatchWidgetPlayerModel(
    val id: String,
    val tagObjectId: String,
    val logo: String,
    val name: String,
    val otherPlayer: MatchWidgetPlayerModel?,
    val score: String,
    val minute: String,
    val hasOwnGoal: Boolean
)
