/*
 * Hosts a tag's page: a Compose header (back button, title, tab strip, and the spinner, error or
 * career list) sits above a plain container into which the selected tab's screen is swapped as a
 * child fragment. The view model state is read twice. Compose redraws the header from it, and
 * observe() drives showTab, which changes the child fragment only when the selected index changes.
 * Dependencies come from the application's map in onAttach and must be set before viewModel is
 * first read, because its factory passes them on. The companion's newInstance functions write the
 * arguments that the factory reads back.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.tags.TabMatchesTimeMode
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.compose.common.ErrorData
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment
import com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies
import compose.AppColors
import compose.AppTypography
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * A tag's page (team, person, tournament): its name over its tabs; each tab shows the screen the
 * app holds for it in the page's container, a person's career is drawn by the page itself.
 */
class TagsMainFragment : Fragment() {

    /**
     * lateinit because onAttach fills it and the viewModel factory reads it only later.
     */
    private lateinit var dependencies: FeatureTagsMainDependencies
    /**
     * Optional: when the map has no career dependencies this stays null, the view model skips
     * loading the career, and the career tab shows an empty list.
     */
    private var careerDependencies: FeatureTagCareerDependencies? = null

    /**
     * The factory lambda runs on the first read of viewModel, from the view's content, so
     * arguments and dependencies are in place by then.
     */
    private val viewModel: TagsMainViewModel by viewModels {
        val args = requireArguments()
        // A missing id becomes an empty string and a missing type falls back to ID. A type name
        // that matches no entry makes valueOf throw IllegalArgumentException.
        TagsMainViewModel.Factory(
            tagId = TagIdModel(args.getString(ARG_TAG_ID).orEmpty(), TagIdModel.Type.valueOf(args.getString(ARG_TAG_ID_TYPE) ?: TagIdModel.Type.ID.name)),
            title = args.getString(ARG_TITLE),
            tab = args.getString(ARG_SECOND),
            dependencies = dependencies,
            careerDependencies = careerDependencies,
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a DependenciesProvider application the map is null, and the check below fails
        // with its message.
        val map = (requireActivity().applicationContext as? DependenciesProvider)?.dependencies
        // Each map entry is a javax Provider. A missing entry, a non-Provider value or an object
        // of another type all end in checkNotNull throwing IllegalStateException.
        dependencies = checkNotNull((map?.get(FeatureTagsMainDependencies::class.java) as? Provider<*>)?.get() as? FeatureTagsMainDependencies) {
            "Can not find component dependencies for ${FeatureTagsMainDependencies::class.java}"
        }
        // The same lookup as above, but every failing step yields null instead of an error.
        careerDependencies = (map?.get(FeatureTagCareerDependencies::class.java) as? Provider<*>)?.get() as? FeatureTagCareerDependencies
    }

    /**
     * Vertical layout: the Compose header first, then the tab container, which gets the remaining
     * height through weight 1 and height 0.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        addView(toComposeView {
            // collectAsState recomposes the header on every state change, including the career
            // list arriving after the tag.
            val state by viewModel.collectAsState()
            TagsMainScreen(
                state = state,
                onBackClick = { viewModel.onBackClick() },
                onRetry = { viewModel.load() },
                onTeamClick = { viewModel.onTeamClick(it) },
                onTabClick = { viewModel.onTabClick(it) },
            )
        })
        // showTab finds, replaces and removes the tab screen by this id, so the child fragment
        // manager must see only this one container with it.
        addView(FrameLayout(context).apply { id = android.R.id.tabcontent }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so collection stops when the view is destroyed and starts
        // again for a new view, where showTab finds the restored child fragment by its tag.
        viewModel.observe(viewLifecycleOwner, state = ::showTab)
    }

    /**
     * Puts the selected tab's screen in the container, tagged with the tab's index, unless it is
     * there already; the career tab leaves the container empty.
     */
    private fun showTab(state: TagsMainState) {
        // Does nothing until the tag has loaded; before that tabs is empty and indexing it would
        // throw.
        val tag = state.tag ?: return
        val shown = childFragmentManager.findFragmentById(android.R.id.tabcontent)
        // Child screens are tagged with their tab index as text. If state emits with selectedTab 2
        // while the shown fragment's tag is "2", no transaction runs, so a title or career update
        // does not recreate the screen.
        if (shown?.tag == state.selectedTab.toString()) return
        // selectedTab must be a valid index. The view model's list always starts with the feed,
        // and the initial index is coerced to at least 0.
        val screen = tabScreen(tag, state.tabs[state.selectedTab])
        childFragmentManager.beginTransaction().apply {
            // Replacing with the index as tag is what makes the check above work. When the tab has
            // no screen (career), the old fragment is removed so the container is left empty.
            if (screen != null) replace(android.R.id.tabcontent, screen, state.selectedTab.toString()) else shown?.let { remove(it) }
        }.commit()
    }

    /**
     * A tab with no type is either a custom tab, opened by its hru, or the tag's main feed. Each
     * typed tab gets its own screen, and CAREER and any other type get null because TagsMainScreen
     * draws them.
     */
    private fun tabScreen(tag: TagModel, tab: TagPageTab): Fragment? = when (tab.type) {
        null -> tab.custom?.let { CustomTabFragment.newInstance(tagId = tag.id, tabHru = it.hru) }
            ?: MainFeedFragment.newInstance(tag.id, tag.tagCategory, tag.name, tag.logo, tag.tagObjectId)
        // The news feed is embedded: without its own toolbar and marked as an inner screen, since
        // this page supplies the header.
        TagTabType.NEWS -> NewsFeedFragment.newInstance(
            postsTag = tag.id,
            tagCategory = tag.tagCategory,
            tagHru = tag.hru,
            tagObjectName = tag.name,
            tagObjectLogo = tag.logo,
            tagObjectId = tag.tagObjectId,
            withToolbar = false,
            innerScreen = true,
        )
        TagTabType.POSTS -> ClubFeedPostsFragment.newInstance(tag.id)
        // TABLE, FIXTURES and RESULTS all use the club matches screen and differ only in the
        // screen mode.
        TagTabType.TABLE -> ClubMatchesFragment.newInstance(tag.id, tag.tagObjectId, ClubMatchesFragment.ScreenMode.TABLE)
        TagTabType.FIXTURES -> ClubMatchesFragment.newInstance(tag.id, tag.tagObjectId, ClubMatchesFragment.ScreenMode.CALENDAR)
        TagTabType.RESULTS -> ClubMatchesFragment.newInstance(tag.id, tag.tagObjectId, ClubMatchesFragment.ScreenMode.RESULTS)
        TagTabType.TEAMS -> SquadFragment.newInstance(tag.id, tag.tagObjectId, tag.tagCategory, isForApp = false)
        // The transfers screen gets the tag id and the object id, with isForApp false, as the
        // squad screen does.
        TagTabType.TRANSFERS -> TagTeamTransfersFragment.newInstance(tag.id, tag.tagObjectId, isForApp = false)
        else -> null
    }

    /**
     * Runs on every resume, so coming back to this page from another screen counts as one more
     * shown screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    /**
     * Argument keys. The viewModel factory reads the tag id, its type, the title and ARG_SECOND.
     */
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
         * second is the tab to open, a TagsTab name ("CAREER", "TABLE"...); other values open the
         * tag's feed.
         */
        fun newInstance(
            tagId: TagIdModel,
            second: String?,
            number: Int? = null,
            timeMode: TabMatchesTimeMode? = null,
            elementAnchorId: String? = null,
        ) = TagsMainFragment().apply {
            // Every variant starts from tagArguments. number is only put when present, because
            // putInt takes no null, and timeMode is stored by its enum name.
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
            // The name goes under ARG_TITLE, so the header shows it while the tag is still
            // loading; the category is stored by its enum name.
            arguments = tagArguments(tagId).apply {
                putString(ARG_CATEGORY, tagCategory.name)
                putString(ARG_TITLE, tagObjectName)
                putString(ARG_OBJECT_LOGO, tagObjectLogo)
                putString(ARG_OBJECT_ID, tagObjectId)
            }
        }

        /**
         * initSecondRoundId goes into the same ARG_SECOND slot as newInstance's second and is
         * matched the same way.
         */
        fun newInstanceWithTitle(tagId: TagIdModel, name: String?, initSecondRoundId: String?) = TagsMainFragment().apply {
            arguments = tagArguments(tagId).apply {
                putString(ARG_TITLE, name)
                putString(ARG_SECOND, initSecondRoundId)
            }
        }

        /**
         * Stores the id value together with its type name; the viewModel factory rebuilds the
         * TagIdModel from both.
         */
        private fun tagArguments(tagId: TagIdModel) = bundleOf(ARG_TAG_ID to tagId.value, ARG_TAG_ID_TYPE to tagId.type.name)
    }
}

