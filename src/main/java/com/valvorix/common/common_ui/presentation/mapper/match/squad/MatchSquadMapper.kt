/*
 * Turns a match's squad data into flat lists of UI models for a lineup screen. The formation part
 * keeps each team's starters that have pitch coordinates, attaches their goal, card and
 * substitution events, and returns a single model only when both teams yield players. The
 * collapsed and expanded builders assemble grouped sections for substitutions, reserves and
 * injuries, each preceded by a 16-unit flat spacer and always ending with a bottom-rounded
 * provider row. The group builders share one pattern: when the section's group type matches
 * `expandedGroupType`, they emit an expanded title header, then a per-team header and player rows
 * for each team; otherwise they emit one collapsed header carrying that group type.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match_new.MatchEventsWidgetData
import com.valvorix.common.common_models.domain.match_new.MatchSquadTeamModel
import com.valvorix.common.common_models.domain.match_new.SquadLineUpPlayer
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.PlayerNameFormatter
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.match.BlockVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormationPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchFormationsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLineUpPlayerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpGroupHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadProviderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.SquadTeamSide
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Holds no mutable state, so its outputs depend only on the arguments and on what the three
 * injected collaborators return. Player names come from `personNameUIMapper` in the list rows but
 * from `getTeamName` in the formation. Position labels, reserve exclusion and substitute selection
 * are delegated to `matchSquadCommonUIMapper`.
 */
