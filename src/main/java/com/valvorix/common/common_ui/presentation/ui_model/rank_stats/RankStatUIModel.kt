/*
 * Holds one row of a rank stats list: the tagged object and its category, logos, title, formatted
 * stat value, rank and order type.
 */
package com.valvorix.common.common_ui.presentation.ui_model.rank_stats

import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_models.domain.tags.TagCategory

/**
 * relatedLogo and showRelatedLogo default to null and false, and rank may be null.
 */
data class RankStatUIModel(
    override val itemId: String,
    val tagObjectId: String,
    val tagCategory: TagCategory,
    val mainLogo: String,
    val relatedLogo: String? = null,
    val showRelatedLogo: Boolean = false,
    val title: String,
    val statValue: String,
    val rank: Int?,
    val top: Boolean = false,
    val itemOrderType: TableItemOrderType,
) : RankStatsListItem
