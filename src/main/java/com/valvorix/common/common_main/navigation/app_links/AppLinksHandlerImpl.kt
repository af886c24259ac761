/*
 * Resolves an incoming intent or URL into an AppLink and opens the matching screen through
 * AppNavigator. handleIntent sends intents whose data contains dynamicLinksHost to the parser's
 * dynamic-link path, which routes through a callback; other intents, and every URL given to
 * handleUrl, are parsed directly. Every parsed link then passes through routeScreen. routeScreen
 * picks handleCleanLaunch for a fresh start and handleLiveScreen for a running app. In the live
 * case, main-tab links go through createScreenEvent. It either gives a Screen event to the
 * caller's listener or opens the tab directly. The app type group from AppTypeHolder decides
 * whether match, news and posts links go to club-specific destinations.
 */
package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagIdModel.Type.HRU
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.toSport
import com.valvorix.features.clubs.club_feed.presentation.container.model.ClubFeedTabs

/**
 * Holds no mutable state; each call reads the app type group from appTypeHolder at the time of the
 * call. dynamicLinksHost is only used in a substring check against the intent's data.
 */
class AppLinksHandlerImpl(
    private val appLinkParser: GeneralAppLinkParser,
    private val appNavigator: AppNavigator,
    private val dynamicLinksHost: String,
    private val appTypeHolder: AppTypeHolder
) : AppLinkNavigator {

    /**
     * Opens a bottom tab for the main-tab link types and throws for any other type. Both callers
     * only pass types listed here. For example, a NewsLink in a club app opens MAIN with the NEWS
     * club feed tab, but in any other app it opens the NEWS tab with the link's value as extra.
     */
    private fun showMainScreenFromDeepLink(screen: AppLink) {
        when (screen) {
            is AppLink.MatchLink -> appNavigator.openTab(
                BottomTabs.MATCHES.id, flag = screen.flag, matchId = screen.matchId
            )
            is AppLink.MainLink -> appNavigator.openTab(
                BottomTabs.MAIN.id, extra = screen.value
            )
            is AppLink.NewsLink -> if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) appNavigator.openTab(
                BottomTabs.MAIN.id, clubTab = ClubFeedTabs.NEWS
            ) else appNavigator.openTab(BottomTabs.NEWS.id, extra = screen.value)
            is AppLink.PostsLink -> if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) appNavigator.openTab(
                BottomTabs.MAIN.id, clubTab = ClubFeedTabs.POSTS
            ) else appNavigator.openTab(BottomTabs.POSTS.id, extra = screen.value)
            is AppLink.MatchesTabLink -> appNavigator.openTab(
                BottomTabs.MATCHES.id, clubTab = screen.value
            )
            is AppLink.ClubAppTeamTabLink -> appNavigator.openTab(
                BottomTabs.TEAM.id, clubTab = screen
            )
            // These two singleton links always open MAIN with a club feed tab, whatever the app
            // type group, unlike NewsLink and PostsLink above.
            AppLink.NewsTabLink -> appNavigator.openTab(BottomTabs.MAIN.id, clubTab = ClubFeedTabs.NEWS)
            AppLink.PostsTabLink -> appNavigator.openTab(BottomTabs.MAIN.id, clubTab = ClubFeedTabs.POSTS)
            else -> throw RuntimeException("Unknown main screen type in showMainScreenFromDeepLinkClearLaunch")
        }
    }

    /**
     * Produces a Screen event only when currentScreenMainAndAppLive is true, so the already
     * visible main screen can switch tabs itself. Otherwise it opens the tab through the
     * navigator. For example, MainLink with value "x" while live becomes
     * MainAppLink("x".toSport()), while the same link with the flag false calls
     * showMainScreenFromDeepLink.
     */
    private fun createScreenEvent(
        screen: AppLink,
        currentScreenMainAndAppLive: Boolean,
        listener: (Screen) -> Unit
    ) {
        val event = when {
            (screen is AppLink.MatchLink) && currentScreenMainAndAppLive -> MatchAppLink(
                screen.flag, screen.matchId
            )
            (screen is AppLink.MainLink) && currentScreenMainAndAppLive -> MainAppLink(
                screen.value?.toSport()
            )
            (screen is AppLink.NewsLink) && currentScreenMainAndAppLive -> NewsTabAppLink(
                screen.value?.toSport()
            )
            (screen is AppLink.PostsLink) && currentScreenMainAndAppLive -> PostsTabAppLink(
                screen.value?.toSport()
            )
            (screen is AppLink.MatchesTabLink) && currentScreenMainAndAppLive -> MatchesAppLink(
                screen.value
            )
            (screen is AppLink.ClubAppTeamTabLink) && currentScreenMainAndAppLive -> TeamAppLink(
                screen.type, screen.subTab
            )
            // NewsTabLink and PostsTabLink are singletons compared by equality. When the app is
            // not live they open their tab directly, like the other tab links.
            screen == AppLink.NewsTabLink && currentScreenMainAndAppLive -> NewsAppLink()
            screen == AppLink.PostsTabLink && currentScreenMainAndAppLive -> PostsAppLink()
            (screen is AppLink.MatchLink) || (screen is AppLink.MainLink) || (screen is AppLink.NewsLink) ||
                    (screen is AppLink.PostsLink) || (screen is AppLink.MatchesTabLink) || (screen is AppLink.ClubAppTeamTabLink) ||
                    screen == AppLink.NewsTabLink || screen == AppLink.PostsTabLink -> {
                // When the main screen is not live, this opens the tab directly and yields null so
                // that the listener is not called.
                showMainScreenFromDeepLink(screen)
                null
            }
            else -> null
        }
        // The listener runs at most once per call, and only for a link that produced an event.
        if (event != null) listener(event)
    }

    /**
     * cleanLaunch alone picks the branch; currentScreenMainAndAppLive and the listener only matter
     * on the live path.
     */
    private fun routeScreen(
        screen: AppLink,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        listener: (Screen) -> Unit,
    ) {
        if (cleanLaunch) {
            handleCleanLaunch(screen)
        } else {
            handleLiveScreen(screen, currentScreenMainAndAppLive, listener)
        }
    }

    /**
     * Handles a link that arrives while the app is starting fresh, using the plain open* navigator
     * calls rather than the ForResult variants used by handleLiveScreen. The tag-based links wrap
     * their value in a TagIdModel of type HRU together with a tab name such as "NEWS" or "TABLE".
     */
    private fun handleCleanLaunch(
        screen: AppLink,
    ) {
        when (screen) {
            is AppLink.ArticleLink -> appNavigator.openArticle(screen.value)

            is AppLink.MainLink,
            is AppLink.NewsLink,
            is AppLink.PostsLink,
            is AppLink.ClubAppTeamTabLink,
            is AppLink.MatchesTabLink,
            AppLink.NewsTabLink,
            AppLink.PostsTabLink -> showMainScreenFromDeepLink(screen)

            is AppLink.MatchLink -> {
                // Club apps open the match screen by id instead of switching to the matches tab.
                if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) {
                    appNavigator.openMatch(screen.matchId)
                } else {
                    showMainScreenFromDeepLink(screen)
                }
            }

            is AppLink.TeamLink -> appNavigator.openClub(
                screen.first, screen.second
            )

            is AppLink.PlayerLink -> appNavigator.openPlayer(
                screen.first, screen.second
            )

            is AppLink.SeasonLink -> appNavigator.openSeason(screen.first, screen.second)

            is AppLink.PostLink -> appNavigator.openPostScreen(screen.value)

            is AppLink.HruTagLink -> appNavigator.openTagTab(TagIdModel(screen.value, HRU))

            is AppLink.NewsTagLink -> appNavigator.openTagTab(
                TagIdModel(screen.value, HRU), "NEWS"
            )

            is AppLink.PostsTagLink -> appNavigator.openTagTab(
                TagIdModel(screen.value, HRU), "POSTS"
            )

            is AppLink.StatisticsLink -> appNavigator.openTagScreen(
                TagIdModel(screen.value, HRU), "STATISTICS", screen.extra
            )

            is AppLink.TableLink -> appNavigator.openTagTab(
                TagIdModel(screen.value, HRU), "TABLE"
            )

            is AppLink.CalendarLink -> appNavigator.openTagTab(
                TagIdModel(screen.value, HRU), "CALENDAR"
            )

            is AppLink.CareerLink -> appNavigator.openTagTab(
                TagIdModel(screen.value, HRU), "CAREER"
            )

            is AppLink.TransfersLink -> appNavigator.openTagTab(
                TagIdModel(screen.value, HRU), "TRANSFERS"
            )

            is AppLink.TagPostsLink -> appNavigator.openTagTab(
                TagIdModel(screen.value, HRU), "POSTS"
            )

            is AppLink.SquadLink -> appNavigator.openTagScreen(
                TagIdModel(screen.value, HRU), "SQUAD", screen.extra
            )

            is AppLink.CategoryLink -> {
                // The category opens first and the current screen closes afterwards; the live path
                // opens the category without closing anything.
                appNavigator.openCategory(screen.value)
                appNavigator.closeScreen()
            }

            is AppLink.LinkScreenLink -> appNavigator.openLinkScreen("link_screen")

            // Links with no branch above (a profile, a blog, the match centre…) open nothing.
            else -> Unit
        }
    }

    /**
     * Handles a link while the app is already running. Main-tab links go through
     * createScreenEvent, and most other links use the navigator's ForResult or tab variants.
     */
    private fun handleLiveScreen(
        screen: AppLink,
        currentScreenMainAndAppLive: Boolean,
        listener: (Screen) -> Unit
    ) {
        when (screen) {
            is AppLink.MainLink,
            is AppLink.NewsLink,
            is AppLink.ClubAppTeamTabLink,
            is AppLink.PostsLink,
            AppLink.NewsTabLink,
            AppLink.PostsTabLink,
            is AppLink.MatchesTabLink -> createScreenEvent(screen, currentScreenMainAndAppLive, listener)

            is AppLink.MatchLink -> {
                // As on a clean launch, club apps open the match directly; other apps let
                // createScreenEvent choose between an event and a tab switch.
                if (appTypeHolder.getAppTypeGroup() == AppTypeGroup.CLUB) {
                    appNavigator.openMatch(screen.matchId)
                } else {
                    createScreenEvent(screen, currentScreenMainAndAppLive, listener)
                }
            }

            is AppLink.TeamLink -> appNavigator.openClubForResult(
                screen.first, screen.second
            )

            is AppLink.PlayerLink -> appNavigator.openPlayerForResult(
                screen.first, screen.second
            )

            is AppLink.SeasonLink -> appNavigator.openSeasonTab(screen.first)

            is AppLink.PostLink -> appNavigator.openPostForResult(screen.value)

            is AppLink.CategoryLink -> appNavigator.openCategory(screen.value)

            is AppLink.HruTagLink -> appNavigator.openHruTagForResult(
                TagIdModel(screen.value, HRU)
            )

            is AppLink.NewsTagLink -> appNavigator.openTagForResult(
                TagIdModel(screen.value, HRU), "NEWS"
            )

            is AppLink.PostsTagLink -> appNavigator.openTagForResult(
                TagIdModel(screen.value, HRU), "POSTS"
            )

            is AppLink.StatisticsLink -> appNavigator.openTagWithExtraForResult(
                TagIdModel(screen.value, HRU), "STATISTICS", screen.extra
            )

            is AppLink.TableLink -> appNavigator.openTagForResult(
                TagIdModel(screen.value, HRU), "TABLE"
            )

            is AppLink.CalendarLink -> appNavigator.openTagForResult(
                TagIdModel(screen.value, HRU), "CALENDAR"
            )

            is AppLink.CareerLink -> appNavigator.openTagForResult(
                TagIdModel(screen.value, HRU), "CAREER"
            )

            is AppLink.TransfersLink -> appNavigator.openTagForResult(
                TagIdModel(screen.value, HRU), "TRANSFERS"
            )

            is AppLink.TagPostsLink -> appNavigator.openTagForResult(
                TagIdModel(screen.value, HRU), "POSTS"
            )

            is AppLink.SquadLink -> appNavigator.openTagWithExtraForResult(
                TagIdModel(screen.value, HRU), "SQUAD", screen.extra
            )

            is AppLink.ArticleLink -> appNavigator.openArticleTab(screen.value)

            is AppLink.LinkScreenLink -> appNavigator.openLinkForResult("link_screen")

            else -> Unit
        }
    }

    /**
     * Returns whether the intent was taken over. The dynamic-link branch returns true as soon as
     * the intent has been passed to the parser, whether or not its callback later yields a screen.
     */
    override fun handleIntent(
        intent: Intent?,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: DynamicLinksCallback,
        openMainTabsListenerWhenAppLive: (Screen) -> Unit
    ): Boolean {
        // A null intent or a missing data URI becomes an empty string. The check is a substring
        // match on the whole URI text, not a comparison of the host component.
        return if (intent?.data?.toString().orEmpty().contains(dynamicLinksHost)) {
            appLinkParser.parseDynamicLink(
                intent, activity, dynamicLinksCallback
            ) { screen ->
                routeScreen(
                    screen,
                    cleanLaunch,
                    currentScreenMainAndAppLive,
                    openMainTabsListenerWhenAppLive
                )
            }
            true
        } else {
            // A null result means the parser recognised no link, so the method reports false and
            // nothing is opened.
            val screen = appLinkParser.parseAppLink(intent)
            if (screen != null) {
                routeScreen(
                    screen,
                    cleanLaunch,
                    currentScreenMainAndAppLive,
                    openMainTabsListenerWhenAppLive
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * Resolves a raw URL string the same way as an intent, but never takes the dynamic-link path.
     * The URL is placed in an otherwise empty Intent so that parseAppLink can read it from the
     * intent's data.
     */
    override fun handleUrl(
        url: String,
        cleanLaunch: Boolean,
        currentScreenMainAndAppLive: Boolean,
        activity: Activity,
        dynamicLinksCallback: DynamicLinksCallback,
        openMainTabsListenerWhenAppLive: (Screen) -> Unit,
    ): Boolean {
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.data = uri
        val screen = appLinkParser.parseAppLink(intent)
        // Main screen links opened from a URL are not routed
        val correctUrl = screen is AppLink.MainLink
        // Only a recognised link other than MainLink is routed; both a null parse result and a
        // MainLink return false.
        return if (screen != null && !correctUrl) {
            routeScreen(
                screen,
                cleanLaunch,
                currentScreenMainAndAppLive,
                openMainTabsListenerWhenAppLive
            )
            true
        } else {
            false
        }
    }
}
