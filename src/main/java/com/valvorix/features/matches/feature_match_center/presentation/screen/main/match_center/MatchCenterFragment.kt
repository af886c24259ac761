/*
 * Builds the match centre's country list. MatchCenterViewModel loads the countries into an Orbit
 * state when it is created and routes country, match and back clicks to the navigator.
 * matchCenterDependencies finds the feature's dependencies in the application's dependency map.
 * MatchCenterFragment creates the view model from them, collects its state and draws
 * MatchCenterScreen: loader, error with retry, or the clickable countries. MatchCenterMainFragment
 * reuses all of this and only reads from its arguments whether the page stands alone with a back
 * button.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.main.match_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.compose.ScreenLoading
import compose.AppColors
import javax.inject.Provider
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.container

/** The match centre's countries, or the load's progress. */
data class MatchCenterState(
    val loading: Boolean = true,
    val error: Boolean = false,
    val countries: List<Country> = emptyList(),
)

/**
 * The match centre: the countries with matches; a country opens its matches.
 */
class MatchCenterViewModel(
    private val dependencies: FeatureMatchCenterDependencies,
) : ViewModel(), ContainerHost<MatchCenterState, Nothing> {

    /**
     * onCreate loads the countries once, when the container is first made. openLive and retry call
     * load again.
     */
    override val container: Container<MatchCenterState, Nothing> = container(MatchCenterState(), onCreate = { load() })

    fun load() = intent {
        // Resets error before each load so a retry shows the loader.
        reduce { state.copy(loading = true, error = false) }
        // A success builds a fresh state, which clears error and replaces the whole list. A
        // failure keeps the old countries and sets error.
        dependencies.getCountriesInteractor().execute()
            .onSuccessSuspend { reduce { MatchCenterState(loading = false, countries = it) } }
            .onErrorSuspend { reduce { state.copy(loading = false, error = true) } }
    }

    /**
     * Only the country's id goes to the navigator.
     */
    fun onCountryClick(country: Country) = intent { dependencies.getNavigation().openMatchesByCountry(country.id) }

    fun onMatchClick(matchId: String) = intent { dependencies.getNavigation().openMatch(matchId, MatchTab.MAIN) }

    fun onBackClick() = intent { dependencies.getNavigation().goBack() }
}

/** The match centre's dependencies, as the application registers them. */
internal fun Fragment.matchCenterDependencies(): FeatureMatchCenterDependencies {
    // Each step may fail: the application context may not be a DependenciesProvider, the map may
    // lack the entry, or the entry may not be a javax Provider. Any of these gives null.
    val provider = (requireActivity().applicationContext as? DependenciesProvider)
        ?.dependencies?.get(FeatureMatchCenterDependencies::class.java) as? Provider<*>
    // provider.get() must return a FeatureMatchCenterDependencies. Otherwise checkNotNull throws
    // an IllegalStateException with this message.
    return checkNotNull(provider?.get() as? FeatureMatchCenterDependencies) {
        "Can not find component dependencies for ${FeatureMatchCenterDependencies::class.java}"
    }
}

/**
 * The match centre page: a tab of the main screen and of the club app's Matches tab.
 */
open class MatchCenterFragment : Fragment() {

    /**
     * The factory block runs on first access to viewModel, and requireActivity there throws if the
     * fragment is not attached yet.
     */
    protected val viewModel: MatchCenterViewModel by viewModels {
        // The dependencies are looked up once per view-model creation and captured by the
        // anonymous factory below.
        val dependencies = matchCenterDependencies()
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MatchCenterViewModel(dependencies) as T
        }
    }

    /** Whether the page stands alone as a screen, with its own back button. */
    protected open val openedAsScreen: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = toComposeView {
        val state by viewModel.collectAsState()
        MatchCenterScreen(
            state = state,
            onBackClick = if (openedAsScreen) ({ viewModel.onBackClick() }) else null,
            onRetry = { viewModel.load() },
            onCountryClick = { viewModel.onCountryClick(it) },
        )
    }

    /** Brings the current (live) state of the match centre. */
    fun openLive() {
        // Reloads the country list, showing the loader first.
        viewModel.load()
    }

    /** Opens the match the main screen was asked for. */
    fun openMatchAt(matchId: Long) {
        // The numeric id is turned into its decimal string, for example 12345L becomes "12345",
        // and the match opens on the MAIN tab.
        viewModel.onMatchClick(matchId.toString())
    }

    companion object {
        fun newInstance() = MatchCenterFragment()
    }
}

/**
 * The match centre standing alone (opened from a link or a menu), with a back button when it is
 * opened as a screen of its own.
 */
class MatchCenterMainFragment : MatchCenterFragment() {

    /**
     * Read from the arguments on each access. With no arguments or no stored flag it stays false.
     */
    override val openedAsScreen: Boolean
        get() = arguments?.getBoolean(ARG_OPENED_AS_SCREEN) ?: false

    companion object {
        private const val ARG_TIME = "arg_time"
        private const val ARG_OPENED_AS_SCREEN = "arg_opened_as_screen"

        /**
         * Both values go into the arguments bundle; time may be null.
         */
        fun newInstance(time: Long?, openedAsScreen: Boolean) = MatchCenterMainFragment().apply {
            arguments = bundleOf(ARG_TIME to time, ARG_OPENED_AS_SCREEN to openedAsScreen)
        }
    }
}

@Composable
private fun MatchCenterScreen(
    state: MatchCenterState,
    onBackClick: (() -> Unit)?,
    onRetry: () -> Unit,
    onCountryClick: (Country) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // The back icon is drawn only when a handler is given, and a tap calls that handler.
        onBackClick?.let {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = it)
                    .padding(16.dp),
            )
        }
        when {
            // Order matters: loading is checked before error, so a retry that sets loading shows
            // the loader even if error were still set.
            state.loading -> ScreenLoading()
            // Retry calls load again through onRetry.
            state.error -> ErrorData(retryListener = onRetry)
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // Country ids are the list keys, so they must be unique within the list.
                items(state.countries, key = { it.id }) { country ->
                    Text(
                        text = country.name,
                        color = AppColors.textPrimary.getColor(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onCountryClick(country) }
                            .padding(horizontal = 16.dp, vertical = 14.dp),
                    )
                }
            }
        }
    }
}
