/*
 * Shows a match page in Compose. In onAttach the fragment gets MatchMainDependencies and
 * MatchHeaderDependencies from the application's dependency map. It then builds MatchMainViewModel
 * through its Factory, using the match id from the arguments, and renders MatchMainScreen from the
 * view model's state. MatchMainScreen picks a spinner, an error view with retry, or MatchHeader,
 * which lays out the tournament, the team names around the score or start time, and the status
 * text. Back and retry clicks go straight to the view model, and each resume reports the screen as
 * shown.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import compose.AppColors
import compose.AppTypography
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/**
 * A match's page: its tournament, the two teams with the score (or the start time) and its state.
 */
class MatchMainFragment : Fragment() {

    /**
     * Set in onAttach, and the viewModels factory lambda reads both, so the view model must not be
     * touched before the fragment is attached.
     */
    private lateinit var dependencies: MatchMainDependencies
    private lateinit var headerDependencies: MatchHeaderDependencies

    private val viewModel: MatchMainViewModel by viewModels {
        // A missing match id becomes an empty string rather than null.
        MatchMainViewModel.Factory(arguments?.getString(ARG_MATCH_ID).orEmpty(), dependencies, headerDependencies)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // map is null when the application isn't a DependenciesProvider, and both lookups below
        // then fail.
        val map = (requireActivity().applicationContext as? DependenciesProvider)?.dependencies
        // Every cast here is safe, so a missing entry, an entry that isn't a Provider, or a
        // provider of the wrong type all end in checkNotNull's IllegalStateException with this
        // message.
        dependencies = checkNotNull((map?.get(MatchMainDependencies::class.java) as? Provider<*>)?.get() as? MatchMainDependencies) {
            "Can not find component dependencies for ${MatchMainDependencies::class.java}"
        }
        headerDependencies = checkNotNull((map?.get(MatchHeaderDependencies::class.java) as? Provider<*>)?.get() as? MatchHeaderDependencies) {
            "Can not find component dependencies for ${MatchHeaderDependencies::class.java}"
        }
    }

    /**
     * collectAsState reads the view model's state container, so each new state recomposes
     * MatchMainScreen.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = toComposeView {
        val state by viewModel.collectAsState()
        MatchMainScreen(state = state, onBackClick = { viewModel.onBackClick() }, onRetry = { viewModel.load() })
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first.
        viewModel.onScreenShown()
    }

    companion object {
        private const val ARG_MATCH_ID = "arg_match_id"
        private const val ARG_START_TAB = "arg_start_tab"

        fun newInstance(matchId: String, startTab: MatchTab) = MatchMainFragment().apply {
            // startTab is stored by its enum name, so reading it back needs MatchTab.valueOf on
            // that string.
            arguments = bundleOf(ARG_MATCH_ID to matchId, ARG_START_TAB to startTab.name)
        }
    }
}

@Composable
fun MatchMainScreen(state: MatchMainState, onBackClick: () -> Unit, onRetry: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        // clickable comes before padding, so the 16dp padding is inside the tap area.
        Image(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onBackClick)
                .padding(16.dp),
        )
        val header = state.header
        // Branches are tried in order: loading wins even when error is set or a header exists.
        // With loading false, error false and header null, the error view still shows, so header
        // is known to be non-null in the else branch.
        when {
            state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.error || header == null -> ErrorData(retryListener = onRetry)
            else -> MatchHeader(header, state.statusText, state.showScore, state.startTime)
        }
    }
}

@Composable
private fun MatchHeader(header: MatchHeaderData, statusText: String, showScore: Boolean, startTime: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = header.tournamentName, color = AppColors.textPrimary.getColor(), textAlign = TextAlign.Center)
        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Both team names take weight 1f, so they split the width left after the middle text
            // equally and wrap within their half.
            Text(text = header.homeTeam.name, color = AppColors.textPrimary.getColor(), modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
            // With showScore true the middle text is the two scores, for example "2 : 1";
            // otherwise it is startTime, or "-" when that is empty.
            Text(
                text = if (showScore) {
                    "${header.homeTeamScore} : ${header.awayTeamScore}"
                } else {
                    startTime.ifEmpty { "-" }
                },
                color = AppColors.textPrimary.getColor(),
                style = AppTypography.h2,
            )
            Text(text = header.awayTeam.name, color = AppColors.textPrimary.getColor(), modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
        }
        // statusText is shown as given, including when it is empty.
        Text(text = statusText, color = AppColors.textPrimary.getColor())
    }
}
