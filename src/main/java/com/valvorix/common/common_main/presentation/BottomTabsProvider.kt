/*
 * Builds the five bottom-navigation tab entries for a team, each pairing a new fragment with a
 * generated view id, a tab type, a localized title and an icon. The same tag and stat ids feed the
 * feed, matches and team fragments, while the chats and profile fragments take neither. Each call
 * generates fresh view ids, so two calls never produce entries with matching ids.
 */
package com.valvorix.common.common_main.presentation

import android.view.View
import com.valvorix.common.common_main.presentation.model.MainInnerScreenItem
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature_chat_feed.presentation.ChatFeedFragment
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment

class BottomTabsProvider(
    private val resourceManager: ResourceManager,
) {
    /**
     * Entries come back in declaration order: main, matches, team, chats, profile. Each container
     * names the two ids differently (tagId/tagObjectId, teamTagId/teamStatId, tagId/statObjectId),
     * so teamTagId must go to the first name of each pair. Titles are resolved through
     * resourceManager when the list is built, so a list that already exists keeps its old strings
     * after a language change.
     */
    fun createTabs(
        teamTagId: String,
        teamStatId: String,
    ): List<MainInnerScreenItem> = listOf(
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.MAIN,
            fragment = ClubFeedContainerFragment.newInstance(
                tagId = teamTagId,
                tagObjectId = teamStatId,
            ),
            title = resourceManager.getString(string.tab_main),
            iconId = drawable.ic_tab_main,
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.MATCHES,
            fragment = ClubMatchesContainerFragment.newInstance(
                teamTagId = teamTagId,
                teamStatId = teamStatId,
            ),
            title = resourceManager.getString(string.tab_matches),
            iconId = drawable.ic_tab_matches,
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.TEAM,
            fragment = ClubAppTeamFragment.newInstance(
                tagId = teamTagId,
                statObjectId = teamStatId,
            ),
            title = resourceManager.getString(string.tab_team),
            iconId = drawable.ic_tab_team,
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.CHATS,
            fragment = ChatFeedFragment.newInstance(),
            title = resourceManager.getString(string.tab_chats),
            iconId = drawable.ic_tab_chats,
        ),
        MainInnerScreenItem(
            id = View.generateViewId(),
            type = BottomTabs.PROFILE,
            fragment = ProfileContainerFragment.newInstance(inStack = false),
            title = resourceManager.getString(string.tab_profile),
            iconId = drawable.ic_tab_profile,
        ),
    )
}
