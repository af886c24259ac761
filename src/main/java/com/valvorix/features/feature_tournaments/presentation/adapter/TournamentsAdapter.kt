/*
 * Shows the tournament screens' mixed item list, where each item is drawn by whichever delegate
 * claims its type. The delegates come from three groups: ad delegates, shared delegates for
 * errors, spacing and background, and the feature's own delegates for groups, tournaments, search,
 * loader, empty states and titles. AsyncListDifferDelegationAdapter diffs new lists off the main
 * thread using ItemDiffCallback.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupUIModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * Clicks reach the caller only through these callbacks. onTournamentGroupClick may be null, and it
 * is passed to the group delegate as it is. onTournamentSearchClick defaults to a no-op.
 * Tournament item clicks with a null id are dropped, so onTournamentClick only ever gets a
 * non-null id.
 */
class TournamentsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    onTournamentGroupClick: ((TournamentGroupUIModel) -> Unit)? = null,
    onTournamentClick: (id: String) -> Unit,
    onRetryClick: () -> Unit,
    onTournamentSearchClick: () -> Unit = {}
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        // ADS
        adsDelegatesProvider.createBannerDelegate(),
        adsDelegatesProvider.createInterstitialDelegate(),
        adsDelegatesProvider.createRewardedDelegate(),
        // COMMON
        CommonDelegates.errorWithAction(onRetryClick).anyItems(),
        CommonDelegates.verticalSpace().anyItems(),
        CommonDelegates.mainBackground().anyItems(),
        // FEATURE
        TournamentsDelegate.tournamentGroup(onTournamentGroupClick),
        TournamentsDelegate.tournamentItem { id -> id?.let(onTournamentClick) },
        TournamentsDelegate.tournamentSearch(onTournamentSearchClick),
        TournamentsDelegate.loader(), TournamentsDelegate.emptySearchResult(),
        TournamentsDelegate.emptyTournamentList(),
        TournamentsDelegate.tournamentTitle(),
    )
)

/**
 * The common delegates typed for lists of BaseModel check each item's type themselves, so they serve
 * this adapter's mixed list as well.
 */
@Suppress("UNCHECKED_CAST")
private fun AdapterDelegate<out List<*>>.anyItems(): AdapterDelegate<List<Any>> = this as AdapterDelegate<List<Any>>