class MatchSquadMapper(
    private val resourceManager: ResourceManager,
    private val matchSquadCommonUIMapper: SquadEventMapper,
    private val personNameUIMapper: PlayerNameFormatter,
) {

    /**
     * Returns null when either team's `lineUp` is null, or when either team has no starter with
     * both coordinates. For example, 11 home starters with coordinates and an away `lineUp` of
     * null give null, not a home-only model. Only players whose `isStartingLineUp` is exactly true
     * are kept, so a null flag excludes the player. In the result, `players` lists all home
     * players first, then all away players.
     */
    fun buildFormations(
        mappedEvents: List<MatchSquadEventUIModel>,
        homeTeam: MatchSquadTeamModel,
        awayTeam: MatchSquadTeamModel,
        showPrevMatch: Boolean,
    ): MatchFormationsUIModel? = homeTeam.lineUp?.filter { it.isStartingLineUp == true }?.mapNotNull { player ->
        mapFormationPlayer(player = player, allEvents = mappedEvents, isHomeTeam = true, showPrevMatch = showPrevMatch)
    }?.let { homePlayers ->
        awayTeam.lineUp?.filter { it.isStartingLineUp == true }?.mapNotNull { player ->
            mapFormationPlayer(player = player, allEvents = mappedEvents, isHomeTeam = false, showPrevMatch = showPrevMatch)
        }?.let { awayPlayers ->
            if (homePlayers.isNotEmpty() && awayPlayers.isNotEmpty()) {
                // Uses a fixed itemId, since at most one formations item is ever produced.
                MatchFormationsUIModel(
                    itemId = "match_squad_formations_item_id",
                    homeLogo = homeTeam.logo,
                    homeFormation = homeTeam.formationName,
                    awayLogo = awayTeam.logo,
                    awayFormation = awayTeam.formationName,
                    players = homePlayers + awayPlayers,
                )
            } else {
                // Reached when at least one side has no mappable starter, even if the other side
                // has a full lineup.
                null
            }
        }
    }

    /**
     * Produces only the injuries section, in whatever state `createInjuriesItems` chooses for
     * `expandedGroupType`, followed by the provider row. Substitutions and reserves are not built
     * here at all.
     */
    fun createCollapsedItems(data: MatchEventsWidgetData, expandedGroupType: MatchSquadGroupType): List<Any> =
        buildList {
            // The spacer is added only when there is an injuries section, so no gap appears above
            // the provider row when no team has injured players.
            val injuryItems = createInjuriesItems(data = data, expandedGroupType = expandedGroupType)
            if (injuryItems.isNotEmpty()) {
                add(
                    BlockVerticalSpaceUIModel(
                        backgroundMainType = BackgroundMainType.FLAT,
                        itemId = "match_squad_field_injuries_space_item_id",
                        spaceSize = 16,
                    )
                )
                addAll(injuryItems)
            }
            // Always appended, so the returned list is never empty and the provider row is always
            // last.
            add(
                MatchSquadProviderUIModel(
                    itemId = "match_squad_provider_item_id",
                    text = resourceManager.getString(R.string.A8),
                    backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                )
            )
        }

    /**
     * Builds all three sections up front, then appends them in a fixed order: substitutions,
     * reserves, injuries, then the provider row. Each present section is preceded by its own
     * spacer. Only the section whose group type equals `expandedGroupType` shows its player rows;
     * every other present section appears as a single collapsed header.
     */
    fun createExpandedItems(
        data: MatchEventsWidgetData,
        expandedGroupType: MatchSquadGroupType,
        mappedEvents: List<MatchSquadEventUIModel>,
    ): List<Any> = buildList {
        // The same `mappedEvents` list is passed through so substitution rows can show each
        // player's events.
        val substitutionItems = createSubstitutionItems(
            data = data,
            expandedGroupType = expandedGroupType,
            mappedEvents = mappedEvents,
        )
        val reservesItems = createReserveItems(data = data, expandedGroupType = expandedGroupType)
        val injuriesItems = createInjuriesItems(data = data, expandedGroupType = expandedGroupType)

        // A section that comes back empty is skipped together with its spacer, so an absent group
        // leaves no blank gap.
        if (substitutionItems.isNotEmpty()) {
            add(
                BlockVerticalSpaceUIModel(
                    backgroundMainType = BackgroundMainType.FLAT,
                    itemId = "match_squad_field_substitutions_space_item_id",
                    spaceSize = 16,
                )
            )
            addAll(substitutionItems)
        }
        if (reservesItems.isNotEmpty()) {
            add(
                BlockVerticalSpaceUIModel(
                    backgroundMainType = BackgroundMainType.FLAT,
                    itemId = "match_squad_field_reserve_space_item_id",
                    spaceSize = 16,
                )
            )
            addAll(reservesItems)
        }
        if (injuriesItems.isNotEmpty()) {
            add(
                BlockVerticalSpaceUIModel(
                    backgroundMainType = BackgroundMainType.FLAT,
                    itemId = "match_squad_field_injuries_space_item_id",
                    spaceSize = 16,
                )
            )
            addAll(injuriesItems)
        }
        // The provider row uses the same itemId and content as in `createCollapsedItems`.
        add(
            MatchSquadProviderUIModel(
                itemId = "match_squad_provider_item_id",
                text = resourceManager.getString(R.string.A8),
                backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
            )
        )
    }

    /**
     * Returns null when either coordinate is missing, which makes `buildFormations` drop that
     * player through `mapNotNull`. Both coordinates are converted to Double before being stored.
     */
    private fun mapFormationPlayer(
        player: SquadLineUpPlayer,
        allEvents: List<MatchSquadEventUIModel>,
        isHomeTeam: Boolean,
        showPrevMatch: Boolean,
    ): MatchFormationPlayerUIModel? {
        // Both coordinates are read through nullable chains, so a missing `playerCoordinates`
        // object and a missing single axis are handled the same way.
        val x = player.playerCoordinates?.x?.toDouble()
        val y = player.playerCoordinates?.y?.toDouble()

        return if (x != null && y != null) {
            // Goal and card events are taken only from events whose `playerId` matches this
            // player.
            val playerEvents = allEvents.filter { it.playerId == player.id }
            val goalEvents = playerEvents.filter { it.type == MatchSquadEventUIModel.Type.GOAL ||
                    it.type == MatchSquadEventUIModel.Type.OWN_GOAL
            }
            // The substitution lookup scans all events by `playerOutId` instead of `playerId`,
            // because the starter appears there as the player leaving the pitch. The first match
            // is enough to mark the player substituted. For example, a SUBSTITUTION event with
            // `playerOutId` equal to this player's id sets `isSubstituted` to true.
            val outEvent = allEvents.firstOrNull {
                it.type == MatchSquadEventUIModel.Type.SUBSTITUTION && it.playerOutId == player.id
            }
            val isSubstituted = outEvent != null
            // `startingInPrevMatch` is passed on only when `showPrevMatch` is false and is null
            // otherwise. A null `isCaptain` is treated as false.
            MatchFormationPlayerUIModel(
                id = player.id,
                tagId = player.tagId,
                name = getTeamName(player),
                playerNumber = player.playerNumber.orEmpty(),
                x = x,
                y = y,
                isSubstituted = isSubstituted,
                goalEvents = goalEvents,
                cardEvents = filterCardEvents(events = playerEvents),
                isHomeTeam = isHomeTeam,
                startingInPrevMatch = if (!showPrevMatch) player.startingInPrevMatch else null,
                isCaptain = player.isCaptain ?: false,
            )
        } else {
            null
        }
    }

    /**
     * Picks the first non-empty name: `nameFromStat`, then `nameFromTag`, then the string resource
     * `R.string.g8`. An empty stat name with a tag name of "X" gives "X".
     */
    private fun getTeamName(player: SquadLineUpPlayer): String =
        player.nameFromStat.value.ifEmpty { player.nameFromTag.value }.ifEmpty { resourceManager.getString(R.string.g8) }

    /**
     * Keeps red, yellow and red-after-yellow events and drops every other type, such as goals or
     * substitutions.
     */
    private fun filterCardEvents(events: List<MatchSquadEventUIModel>): List<MatchSquadEventUIModel> =
        events.filter {
            it.type == MatchSquadEventUIModel.Type.RED_CARD ||
                it.type == MatchSquadEventUIModel.Type.YELLOW_CARD ||
                it.type == MatchSquadEventUIModel.Type.RED_AFTER_YELLOW
        }

    /**
     * Returns an empty list only when both teams' `injured` lists are null or empty. If either
     * team has injuries, the section is produced even when collapsed.
     */
    private fun createInjuriesItems(data: MatchEventsWidgetData, expandedGroupType: MatchSquadGroupType): List<Any> {
        val homeInjuries = data.homeTeam.injured
        val awayInjuries = data.awayTeam.injured
        // The early return means a caller can test `isNotEmpty()` to decide whether to add the
        // section's spacer.
        if (homeInjuries.isNullOrEmpty() && awayInjuries.isNullOrEmpty()) return emptyList()

        return buildList {
            // Only `MatchSquadGroupType.INJURY` expands this section, and every other group type
            // falls into the collapsed branch.
            when (expandedGroupType) {
                MatchSquadGroupType.INJURY -> {
                    val listHome = mutableListOf<MatchLineUpPlayerUIModel>()
                    // Injured rows get no events, and `isInjured` is set to true.
                    homeInjuries?.forEachIndexed { index, player ->
                        listHome.add(
                            createPlayerItem(
                                idPrefix = "match_squad_field_injuries",
                                player = player,
                                events = emptyList(),
                                borderType = if (index == homeInjuries.lastIndex && awayInjuries.isNullOrEmpty()) {
                                    // The last home row closes the block only when there are no
                                    // away injuries. Otherwise the away rows that follow carry the
                                    // bottom border. For example, with 2 home and 0 away injuries,
                                    // index 1 gets BOTTOM; with 2 home and 1 away, both home rows
                                    // get MIDDLE.
                                    BorderDrawItemType.BOTTOM
                                } else {
                                    BorderDrawItemType.MIDDLE
                                },
                                isInjured = true,
                            )
                        )
                    }
                    // The last away row always gets BOTTOM, because away rows are always added
                    // last in this section.
                    val listAway = mutableListOf<MatchLineUpPlayerUIModel>()
                    awayInjuries?.forEachIndexed { index, player ->
                        listAway.add(
                            createPlayerItem(
                                idPrefix = "match_squad_field_injuries",
                                player = player,
                                events = emptyList(),
                                borderType = if (index == awayInjuries.lastIndex) {
                                    BorderDrawItemType.BOTTOM
                                } else {
                                    BorderDrawItemType.MIDDLE
                                },
                                isInjured = true,
                            )
                        )
                    }
                    // Given the early return above, this check is always true here. The expanded
                    // title header shares its itemId with the collapsed header but sets
                    // `isExpanded` to true.
                    if (listHome.isNotEmpty() || listAway.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_injuries_header_group_item_id",
                                title = resourceManager.getString(R.string.l4),
                                isExpandable = true,
                                isExpanded = true,
                            )
                        )
                    }
                    // Each team header's itemId includes the team id, which keeps the home and
                    // away headers distinct.
                    if (listHome.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_injuries_group_item_id ${data.homeTeam.id}",
                                title = data.homeTeam.name,
                                borderDrawItemType = BorderDrawItemType.MIDDLE,
                                teamSide = SquadTeamSide.HOME,
                            )
                        )
                        addAll(listHome)
                    }
                    if (listAway.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_injuries_group_item_id ${data.awayTeam.id}",
                                title = data.awayTeam.name,
                                borderDrawItemType = BorderDrawItemType.MIDDLE,
                                teamSide = SquadTeamSide.AWAY,
                            )
                        )
                        addAll(listAway)
                    }
                }
                else -> {
                    // When collapsed, the single header uses the SINGLE border and carries
                    // `groupType` INJURY, and no player rows are emitted.
                    add(
                        MatchSquadLineUpGroupHeaderUIModel(
                            itemId = "match_squad_line_up_injuries_header_group_item_id",
                            title = resourceManager.getString(R.string.l4),
                            isExpandable = true,
                            isExpanded = false,
                            borderDrawItemType = BorderDrawItemType.SINGLE,
                            groupType = MatchSquadGroupType.INJURY,
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one list row. Its itemId is `idPrefix` plus the player id, so the same player gets
     * different ids in different sections. The `events` argument is filtered down to this player's
     * own events, so callers can pass the full event list.
     */
    private fun createPlayerItem(
        idPrefix: String,
        player: SquadLineUpPlayer,
        events: List<MatchSquadEventUIModel>,
        borderType: BorderDrawItemType,
        isInjured: Boolean,
        showSubstitution: Boolean = false,
    ): MatchLineUpPlayerUIModel = MatchLineUpPlayerUIModel(
        itemId = "$idPrefix ${player.id}",
        tagId = player.tagId,
        name = personNameUIMapper.resolveName(player.nameFromStat, player.nameFromTag),
        image = player.image,
        playerNumber = player.playerNumber.orEmpty(),
        countries = player.nationalities.map { it.countryFlag },
        playerPosition = matchSquadCommonUIMapper.positionLabel(player.playersPosition),
        events = events.filter { it.playerId == player.id },
        isInjured = isInjured,
        isCaptain = player.isCaptain ?: false,
        borderDrawItemType = borderType,
        substitutionOutPlayer = if (showSubstitution) {
            // Only the first entry of `substitutionPlayerOut` is used, shown as the resolved name,
            // a space and the jersey number. For example, a name of "P" with jersey 9 gives "P 9".
            // The field is the empty string when `showSubstitution` is false or when there is no
            // out player.
            player.substitutionPlayerOut?.firstOrNull()?.let { playerOut ->
                personNameUIMapper.resolveName(playerOut.nameFromStat, playerOut.nameFromTag) + " " + playerOut.jerseyNumber
            }.orEmpty()
        } else {
            ""
        },
    )

    /**
     * Reserves are players whose `isStartingLineUp` is exactly false and who are rejected by
     * `isPlayerInList`. A player with a null flag is therefore neither a starter nor a reserve
     * here.
     */
    private fun createReserveItems(data: MatchEventsWidgetData, expandedGroupType: MatchSquadGroupType): List<Any> {
        // This uses the same `isPlayerInList` check that `createSubstitutionItems` uses with the
        // opposite sense, so a bench player goes either to substitutions or to reserves, never
        // both.
        val homeReserves = data.homeTeam.lineUp?.filter {
            it.isStartingLineUp == false && !matchSquadCommonUIMapper.isPlayerInList(it)
        }
        val awayReserves = data.awayTeam.lineUp?.filter {
            it.isStartingLineUp == false && !matchSquadCommonUIMapper.isPlayerInList(it)
        }
        // Returns an empty list when neither team has a reserve after filtering, so
        // `createExpandedItems` adds no spacer.
        if (homeReserves.isNullOrEmpty() && awayReserves.isNullOrEmpty()) return emptyList()
        return buildList {
            when (expandedGroupType) {
                // Only `MatchSquadGroupType.RESERVE` expands this section. The border rule for the
                // last row matches the injuries section.
                MatchSquadGroupType.RESERVE -> {
                    val listHome = mutableListOf<MatchLineUpPlayerUIModel>()
                    homeReserves?.forEachIndexed { index, player ->
                        listHome.add(
                            createPlayerItem(
                                idPrefix = "match_squad_field_reserve",
                                player = player,
                                events = emptyList(),
                                borderType = if (index == homeReserves.lastIndex && awayReserves.isNullOrEmpty()) {
                                    BorderDrawItemType.BOTTOM
                                } else {
                                    BorderDrawItemType.MIDDLE
                                },
                                isInjured = false,
                            )
                        )
                    }
                    val listAway = mutableListOf<MatchLineUpPlayerUIModel>()
                    awayReserves?.forEachIndexed { index, player ->
                        listAway.add(
                            createPlayerItem(
                                idPrefix = "match_squad_field_reserve",
                                player = player,
                                events = emptyList(),
                                borderType = if (index == awayReserves.lastIndex) {
                                    BorderDrawItemType.BOTTOM
                                } else {
                                    BorderDrawItemType.MIDDLE
                                },
                                isInjured = false,
                            )
                        )
                    }
                    // As with injuries, the early return makes this header unconditional whenever
                    // this branch runs.
                    if (listAway.isNotEmpty() || listHome.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_reserve_header_group_item_id",
                                title = resourceManager.getString(R.string.h9),
                                isExpandable = true,
                                isExpanded = true,
                            )
                        )
                    }
                    if (listHome.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_reserve_group_item_id ${data.homeTeam.id}",
                                title = data.homeTeam.name,
                                borderDrawItemType = BorderDrawItemType.MIDDLE,
                                teamSide = SquadTeamSide.HOME,
                            )
                        )
                        addAll(listHome)
                    }
                    if (listAway.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_reserve_group_item_id ${data.awayTeam.id}",
                                title = data.awayTeam.name,
                                borderDrawItemType = BorderDrawItemType.MIDDLE,
                                teamSide = SquadTeamSide.AWAY,
                            )
                        )
                        addAll(listAway)
                    }
                }
                else -> {
                    // The collapsed reserve header carries `groupType` RESERVE, which identifies
                    // the section that this header belongs to.
                    add(
                        MatchSquadLineUpGroupHeaderUIModel(
                            itemId = "match_squad_line_up_reserve_header_group_item_id",
                            title = resourceManager.getString(R.string.h9),
                            isExpandable = true,
                            isExpanded = false,
                            borderDrawItemType = BorderDrawItemType.SINGLE,
                            groupType = MatchSquadGroupType.RESERVE,
                        )
                    )
                }
            }
        }
    }

    /**
     * Candidates are each team's lineup players that pass `isPlayerInList`. `filterSubstitutes`
     * then produces a non-null list from them and the events, and both lists are used below
     * without null checks.
     */
    private fun createSubstitutionItems(
        data: MatchEventsWidgetData,
        expandedGroupType: MatchSquadGroupType,
        mappedEvents: List<MatchSquadEventUIModel>,
    ): List<Any> {
        // A null `lineUp` is passed as null to `filterSubstitutes`, which still returns a list
        // here.
        val homeSubstitutions = matchSquadCommonUIMapper.filterSubstitutes(
            players = data.homeTeam.lineUp?.filter {
                matchSquadCommonUIMapper.isPlayerInList(it)
            },
            mappedEvents = mappedEvents,
        )
        val awaySubstitutions = matchSquadCommonUIMapper.filterSubstitutes(
            players = data.awayTeam.lineUp?.filter {
                matchSquadCommonUIMapper.isPlayerInList(it)
            },
            mappedEvents = mappedEvents,
        )
        // Unlike the other sections, this emptiness check uses `isEmpty()` directly, because both
        // lists are non-null.
        if (homeSubstitutions.isEmpty() && awaySubstitutions.isEmpty()) return emptyList()
        return buildList {
            when (expandedGroupType) {
                // Only `MatchSquadGroupType.SUBSTITUTION` expands this section. It is also the
                // only section whose rows receive `mappedEvents` and `showSubstitution = true`, so
                // its rows show events and the replaced player.
                MatchSquadGroupType.SUBSTITUTION -> {
                    val listHome = mutableListOf<MatchLineUpPlayerUIModel>()
                    // The last home row gets BOTTOM only when there are no away substitutes. For
                    // example, 3 home and 0 away substitutes give index 2 the BOTTOM border.
                    homeSubstitutions.forEachIndexed { index, player ->
                        listHome.add(
                            createPlayerItem(
                                idPrefix = "match_squad_field_substitutions",
                                player = player,
                                events = mappedEvents,
                                borderType = if (index == homeSubstitutions.lastIndex && awaySubstitutions.isEmpty()) {
                                    BorderDrawItemType.BOTTOM
                                } else {
                                    BorderDrawItemType.MIDDLE
                                },
                                isInjured = false,
                                showSubstitution = true,
                            )
                        )
                    }
                    val listAway = mutableListOf<MatchLineUpPlayerUIModel>()
                    awaySubstitutions.forEachIndexed { index, player ->
                        listAway.add(
                            createPlayerItem(
                                idPrefix = "match_squad_field_substitutions",
                                player = player,
                                events = mappedEvents,
                                borderType = if (index == awaySubstitutions.lastIndex) {
                                    BorderDrawItemType.BOTTOM
                                } else {
                                    BorderDrawItemType.MIDDLE
                                },
                                isInjured = false,
                                showSubstitution = true,
                            )
                        )
                    }

                    // The expanded title header reuses the collapsed header's itemId and title
                    // resource, `R.string.c1`, and differs only in `isExpanded`.
                    if (listAway.isNotEmpty() || listHome.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_substitutions_header_group_item_id",
                                title = resourceManager.getString(R.string.c1),
                                isExpandable = true,
                                isExpanded = true,
                            )
                        )
                    }
                    if (listHome.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_substitutions_group_item_id ${data.homeTeam.id}",
                                title = data.homeTeam.name,
                                borderDrawItemType = BorderDrawItemType.MIDDLE,
                                teamSide = SquadTeamSide.HOME,
                            )
                        )
                        addAll(listHome)
                    }
                    if (listAway.isNotEmpty()) {
                        add(
                            MatchSquadLineUpGroupHeaderUIModel(
                                itemId = "match_squad_line_up_substitutions_group_item_id ${data.awayTeam.id}",
                                title = data.awayTeam.name,
                                borderDrawItemType = BorderDrawItemType.MIDDLE,
                                teamSide = SquadTeamSide.AWAY,
                            )
                        )
                        addAll(listAway)
                    }
                }
                else -> {
                    // When collapsed, no player rows are built into the result. The header alone
                    // stands for the substitutions section, with `groupType` SUBSTITUTION.
                    add(
                        MatchSquadLineUpGroupHeaderUIModel(
                            itemId = "match_squad_line_up_substitutions_header_group_item_id",
                            title = resourceManager.getString(R.string.c1),
                            isExpandable = true,
                            isExpanded = false,
                            borderDrawItemType = BorderDrawItemType.SINGLE,
                            groupType = MatchSquadGroupType.SUBSTITUTION,
                        )
                    )
                }
            }
        }
    }

}
