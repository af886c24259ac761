/*
 * Shows one country's match list as a Compose view. The country id travels in the fragment's
 * arguments, and the view model is built from that id and the match centre's dependencies. The
 * view model's state is collected and passed to MatchCenterByCountryScreen, whose clicks are
 * routed back to view-model calls. Both retry and pull-to-refresh go through load.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.BottomNotificationState
import com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center.matchCenterDependencies
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The matches of one country's tournaments, opened from the match centre.
 */
class MatchesByCountryFragment : Fragment() {

    /**
     * viewModels builds the view model lazily, on first use. A missing argument gives an empty
     * country id, which is then passed straight to the fetch.
     */
    private val viewModel: MatchesByCountryViewModel by viewModels {
        MatchesByCountryViewModel.Factory(arguments?.getString(ARG_COUNTRY_ID).orEmpty(), matchCenterDependencies())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = toComposeView {
        // collectAsState recomposes the screen each time the container's state changes.
        val state by viewModel.collectAsState()
        MatchCenterByCountryScreen(
            state = state,
            scrollState = rememberLazyListState(),
            onTagClick = { viewModel.onTagClick(it) },
            onRetryClick = { viewModel.load() },
            onMatchClick = { viewModel.onMatchClick(it) },
            onFavoriteClick = {},
            onSubscribeClick = {},
            onCalendarClick = {},
            bottomNotificationState = remember { mutableStateOf(BottomNotificationState()) },
            openProfile = { viewModel.onProfileClick() },
            openProfileNotifications = { viewModel.onNotificationsClick() },
            onBackClick = { viewModel.onBackClick() },
            onRefresh = { viewModel.load() },
        )
    }

    companion object {
        /**
         * The same key is written by newInstance and read when the view model is built.
         */
        private const val ARG_COUNTRY_ID = "arg_country_id"

        /**
         * Create the fragment this way so the country id sits in its arguments bundle, which
         * survives the fragment being recreated.
         */
        fun newInstance(countryId: String) = MatchesByCountryFragment().apply {
            arguments = bundleOf(ARG_COUNTRY_ID to countryId)
        }
    }
}
