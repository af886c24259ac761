package com.valvorix.features.feature_tournaments.presentation.model

import com.valvorix.common.common_models.domain.BaseModel

/** The loader row of a tournaments page. */
object LoadingRenderItem : BaseModel("tournaments_loading_item_id")

/** The "no tournaments" row of a tournaments page. */
object EmptyTournamentsItem : BaseModel("tournaments_empty_item_id")

/** The "nothing found" row of a tournament group. */
object EmptyStateItem : BaseModel("tournaments_empty_state_item_id")
