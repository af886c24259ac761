package com.valvorix.common.common_main.presentation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.presentation.model.BottomNavClickEvent
import com.valvorix.common.common_main.presentation.model.BottomNavContextMenuType
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.event.PayloadEvent
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamTabType
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class BaseMainFragmentViewModel(
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val eventMediator: EventMediator,
    private val navigator: AppNavigator,
) : ViewModel(),
    ContainerHost<Unit, BaseMainFragmentSideEffect> {

    /**
     * onCreate runs once, when the container is created, so each collector is started only once
     * per ViewModel.
     */
    override val container: Container<Unit, BaseMainFragmentSideEffect> = container(
        initialState = Unit,
        onCreate = {
            collectOpenMatchEvents()
            collectAuthState()
        }
    )
    /**
     * Every value from authorizedStatus(), including the first one, starts a new user-info load.
     * This collector runs for as long as the container lives.
     */
    private fun collectAuthState() = intent {
        authorizedStatusInteractor.observeAuthorizedStatus().collect {
            loadCurrentUserInfo()
        }
    }

    private fun collectOpenMatchEvents() = intent {
        // Every "open_matches" event posts MatchesSelected. The event payload is not used.
        eventMediator.eventFlow("open_matches").collect {
            postSideEffect(BaseMainFragmentSideEffect.MatchesSelected)
        }
    }

    private fun loadCurrentUserInfo() = intent {
        val result = getCurrentUserInfoInteractor.getUserInfo()
        result.onSuccessSuspend { userInfo ->
            postSideEffect(BaseMainFragmentSideEffect.ProfileIconChanged(userInfo.avatar))
        }
    }

    /**
     * Обрабатывает нажатие на элементы контекстного меню Profile
     */
    private fun handleProfileMenu(itemModel: BottomNavClickEvent) {
        // SETTINGS is the only Profile menu item that does anything. All others are ignored.
        when (itemModel.contextMenuType) {
            BottomNavContextMenuType.SETTINGS -> {
                navigator.openSettings()
            }
            else -> Unit
        }
    }

    /**
     * Обрабатывает нажатие на элементы контекстного меню Main
     */
    private fun handleMainMenu(type: BottomNavContextMenuType) {
        // Types with no ClubFeedTabs match return here, so no event is sent for them.
        val tabs = when (type) {
            BottomNavContextMenuType.CLUB_FEED -> ClubFeedTabs.MAIN
            BottomNavContextMenuType.POSTS -> ClubFeedTabs.POSTS
            BottomNavContextMenuType.FOOTBALL_NEWS -> ClubFeedTabs.NEWS
            else -> return
        }
        selectClubFeedMode(tabs)
    }

    /**
     * Обрабатывает нажатие на элементы контекстного меню Matches
     */
    private fun handleMatchesMenu(type: BottomNavContextMenuType) {
        // MATCH_CENTER only sends a named event and has no ClubMatchesMode, so it is handled
        // before the mode mapping.
        if (type == BottomNavContextMenuType.MATCH_CENTER) {
            selectMatchCenterSubTab()
        } else {
            // Types other than CALENDAR, RESULTS and TABLE return here and send nothing.
            val mode = when (type) {
                BottomNavContextMenuType.CALENDAR -> ClubMatchesMode.CALENDAR
                BottomNavContextMenuType.RESULTS -> ClubMatchesMode.RESULTS
                BottomNavContextMenuType.TABLE -> ClubMatchesMode.TABLE
                else -> return
            }
            selectClubMatchesMode(mode)
        }
    }

    /**
     * Обрабатывает нажатие на элементы контекстного меню Team
     */
    private fun handleTeamMenu(type: BottomNavContextMenuType) {
        // Unmapped types return without calling selectTeamTab.
        val tab = when (type) {
            BottomNavContextMenuType.LINE_UP -> ClubAppTeamTabType.LINE_UP
            BottomNavContextMenuType.TRANSFERS -> ClubAppTeamTabType.TRANSFERS
            BottomNavContextMenuType.STATISTICS -> ClubAppTeamTabType.STATISTICS
            else -> return
        }
        selectTeamTab(tab)
    }

    private fun selectMatchCenterSubTab() = intent {
        eventMediator.publish(NamedEvent("show_match_center_sub_tab"))
    }

    /**
     * Track bottom tab click for analytics.
     */
    fun trackBottomTabClick(tab: BottomTabs) {
        analyticsInteractor.bottomNavClick(tab)
    }

    /**
     * Emits tab reselect event when user taps already selected bottom tab.
     */
    fun onBottomTabReselected(tab: BottomTabs) {
        // This is launched in viewModelScope, not through intent, so it does not go through the
        // container.
        viewModelScope.launch {
            eventMediator.publish(PayloadEvent("bottom_tab_reselected", tab))
        }
    }

    /**
     * Унифицированный обработчик кликов контекстного меню;
     * разделение по типам tab и делегирование хендлеру.
     */
    fun onBottomNavClick(itemModel: BottomNavClickEvent) {
        // Tabs other than these four are ignored.
        when (itemModel.tab) {
            BottomTabs.MAIN -> handleMainMenu(itemModel.contextMenuType)
            BottomTabs.MATCHES -> handleMatchesMenu(itemModel.contextMenuType)
            BottomTabs.TEAM -> handleTeamMenu(itemModel.contextMenuType)
            BottomTabs.PROFILE -> handleProfileMenu(itemModel)
            else -> Unit
        }
    }

    /**
     * Refresh user info.
     */
    fun refreshUserInfo() {
        // Each call starts a new load. A load that is still running is not cancelled.
        loadCurrentUserInfo()
    }

    /**
     * Выбирает режим [type] в ленте клубов с задержкой [delayMs] (по умолчанию — сразу).
     * Используется внутренними хендлерами и можно вызывать извне для программного переключения.
     */
    fun selectClubFeedMode(type: ClubFeedTabs, delayMs: Long = 0L) = intent {
        // A zero or negative delayMs sends the event at once. Only a positive value waits.
        if (delayMs > 0L) delay(delayMs)
        eventMediator.publish(PayloadEvent("select_club_feed_screen_mode", type))
    }

    /**
     * Выбирает режим [tab] в календаре матчей с задержкой [modeDelayMs] (по умолчанию — 100 мс).
     * Используется внутренними хендлерами и можно вызывать извне для программного переключения.
     */
    fun selectClubMatchesMode(tab: ClubMatchesMode, modeDelayMs: Long = 100L) = intent {
        // The sub-tab event is always sent before the mode event, with modeDelayMs (100 ms by
        // default) between them. With a zero delay both events are sent back to back, in the same
        // order.
        eventMediator.publish(NamedEvent("show_club_matches_sub_tab"))
        delay(modeDelayMs)
        eventMediator.publish(PayloadEvent("select_club_matches_screen_mode", tab))
    }

    /**
     * Выбирает вкладку [tab] в приложении клуба с опциональным под-табом и задержкой [delayMs].
     * Используется внутренними хендлерами и можно вызывать извне для программного переключения.
     */
    fun selectTeamTab(tab: ClubAppTeamTabType, subTab: String? = null, delayMs: Long = 0L) = intent {
        // As in selectClubFeedMode, a delayMs of zero or less sends with no wait.
        if (delayMs > 0L) delay(delayMs)
        // The payload is a Pair of tab and subTab. subTab is null unless the caller passes one.
        eventMediator.publish(PayloadEvent("select_club_app_team_tab", tab to subTab))
    }
}