/**
 * Stateless: the header row and tab strip are always drawn. Below them, loading wins over error
 * and error over career; for any other tab nothing is drawn here, because the fragment's container
 * shows that tab's screen.
 */
@Composable
fun TagsMainScreen(
    state: TagsMainState,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onTeamClick: (CareerPeriodModel) -> Unit,
    onTabClick: (Int) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onBackClick)
                    .padding(16.dp),
            )
            // Starts as the title argument (or empty) and becomes the tag's name once it loads.
            Text(text = state.title, color = AppColors.textPrimary.getColor(), style = AppTypography.appBarTitle)
        }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // The index passed to onTabClick is the position in state.tabs, which is the same
            // index showTab uses to pick and tag the screen.
            state.tabs.forEachIndexed { index, tab ->
                Text(
                    text = tab.custom?.name ?: stringResource(tabTitle(tab.type)),
                    color = if (index == state.selectedTab) colorResource(R.color.accent) else AppColors.textPrimary.getColor(),
                    modifier = Modifier
                        .clickable { onTabClick(index) }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                )
            }
        }
        when {
            state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.error -> ErrorData(retryListener = onRetry)
            // getOrNull keeps this branch from throwing while tabs is still empty.
            state.tabs.getOrNull(state.selectedTab)?.type == TagTabType.CAREER -> LazyColumn(Modifier.fillMaxSize()) {
                // Rows follow the state's order: club periods, then national team, then coaching.
                items(state.career) { period ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onTeamClick(period) }
                            .padding(horizontal = 16.dp, vertical = 10.dp),
                    ) {
                        // A period with no end year shows as "2019–", with nothing after the dash.
                        Text(text = "${period.yearStart}–${period.yearEnd ?: ""}", color = AppColors.textPrimary.getColor(), modifier = Modifier.padding(end = 12.dp))
                        Text(text = period.team.name, color = AppColors.textPrimary.getColor())
                    }
                }
            }
        }
    }
}

/**
 * No type means the main feed. The else branch covers CAREER and any other type, so every tab gets
 * a title.
 */
private fun tabTitle(type: TagTabType?): Int = when (type) {
    null -> StringsR.string.club_feed_tab_main
    TagTabType.NEWS -> StringsR.string.news
    TagTabType.POSTS -> StringsR.string.posts
    TagTabType.TABLE -> StringsR.string.context_menu_table
    TagTabType.FIXTURES -> StringsR.string.context_menu_calendar
    TagTabType.RESULTS -> StringsR.string.context_menu_results
    TagTabType.TEAMS -> StringsR.string.club_line_up
    TagTabType.TRANSFERS -> StringsR.string.club_transfers
    else -> StringsR.string.tag_tab_career
}
