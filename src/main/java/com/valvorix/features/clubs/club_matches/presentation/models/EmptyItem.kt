package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_models.domain.BaseModel

/** The "nothing to show" row of the Matches tab. */
object EmptyItem : BaseModel("club_matches_empty_item_id")
