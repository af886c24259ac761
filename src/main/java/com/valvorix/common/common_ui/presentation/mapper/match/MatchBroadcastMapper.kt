/*
 * Converts broadcast messages, one to one and in order, into list items. Each item has an icon, a
 * composed heading, the message text and an optional image URL, and goal messages are also flagged
 * for strike-through.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMessageUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps broadcast messages into list items: minute, an uppercase goal label
 * for [MatchBroadcastIconType.GOAL] and the message title.
 */
class MatchBroadcastMapper(
    private val resourceManager: ResourceManager
) {

    fun mapMessages(messages: List<MatchBroadcastMessageModel>): List<MatchBroadcastMessageUIModel> = messages.map { item ->
        MatchBroadcastMessageUIModel(
            id = item.id,
            iconRes = getIconRes(item.iconType),
            title = buildBroadcastText(item),
            isStrikeThrough = item.iconType == MatchBroadcastIconType.GOAL,
            description = item.text,
            imageUrl = item.image?.url.orEmpty()
        )
    }

    /**
     * Joins the minute text, then the goal label and the title. Example: a minute, a GOAL icon and
     * title T give the minute text followed by " LABEL T", with the label uppercased. With an
     * empty title, only the minute text remains, so the goal label is dropped too.
     */
    private fun buildBroadcastText(item: MatchBroadcastMessageModel): String {
        // An empty minute adds nothing, so the heading may begin with a space.
        val minute = if (item.minute.isNotEmpty()) {
            resourceManager.getString(R.string.B, item.minute)
        } else {
            ""
        }
        val goal = if (item.iconType == MatchBroadcastIconType.GOAL) {
            " " + resourceManager.getString(R.string.q5).uppercase()
        } else {
            ""
        }
        val title = item.title.orEmpty()
        return minute + if (title.isNotEmpty()) "$goal $title" else ""
    }

    /**
     * EMPTY and a null icon type share the same fallback drawable.
     */
    private fun getIconRes(iconType: MatchBroadcastIconType?): Int = when (iconType) {
        MatchBroadcastIconType.ATTENTION -> drawable.t0
        MatchBroadcastIconType.SUBSTITUTION -> drawable.G1
        MatchBroadcastIconType.YELLOW_CARD -> drawable.P1
        MatchBroadcastIconType.YELLOW_RED_CARD -> drawable.R1
        MatchBroadcastIconType.RED_CARD -> drawable.s1
        MatchBroadcastIconType.GOAL -> drawable.B0
        MatchBroadcastIconType.EMPTY, null -> drawable.K1
    }
}
