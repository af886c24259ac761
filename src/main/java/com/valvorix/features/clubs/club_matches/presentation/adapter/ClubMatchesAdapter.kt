/*
 * Builds the RecyclerView adapter for the club matches list, a mixed list of ads, filters, match
 * teasers, table rows, playoff duels and status rows. The constructor only forwards its callbacks
 * into createDelegates, which wraps each one in an adapter delegate. For every item, the delegate
 * manager then picks the delegate that claims it. When a new list is submitted, AsyncListDiffer
 * uses ItemDiffCallback to compute the changes on a background thread and then dispatches the
 * updates to the list.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchTeaserDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesItemsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.PlayoffDuelsDelegates
import com.valvorix.common.common_ui.presentation.ScrollChangeMediator
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.adapter.delegates.ClubMatchesDelegates

/**
 * Holds no state of its own. Every callback, along with the lifecycle owner and screen key, goes
 * straight into createDelegates while the superclass is being constructed, because the super
 * constructor call cannot use members of the instance being built. onMatchClick is shared by the
 * teaser, table team, play-off pair and duel pair delegates, so all of them report a match id the
 * same way. The single nullable mediator goes to both the table header and the team row delegates.
 */
internal class ClubMatchesAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    adShownListener: (AdItem) -> Unit,
    adClickListener: (AdItem) -> Unit,
    buttonsSwitcherListener: (ButtonModel) -> Unit,
    onMatchClick: (String) -> Unit,
    retryClickListener: () -> Unit,
    loadMoreMatchesListener: () -> Unit,
    onFilterSelected: (MatchesFilterItem) -> Unit,
    onLoadMoreRetryClick: (String) -> Unit,
    onFavoriteClick: (MatchTeaserUIModel) -> Unit,
    shareClickListener: () -> Unit,
    itemSelected: (Any) -> Unit,
    mediator: ScrollChangeMediator?,
    teamClickListener: (Any) -> Unit,
    pairClickListener: (Any) -> Unit,
    onPreviousRoundClick: () -> Unit,
    onNextRoundClick: () -> Unit,
    onDuelExpandToggle: (String, Boolean) -> Unit,
    onMatchBettingOddsClick: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        *createDelegates(
            adsDelegatesProvider = adsDelegatesProvider,
            adShownListener = adShownListener,
            adClickListener = adClickListener,
            buttonsSwitcherListener = buttonsSwitcherListener,
            onMatchClick = onMatchClick,
            retryClickListener = retryClickListener,
            loadMoreMatchesListener = loadMoreMatchesListener,
            onFilterSelected = onFilterSelected,
            onLoadMoreRetryClick = onLoadMoreRetryClick,
            onFavoriteClick = onFavoriteClick,
            shareClickListener = shareClickListener,
            itemSelected = itemSelected,
            teamClickListener = teamClickListener,
            mediator = mediator,
            pairClickListener = pairClickListener,
            onPreviousRoundClick = onPreviousRoundClick,
            onNextRoundClick = onNextRoundClick,
            onDuelExpandToggle = onDuelExpandToggle,
            onMatchBettingOddsClick = onMatchBettingOddsClick,
            lifecycleOwner = lifecycleOwner,
            screenKey = screenKey,
        ),
    ),
) {
    // Keeping the factory in the companion makes it callable from the superclass argument list
    // before the adapter instance exists.
    companion object {
        /**
         * Returns a new array of delegates on each call. Its parameter order does not match the
         * constructor's, but the call above passes everything by name, so nothing can be swapped.
         */
        private fun createDelegates(
            adsDelegatesProvider: AdsDelegatesProvider,
            adShownListener: (AdItem) -> Unit,
            adClickListener: (AdItem) -> Unit,
            buttonsSwitcherListener: (ButtonModel) -> Unit,
            onMatchClick: (String) -> Unit,
            retryClickListener: () -> Unit,
            loadMoreMatchesListener: () -> Unit,
            onFilterSelected: (MatchesFilterItem) -> Unit,
            onLoadMoreRetryClick: (String) -> Unit,
            onFavoriteClick: (MatchTeaserUIModel) -> Unit,
            shareClickListener: () -> Unit,
            itemSelected: (Any) -> Unit,
            teamClickListener: (Any) -> Unit,
            mediator: ScrollChangeMediator?,
            pairClickListener: (Any) -> Unit,
            onPreviousRoundClick: () -> Unit,
            onNextRoundClick: () -> Unit,
            onDuelExpandToggle: (String, Boolean) -> Unit,
            onMatchBettingOddsClick: () -> Unit,
            lifecycleOwner: LifecycleOwner,
            screenKey: String,
        ): Array<AdapterDelegate<List<Any>>> {
            // AdapterDelegatesManager gives each delegate a view type in array order, and for
            // every item it uses the first delegate whose check accepts that item. A delegate that
            // accepts broad item types, if placed earlier, would therefore hide later ones, and an
            // item that no delegate accepts makes the manager fail for that position. Only the
            // first ad delegate gets the ad listeners, lifecycle owner and screen key; the banner
            // and interstitial delegates are created without arguments. The last five delegates
            // are cast with anyItems so they fit this array of Any.
            return arrayOf(
                AdsDelegatesProvider.AdsDelegatesDefaults.createAdDelegateWithDefaultArgs(
                    adsDelegatesProvider = adsDelegatesProvider,
                    adShownListener = adShownListener,
                    adClickListener = adClickListener,
                    lifecycleOwner = lifecycleOwner,
                    screenKey = screenKey,
                ),
                adsDelegatesProvider.createBannerDelegate(),
                adsDelegatesProvider.createInterstitialDelegate(),
                ClubMatchesDelegates.filtersDelegate(),
                ClubMatchesDelegates.emptyStateDelegate(),
                ClubMatchesDelegates.headerTitleDelegate(),
                CommonMatchesItemsDelegates.matchesFilterPanel(onFilterSelected),
                CommonMatchTeaserDelegates.matchTeaserItem(
                    onMatchClick = onMatchClick,
                    onFavoriteClick = onFavoriteClick,
                    onMatchBettingOddsClick = onMatchBettingOddsClick,
                ),
                CommonMatchesItemsDelegates.loadMoreButton(loadMoreMatchesListener),
                CommonMatchesItemsDelegates.itemsGroupHeader(),
                CommonTagsDelegates.buttonsSwitcher(buttonsSwitcherListener, shareClickListener),
                CommonTableDelegates.tableFilters(itemSelected),
                CommonTableDelegates.tableGroupName(),
                CommonTableDelegates.tableTeamHeader(mediator),
                CommonTableDelegates.tableTeamFooter(),
                CommonTableDelegates.tableTeamFooterLegends(),
                CommonTableDelegates.tableTeamItem(
                    teamClickListener = teamClickListener,
                    matchClickListener = onMatchClick,
                    scrollChangeMediator = mediator,
                ),
                CommonTableDelegates.tablePlayOffPair(
                    pairExpandedStateChanged = pairClickListener,
                    matchClickListener = onMatchClick,
                ),
                PlayoffDuelsDelegates.duelPair(
                    onMatchClick = onMatchClick,
                    onDuelExpandToggle = onDuelExpandToggle,
                ).anyItems(),
                PlayoffDuelsDelegates.header(
                    onPreviousRoundClick = onPreviousRoundClick,
                    onNextRoundClick = onNextRoundClick,
                ).anyItems(),
                CommonDelegates.verticalSpace().anyItems(),
                CommonDelegates.errorWithAction(retryClickListener).anyItems(),
                CommonDelegates.loadMoreError(onLoadMoreRetryClick).anyItems(),
            )
        }
    }
}

/**
 * The common delegates typed for lists of BaseModel check each item's type themselves, so they serve
 * this adapter's mixed list as well.
 */
@Suppress("UNCHECKED_CAST")
private fun AdapterDelegate<out List<*>>.anyItems(): AdapterDelegate<List<Any>> = this as AdapterDelegate<List<Any>>
