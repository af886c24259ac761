package com.valvorix.features

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_bl.ads.domain.AdsFetchUseCase
import com.valvorix.common.common_bl.ads.domain.AdsGlobal
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.DefaultCoroutineDispatchers
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_network.TestSharedDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.sourceComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.content.awaitState
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreComponent
import com.valvorix.features.content.feature_content_core.di.FeatureContentCoreDependencies
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_news.di.NewsComponent
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment
import com.valvorix.features.content.feature_content_news.presentation.screen.NewsViewModel
import com.valvorix.features.content.pending
import com.valvorix.features.feature_blog.di.BlogComponentDependencies
import com.valvorix.features.feature_blog.di.BlogFragmentComponent
import com.valvorix.features.feature_blog.presentation.screen.blog.BlogFragment
import com.valvorix.features.feature_blog.presentation.screen.blog.view_model.BlogViewModel
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponent
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import java.lang.reflect.Proxy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** News, comments and a blog opened on seeded data, through the sources the app builds, signed in as u1. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContentScreensAgainstStubServerTest {

    private val sources: SourceComponent = sourceComponent(TestSharedDependencies(server.url()))
    private val dispatchers = DefaultCoroutineDispatchers()

    private val given: Map<Class<*>, Any> = mapOf(
        CoroutineDispatchers::class.java to dispatchers,
        MainSettingsDataSource::class.java to pending(MainSettingsDataSource::class.java, mapOf("getLocaleCode" to { _ -> "en" })),
        UserSettingsDataSource::class.java to pending(UserSettingsDataSource::class.java, mapOf("getUserId" to { _ -> "u1" })),
        GetCurrentUserInfoInteractor::class.java to pending(GetCurrentUserInfoInteractor::class.java, mapOf(
            "getUserInfo" to { _ -> OperationResult.Failure(NotAuthException()) },
        )),
        AdsRepository::class.java to pending(AdsRepository::class.java, mapOf("addNativeToPostsIfAdsEnabled" to { args -> args[1] to null })),
        AdsGlobal::class.java to pending(AdsGlobal::class.java, mapOf("execute" to { _ -> OperationResult.Success(null) })),
        AdsFetchUseCase::class.java to pending(AdsFetchUseCase::class.java, mapOf("execute" to { _ -> OperationResult.Success(null) })),
        FooterBannerAdInteractor::class.java to pending(FooterBannerAdInteractor::class.java, mapOf("execute" to { _ -> OperationResult.Success(null) })),
        AppContentBlockerManager::class.java to pending(AppContentBlockerManager::class.java, mapOf("isNeedToShowBlocker" to { _ -> false })),
    )

    /** A screen's dependencies: the values above, then the app's network sources by type; other calls never answer. */
    private fun <T> dependencies(type: Class<T>, extra: Map<Class<*>, Any> = emptyMap()): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            extra[method.returnType] ?: given[method.returnType]
                ?: SourceComponent::class.java.methods
                    .firstOrNull { it.parameterCount == 0 && it.returnType == method.returnType }
                    ?.invoke(sources)
                ?: pending(method.returnType)
        },
    )

    @Test
    fun newsOpensWithItsComments() {
        val core = FeatureContentCoreComponent.create(dependencies(FeatureContentCoreDependencies::class.java))
        val fragment = NewsFragment.newInstance(newsId = "n1", langCode = null)
        NewsComponent.create(
            dependencies(
                NewsDependencies::class.java,
                mapOf(EmbedInteractor::class.java to core.socialInteractor(), MatchWidgetCreator::class.java to core.matchWidgetInteractor()),
            ),
        ).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val screen = fragment.factoryCreator.get().create(NewsViewModel::class.java, extras)

        val state = awaitState(screen.container.stateFlow) { !it.loading && it.data.isNotEmpty() }

        assertEquals("Valmora edge Lumen in the opener", state.data.filterIsInstance<NewsTitleModel>().single().title)
        assertTrue(state.data.any { it is ParentCommentModel && it.id == "c1" })
    }

    @Test
    fun commentsOfANewsShowTheThread() {
        val fragment = CommentsScreenFragment.newInstance("n1", ContentType.NEWS, SortType.NEW)
        FeatureCommentsComponent.create(dependencies(CommentsDependencies::class.java)).injectCommentsScreen(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val screen = fragment.viewModelFactory.create(CommentsScreenViewModel::class.java, extras)

        val state = awaitState(screen.container.stateFlow) { !it.loading && it.data.isNotEmpty() }

        val c1 = state.data.indexOfFirst { it is ParentCommentModel && it.id == "c1" }
        assertTrue(c1 >= 0)
        assertEquals("c2", (state.data[c1 + 1] as CommentResponseModel).id)
    }

    @Test
    fun blogShowsItsPosts() {
        val fragment = BlogFragment.newInstance("u1", null, "b-terrace", "", "Terrace Talk", "u1", "") as BlogFragment
        BlogFragmentComponent.create(dependencies(BlogComponentDependencies::class.java)).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val screen = fragment.factoryCreator.get().create(BlogViewModel::class.java, extras)

        val state = awaitState(screen.container.stateFlow) { !it.loading && it.data.any { item -> item is PostFeedModel } }

        assertTrue(state.data.any { it is PostFeedModel && it.id == "po1" })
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
