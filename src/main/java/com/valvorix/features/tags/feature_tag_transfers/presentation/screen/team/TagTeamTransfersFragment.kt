/*
 * Shows a team's transfer list and passes taps and retries to TagTeamTransfersViewModel. onAttach
 * pulls FeatureTransfersFragmentDependencies from the application's dependency map. The view model
 * is then built lazily from them and the stat object id argument, so it must not be read before
 * onAttach. The Compose view observes the view model's Orbit state, and TeamTransfersScreen shows
 * a spinner, the error view, or a list headed by the transfer window when one is set.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.valvorix.common.common_models.domain.transfers.CommonTransferModel
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.tags.feature_tag_transfers.di.FeatureTransfersFragmentDependencies
import compose.AppColors
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/**
 * A team's transfers in its latest transfer window: who came from where and who left for where.
 * Shown as a page of the club app's Team tab and of a team's tag.
 */
class TagTeamTransfersFragment : Fragment() {

    private lateinit var dependencies: FeatureTransfersFragmentDependencies

    /**
     * Built by the factory only when the fragment's ViewModelStore holds none yet. Without
     * arguments or the key, the id passed is an empty string.
     */
    private val viewModel: TagTeamTransfersViewModel by viewModels {
        TagTeamTransfersViewModel.Factory(arguments?.getString(ARG_STAT_OBJECT_ID).orEmpty(), dependencies)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = (requireActivity().applicationContext as? DependenciesProvider)
            ?.dependencies?.get(FeatureTransfersFragmentDependencies::class.java) as? Provider<*>
        // Fails with IllegalStateException and this message if any step of the lookup comes back
        // null or of another type.
        dependencies = checkNotNull(provider?.get() as? FeatureTransfersFragmentDependencies) {
            "Can not find component dependencies for ${FeatureTransfersFragmentDependencies::class.java}"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = toComposeView {
        val state by viewModel.collectAsState()
        // A tapped row hands its whole CommonTransferModel to onPlayerClick.
        TeamTransfersScreen(state = state, onRetry = { viewModel.load() }, onTransferClick = { viewModel.onPlayerClick(it) })
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_STAT_OBJECT_ID = "arg_stat_object_id"
        private const val ARG_IS_FOR_APP = "arg_is_for_app"

        /**
         * tagId, statObjectId and isForApp go into the bundle; the factory above reads
         * statObjectId back.
         */
        fun newInstance(tagId: String, statObjectId: String, isForApp: Boolean) = TagTeamTransfersFragment().apply {
            arguments = bundleOf(ARG_TAG_ID to tagId, ARG_STAT_OBJECT_ID to statObjectId, ARG_IS_FOR_APP to isForApp)
        }
    }
}

@Composable
fun TeamTransfersScreen(state: TagTeamTransfersState, onRetry: () -> Unit, onTransferClick: (CommonTransferModel) -> Unit) {
    // Loading wins over error because it is checked first; the list is drawn only when both flags
    // are false.
    when {
        state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        state.error -> ErrorData(retryListener = onRetry)
        else -> LazyColumn(Modifier.fillMaxSize()) {
            // The header item exists only for a non-null window. It reads as the window type's
            // string form, a space, then the year.
            state.window?.let { window ->
                item { Text(text = "${window.transferWindowType} ${window.year}", color = AppColors.textPrimary.getColor(), modifier = Modifier.padding(16.dp)) }
            }
            items(state.transfers) { transfer ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTransferClick(transfer) }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    Text(text = transfer.player.name, color = AppColors.textPrimary.getColor())
                    // With teamOut null, orEmpty leaves nothing before the arrow, so the line
                    // reads " → " followed by the incoming team's name.
                    Text(text = "${transfer.teamOut?.name.orEmpty()} → ${transfer.teamIn.name}", color = AppColors.textPrimary.getColor())
                }
            }
        }
    }
}
