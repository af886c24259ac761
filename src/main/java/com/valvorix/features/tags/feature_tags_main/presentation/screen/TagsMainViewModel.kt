package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.tags.CustomTabModel
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.extension.toTagTabType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_career.di.FeatureTagCareerDependencies
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * A tag's page state: the tag itself, its tabs and the one shown, and, for a person, the career
 * periods (clubs, national teams, coaching) in the order the server gives them.
 */
data class TagsMainState(
    val title: String = "",
    val loading: Boolean = true,
    val error: Boolean = false,
    val tag: TagModel? = null,
    val career: List<CareerPeriodModel> = emptyList(),
    val tabs: List<TagPageTab> = emptyList(),
    val selectedTab: Int = 0,
)

/**
 * A tab of the page: the tag's main feed (no type), one of the tag's tabs, or a custom tab.
 */
data class TagPageTab(val type: TagTabType?, val custom: CustomTabModel? = null)

/**
 * Loads the tag by its id or its readable name in the app's language; a person's tag also loads
 * the career. The page opens at [tab] (a TagsTab name) when the tag has it, else at its feed.
 */
class TagsMainViewModel(
    private val tagId: TagIdModel,
    title: String?,
    private val tab: String?,
    private val dependencies: FeatureTagsMainDependencies,
    private val careerDependencies: FeatureTagCareerDependencies?,
) : ViewModel(), ContainerHost<TagsMainState, Nothing> {

    override val container: Container<TagsMainState, Nothing> = container(TagsMainState(title = title.orEmpty()), onCreate = { load() })

    fun load() = intent {
        reduce { state.copy(loading = true, error = false) }
        val language = dependencies.mainSettings.getLocaleCode()
        dependencies.resultHandler.catchingResult {
            val source = dependencies.tagInformationNetworkSource
            if (tagId.type == TagIdModel.Type.HRU) source.loadTagByHru(tagId.value, language) else source.getTagInformation(tagId.value, language)
        }.onSuccessSuspend { tag ->
            val tabs = pageTabs(tag)
            val opened = TagsTab.entries.firstOrNull { it.name == tab }?.toTagTabType()
            reduce { state.copy(loading = false, tag = tag, title = tag.name, tabs = tabs, selectedTab = tabs.indexOfFirst { it.custom == null && it.type == opened }.coerceAtLeast(0)) }
            if (tag.tagCategory == TagCategory.FOOTBALL_PERSON) loadCareer(tag.tagObjectId, language)
        }.onErrorSuspend {
            reduce { state.copy(loading = false, error = true) }
        }
    }

    private fun loadCareer(playerId: String, language: String) = intent {
        val career = careerDependencies ?: return@intent
        career.resultHandler.catchingResult { career.networkSource.loadPlayersCareer(playerId, language) }
            .onSuccessSuspend { data ->
                reduce { state.copy(career = data.careerPeriodsClub + data.careerPeriodsNational + data.careerPeriodsCoach) }
            }
    }

    /**
     * The feed, then the server's tabs that have a screen (the club screens only for a team), then
     * the custom tabs.
     */
    private fun pageTabs(tag: TagModel): List<TagPageTab> {
        val shown = if (tag.tagCategory == TagCategory.FOOTBALL_TEAM) TAG_TABS + TEAM_TABS else TAG_TABS
        return listOf(TagPageTab(null)) +
            tag.tabs.mapNotNull { name -> shown.firstOrNull { it.name == name }?.let { TagPageTab(it) } } +
            tag.customTabs.filterNotNull().map { TagPageTab(null, it) }
    }

    fun onTabClick(index: Int) = intent { reduce { state.copy(selectedTab = index) } }

    fun onTeamClick(period: CareerPeriodModel) = intent {
        dependencies.navigation.openTagsWithName(TagIdModel(period.team.tagId, TagIdModel.Type.ID), period.team.name, period.team.icon)
    }

    fun onScreenShown() = intent { dependencies.screensCounter.screenShown(innerScreen = true) }

    fun onBackClick() = intent { dependencies.navigation.goBack() }

    class Factory(
        private val tagId: TagIdModel,
        private val title: String?,
        private val tab: String?,
        private val dependencies: FeatureTagsMainDependencies,
        private val careerDependencies: FeatureTagCareerDependencies?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = TagsMainViewModel(tagId, title, tab, dependencies, careerDependencies) as T
    }

    private companion object {
        val TAG_TABS = listOf(TagTabType.NEWS, TagTabType.POSTS, TagTabType.CAREER)
        val TEAM_TABS = listOf(TagTabType.TABLE, TagTabType.FIXTURES, TagTabType.RESULTS, TagTabType.TEAMS, TagTabType.TRANSFERS)
    }
}
