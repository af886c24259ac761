package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

internal class NotificationsClickHandler(
    private val model: ClubMatchesViewModel,
) {

    /**
     * An empty link opens notifications; any other value navigates back.
     */
    suspend fun runNotificationsClick(
        link: String
    ) {
        if (link.isEmpty()) {
            // isFromDrawer is false because the click comes from this screen.
            model.navigator.openNotifications(
                isFromDrawer = false,
            )

        } else {
            model.navigator.navigateBack()
        }
    }
}
