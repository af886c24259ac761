package com.valvorix.features.tags.feature_tags_main.presentation.screen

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies
import compose.AppTypography
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

/**
 * A tag's page (team, person, tournament): its name and, for a person, the career.
 */
class TagsMainFragment : Fragment() {

    private lateinit var dependencies: FeatureTagsMainDependencies
    private var careerDependencies: FeatureTagCareerDependencies? = null

    private val viewModel: TagsMainViewModel by viewModels {
        val args = requireArguments()
        TagsMainViewModel.Factory(
            tagId = TagIdModel(args.getString(ARG_TAG_ID).orEmpty(), TagIdModel.Type.valueOf(args.getString(ARG_TAG_ID_TYPE) ?: TagIdModel.Type.ID.name)),
            title = args.getString(ARG_TITLE),
            dependencies = dependencies,
            careerDependencies = careerDependencies,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val map = (requireActivity().applicationContext as? DependenciesProvider)?.dependencies
        dependencies = checkNotNull((map?.get(FeatureTagsMainDependencies::class.java) as? Provider<*>)?.get() as? FeatureTagsMainDependencies) {
            "Can not find component dependencies for ${FeatureTagsMainDependencies::class.java}"
        }
        careerDependencies = (map?.get(FeatureTagCareerDependencies::class.java) as? Provider<*>)?.get() as? FeatureTagCareerDependencies
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = toComposeView {
        val state by viewModel.collectAsState()
        TagsMainScreen(
            state = state,
            onBackClick = { viewModel.onBackClick() },
            onRetry = { viewModel.load() },
            onTeamClick = { viewModel.onTeamClick(it) },
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    companion object {
        private const val ARG_TAG_ID = "arg_tag_id"
        private const val ARG_TAG_ID_TYPE = "arg_tag_id_type"
        private const val ARG_SECOND = "arg_second"
        private const val ARG_NUMBER = "arg_number"
        private const val ARG_TIME_MODE = "arg_time_mode"
        private const val ARG_ELEMENT_ANCHOR_ID = "arg_element_anchor_id"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CATEGORY = "arg_category"
        private const val ARG_OBJECT_LOGO = "arg_object_logo"
        private const val ARG_OBJECT_ID = "arg_object_id"

        /**
         * second is the team type, the tab to open ("CAREER") or the round to open, by the caller.
         */
        fun newInstance(
            tagId: TagIdModel,
            second: String?,
            number: Int? = null,
            timeMode: TabMatchesTimeMode? = null,
            elementAnchorId: String? = null,
        ) = TagsMainFragment().apply {
            arguments = tagArguments(tagId).apply {
                putString(ARG_SECOND, second)
                number?.let { putInt(ARG_NUMBER, it) }
                putString(ARG_TIME_MODE, timeMode?.name)
                putString(ARG_ELEMENT_ANCHOR_ID, elementAnchorId)
            }
        }

        fun newInstanceWithCategory(
            tagId: TagIdModel,
            tagCategory: TagCategory,
            tagObjectName: String,
            tagObjectLogo: String,
            tagObjectId: String,
        ) = TagsMainFragment().apply {
            arguments = tagArguments(tagId).apply {
                putString(ARG_CATEGORY, tagCategory.name)
                putString(ARG_TITLE, tagObjectName)
                putString(ARG_OBJECT_LOGO, tagObjectLogo)
                putString(ARG_OBJECT_ID, tagObjectId)
            }
        }

        fun newInstanceWithTitle(tagId: TagIdModel, name: String?, initSecondRoundId: String?) = TagsMainFragment().apply {
            arguments = tagArguments(tagId).apply {
                putString(ARG_TITLE, name)
                putString(ARG_SECOND, initSecondRoundId)
            }
        }

        private fun tagArguments(tagId: TagIdModel) = bundleOf(ARG_TAG_ID to tagId.value, ARG_TAG_ID_TYPE to tagId.type.name)
    }
}

@Composable
fun TagsMainScreen(state: TagsMainState, onBackClick: () -> Unit, onRetry: () -> Unit, onTeamClick: (CareerPeriodModel) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .padding(16.dp),
            )
            Text(text = state.title, style = AppTypography.appBarTitle)
        }
        when {
            state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.error -> ErrorData(retryListener = onRetry)
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(state.career) { period ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onTeamClick(period) }
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                    ) {
                        Text(text = "${period.yearStart}–${period.yearEnd ?: ""}", modifier = Modifier.padding(end = 12.dp))
                        Text(text = period.team.name)
                    }
                }
            }
        }
    }
}
