package com.valvorix.features.feature_tournaments.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_tournaments.presentation.adapter.delegate.TournamentsDelegate
import com.valvorix.features.feature_tournaments.presentation.model.TournamentGroupType

/**
 * Items are compared with ItemDiffCallback by an async list differ. Delegates are asked in the
 * order listed, and the first that accepts an item renders it. Every item type the mapper emits
 * needs a matching delegate here, or binding fails at runtime. onTournamentSearchClick defaults to
 * doing nothing.
 */
class TournamentsAdapter(
    adsDelegatesProvider: AdsDelegatesProvider,
    onTournamentGroupClick: ((TournamentGroupType) -> Unit)? = null,
    onTournamentClick: (id: String) -> Unit,
    onRetryClick: () -> Unit,
    onTournamentSearchClick: () -> Unit = {}
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager(
        // ADS
        adsDelegatesProvider.createBannerDelegate(),
        adsDelegatesProvider.createInterstitialDelegate(),
        // COMMON
        CommonDelegates.errorWithAction(onRetryClick),
        CommonDelegates.verticalSpace(),
        CommonDelegates.mainBackground(),
        // FEATURE
        TournamentsDelegate.tournamentGroupDelegate(onTournamentGroupClick),
        TournamentsDelegate.tournamentItemDelegate(onTournamentClick),
        TournamentsDelegate.tournamentSearchDelegate(onTournamentSearchClick),
        TournamentsDelegate.loaderDelegate(), TournamentsDelegate.emptySearchResultDelegate(),
        TournamentsDelegate.emptyTournamentListDelegate(),
        TournamentsDelegate.tournamentTitleDelegate(),
    )
)
