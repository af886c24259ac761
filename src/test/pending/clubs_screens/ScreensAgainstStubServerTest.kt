package com.valvorix.features

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.resultHandler
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.TestSharedDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.sourceComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.feature_tournaments.di.FeatureTournamentsComponent
import com.valvorix.features.feature_tournaments.di.TournamentsDependencies
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModel
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies
import com.valvorix.features.match.feature_match_main.di.MatchMainDependencies
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainViewModel
import com.valvorix.features.matches.feature_match_center.di.FeatureMatchCenterDependencies
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.MatchesByCountryViewModel
import com.valvorix.features.tags.feature_tag_squad.di.FeatureTagSquadDependencies
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadViewModel
import com.valvorix.features.tags.feature_tags_main.di.FeatureTagsMainDependencies
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Each screen (tag page, squad, match page, matches and tournaments of a country) opened on seeded data, through the sources the app builds, signed in as u1. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreensAgainstStubServerTest {

    private val sources: SourceComponent = sourceComponent(TestSharedDependencies(server.url()))

    /** A screen's dependencies: the app's network sources by type, a result handler, English. */
    private fun <T> dependencies(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                ResultHandler::class.java -> resultHandler()
                MainSettingsDataSource::class.java -> Proxy.newProxyInstance(
                    type.classLoader, arrayOf(MainSettingsDataSource::class.java),
                ) { _, setting, _ -> if (setting.name == "getLocaleCode") "en" else throw AssertionError(setting.name) }
                else -> SourceComponent::class.java.methods
                    .firstOrNull { it.parameterCount == 0 && it.returnType == method.returnType }
                    ?.invoke(sources)
                    ?: unanswered(method.returnType)
            }
        },
    )

    /** What the screen also asks for (user, unread discussions): calls that never answer. */
    private fun unanswered(type: Class<*>): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, args ->
            if (args?.lastOrNull() is Continuation<*>) COROUTINE_SUSPENDED else null
        }

    private fun <S : Any> settled(screen: ContainerHost<S, *>, done: (S) -> Boolean): S =
        runBlocking { withTimeout(10_000) { screen.container.stateFlow.first(done) } }

    @Test
    fun tagPageShowsTheTag() {
        val screen = TagsMainViewModel(
            TagIdModel("tag-t1", TagIdModel.Type.ID), null, dependencies(FeatureTagsMainDependencies::class.java), null,
        )
        assertEquals("Valmora CF", settled(screen) { !it.loading }.title)
    }

    @Test
    fun squadListsTheTeamsPlayers() {
        val screen = SquadViewModel("t1", dependencies(FeatureTagSquadDependencies::class.java))
        assertTrue(settled(screen) { !it.loading }.players.isNotEmpty())
    }

    @Test
    fun matchPageShowsItsHeader() {
        val screen = MatchMainViewModel(
            "m1", dependencies(MatchMainDependencies::class.java), dependencies(MatchHeaderDependencies::class.java),
        )
        assertNotNull(settled(screen) { !it.loading }.header)
    }

    @Test
    fun matchesOfACountry() {
        val screen = MatchesByCountryViewModel("ct-es", dependencies(FeatureMatchCenterDependencies::class.java))
        assertNotNull(settled(screen) { !it.isLoading }.matchCenterScreenModel)
    }

    @Test
    fun tournamentsOfACountry() {
        val fragment = SelectedTournamentsGroupFragment.newInstance("ct-es", "BY_COUNTRY", "Spain")
        FeatureTournamentsComponent.create(dependencies(TournamentsDependencies::class.java)).injectSelectedGroup(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val screen = fragment.viewModelFactory.create(SelectedTournamentsGroupViewModel::class.java, extras)
        assertEquals(listOf("Liga Meridiana"), settled(screen) { it.tournaments.isNotEmpty() || it.error }.tournaments.map { it.name })
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
