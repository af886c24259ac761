package com.valvorix.features.content.feature_content_news

import android.app.Application
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ErrorItem
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.news.NewsArticleModel
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.TextElement
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.core.core_network.models.NewsWithComments
import com.valvorix.core.core_network.source.AccountRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.awaitState
import com.valvorix.features.content.dependencies
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.di.NewsComponent
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsViewModel
import com.valvorix.features.content.pending
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A news item opened on the news screen is fetched for the signed-in user and shown; a failed fetch
 * shows the error item. The screen is built as the app builds it, with the content core's
 * interactors; the network source answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsScreenTest {

    private val fetched = mutableListOf<List<Any?>>()

    private fun openNews(answer: () -> NewsWithComments): ContentScreenState {
        val dispatchers = DefaultCoroutineDispatchers()
        val core = FeatureContentCoreComponent.create(
            dependencies(FeatureContentCoreDependencies::class.java, mapOf(CoroutineDispatchers::class.java to dispatchers)),
        )
        val network = pending(AccountRemoteSource::class.java, mapOf("fetchProfile" to { args ->
            fetched += args.take(3)
            answer()
        }))
        val userSettings = pending(UserSettingsDataSource::class.java, mapOf("getUserId" to { _ -> "u1" }))
        val signedOut = pending(GetCurrentUserInfoInteractor::class.java, mapOf("getUserInfo" to { _ ->
            OperationResult.Failure(NotAuthException())
        }))
        val deps = dependencies(
            NewsDependencies::class.java,
            mapOf(
                CoroutineDispatchers::class.java to dispatchers,
                AccountRemoteSource::class.java to network,
                UserSettingsDataSource::class.java to userSettings,
                GetCurrentUserInfoInteractor::class.java to signedOut,
                EmbedInteractor::class.java to core.socialInteractor(),
                MatchWidgetCreator::class.java to core.matchWidgetInteractor(),
            ),
        )
        val fragment = NewsFragment.newInstance(newsId = "n1", langCode = "en")
        NewsComponent.create(deps).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.factoryCreator.get().create(NewsViewModel::class.java, extras)
        return awaitState(viewModel.container.stateFlow) { !it.loading && it.data.isNotEmpty() }
    }

    @Test
    fun theOpenedNewsIsFetchedAndShown() {
        val paragraph = StructuredBodyItem.ParagraphModel(listOf(TextElement.TextModel("Kick-off at eight.")))
        val news = NewsArticleModel(
            id = "n1", title = "Derby tonight", author = null, source = null, commentsCount = 0, time = 0L,
            structuredDescription = emptyList(), structuredBody = listOf(paragraph), tags = emptyList(),
            specialLabel = "", url = "", image = "", score = 0f, link = "",
        )

        val state = openNews { NewsWithComments(news = news, comments = null, matches = emptyList()) }

        assertEquals(listOf(listOf("n1", "en", "u1")), fetched)
        assertEquals("n1", state.contentId)
        assertEquals("Derby tonight", state.data.filterIsInstance<NewsTitleModel>().single().title)
        assertTrue(state.data.contains(paragraph))
    }

    @Test
    fun aFailedFetchShowsTheErrorItem() {
        val state = openNews { throw IllegalStateException("offline") }

        assertTrue(state.data.single() is ErrorItem)
        assertFalse(state.refreshEnabled)
    }
}
