/*
 * Shows a team's squad as a list and routes player taps and retries to SquadViewModel. onAttach
 * takes FeatureTagSquadDependencies from the application's dependency map. The view model is then
 * created lazily from them and the stat object id argument, so onAttach must come before the first
 * read of viewModel. The Compose view redraws SquadScreen on each state change, and SquadScreen
 * picks a spinner, the error view or the player list.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.line_up.LineUpPersonDataModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies
import compose.AppColors
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/**
 * A team's squad: its players with shirt number and position; a player opens the player's tag.
 * Shown as a page of the club app's Team tab and of a team's tag.
 */
class SquadFragment : Fragment() {

    private lateinit var dependencies: FeatureTagSquadDependencies

    /**
     * Runs only when no SquadViewModel is stored for this fragment yet. If the argument bundle or
     * its key is missing, orEmpty passes an empty id rather than null.
     */
    private val viewModel: SquadViewModel by viewModels {
        SquadViewModel.Factory(arguments?.getString(ARG_STAT_OBJECT_ID).orEmpty(), dependencies)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = (requireActivity().applicationContext as? DependenciesProvider)
            ?.dependencies?.get(FeatureTagSquadDependencies::class.java) as? Provider<*>
        // Throws IllegalStateException with this message when the application is not a
        // DependenciesProvider, has no entry for the interface, or the entry's provider yields
        // another type.
        dependencies = checkNotNull(provider?.get() as? FeatureTagSquadDependencies) {
            "Can not find component dependencies for ${FeatureTagSquadDependencies::class.java}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = toComposeView {
        // collectAsState turns the container's state into Compose state, so each reduce in the
        // view model recomposes the screen.
        val state by viewModel.collectAsState()
        SquadScreen(state = state, onRetry = { viewModel.load() }, onPlayerClick = { viewModel.onPlayerClick(it) })
    }

    companion object {
        /**
         * Bundle keys that newInstance fills; the view model factory reads ARG_STAT_OBJECT_ID
         * back.
         */
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_STAT_OBJECT_ID = "arg_stat_object_id"
        private const val ARG_TAG_CATEGORY = "arg_tag_category"
        private const val ARG_IS_FOR_APP = "arg_is_for_app"

        /**
         * tagCategory goes into the bundle as its enum name, a String, not as the enum itself.
         */
        fun newInstance(tagId: String, statObjectId: String, tagCategory: TagCategory, isForApp: Boolean) = SquadFragment().apply {
            arguments = bundleOf(
                ARG_TAG_ID to tagId,
                ARG_STAT_OBJECT_ID to statObjectId,
                ARG_TAG_CATEGORY to tagCategory.name,
                ARG_IS_FOR_APP to isForApp,
            )
        }
    }
}

@Composable
fun SquadScreen(state: SquadState, onRetry: () -> Unit, onPlayerClick: (LineUpPersonDataModel) -> Unit) {
    // Loading is checked before error, so a state with both flags set shows the spinner.
    // SquadState starts with loading true, so the first frame is a spinner until load() reduces.
    when {
        state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        // Retry calls viewModel.load(), which sets loading again and clears the error flag.
        state.error -> ErrorData(retryListener = onRetry)
        else -> LazyColumn(Modifier.fillMaxSize()) {
            // An empty players list after a successful load draws an empty list, not the error
            // view.
            items(state.players) { player ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPlayerClick(player) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(text = player.jerseyNumber, color = AppColors.textPrimary.getColor(), modifier = Modifier.padding(end = 12.dp))
                    // weight(1f) gives the name all the width left after the number and position
                    // take their natural widths.
                    Text(text = player.displayName(), color = AppColors.textPrimary.getColor(), modifier = Modifier.weight(1f))
                    Text(text = player.positionName, color = AppColors.textPrimary.getColor())
                }
            }
        }
    }
}
