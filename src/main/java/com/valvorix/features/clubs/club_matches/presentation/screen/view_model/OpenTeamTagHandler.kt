package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableItem
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OpenTeamTagHandler(
    private val team: TableItem,
    private val model: ClubMatchesViewModel,
) {

    suspend fun runOpenTeamTagIntent(
        intent: Syntax<ClubMatchesScreenState, *>
    ) {
        // The team id is tagged as an ID-type tag, and the category is always FOOTBALL_TEAM.
        model.navigator.navigateToTag(
            tagId = TagIdModel(id = team.id, type = TagIdModel.Type.ID),
            subjectCategory = "FOOTBALL_TEAM",
            subjectName = team.name,
            logo = team.logo,
            subjectShortName = team.shortName
        )
    }
}
