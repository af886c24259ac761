package com.valvorix.features.clubs.club_matches.presentation.models

import com.valvorix.common.common_models.domain.BaseModel

/** The full-screen loader row of the Matches tab. */
object LoaderItem : BaseModel("club_matches_loader_item_id")
