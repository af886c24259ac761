/*
 * Pairs a home and an away PenaltyTeamSideModel into one BaseModel, built without passing an id.
 */
package com.valvorix.common.common_models.domain.match

import com.valvorix.common.common_models.domain.BaseModel

class PenaltyMatchModel(
    val homeModel: PenaltyTeamSideModel,
    val awayModel: PenaltyTeamSideModel
) : BaseModel()
