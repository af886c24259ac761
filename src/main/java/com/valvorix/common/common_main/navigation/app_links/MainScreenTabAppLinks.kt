package com.valvorix.common.common_main.navigation.app_links

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode

/*
 * The main-tab events AppLinksHandlerImpl hands to the shown main screen (MainTabListener).
 */

class MainAppLink(val sport: SportModel?) : Screen

class NewsTabAppLink(val sport: SportModel?) : Screen

class PostsTabAppLink(val sport: SportModel?) : Screen

class MatchAppLink(val flag: MatchTab?, val matchId: String) : Screen

/** The club's matches tab; matchId is the matches mode to select. */
/** A club app opens its matches in a mode; a flagman app opens a date's or the live matches. */
class MatchesAppLink(val matchId: ClubMatchesMode, val date: Long? = null, val live: Boolean = false) : Screen

class TeamAppLink(val teamId: ClubAppTeamTabType, val tabType: String?) : Screen

class NewsAppLink : Screen

class PostsAppLink : Screen
