/*
 * Actions the club matches screen can receive: a no-argument IdleAction, an opened link and an
 * enabled-state change.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen

sealed interface ClubMatchesScreenAction {
    object IdleAction : ClubMatchesScreenAction
    class LinkOpened(val link: String) : ClubMatchesScreenAction
    class EnabledChanged(val isEnabled: Boolean) : ClubMatchesScreenAction
}
