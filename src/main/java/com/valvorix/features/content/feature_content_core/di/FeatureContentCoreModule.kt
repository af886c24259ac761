/*
 * Dagger module that binds the content core's interfaces to their implementations. Every provider
 * is scoped by FeatureContentCoreScope, so each component keeps one instance of each binding. The
 * shared Json feeds the four platform repositories. Each repository, together with
 * CoroutineDispatchers, feeds its platform interactor, and all four interactors feed the single
 * EmbedInteractor. AnalyticsTracker, CoroutineDispatchers and FacebookDataProvider are taken as
 * parameters but not provided here, so the component has to obtain them from elsewhere in its
 * graph.
 */
package com.valvorix.features.content.feature_content_core.di

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.data.repository.FacebookRepositoryImpl
import com.valvorix.features.content.feature_content_core.data.repository.InstagramRepositoryImpl
import com.valvorix.features.content.feature_content_core.data.repository.TikTokRepositoryImpl
import com.valvorix.features.content.feature_content_core.data.repository.TwitterRepositoryImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsStateImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetCreator
import com.valvorix.features.content.feature_content_core.domain.interactor.match_widget.MatchWidgetMapper
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.tik_tok.TikTokInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractorImpl
import com.valvorix.features.content.feature_content_core.domain.repository.FacebookRepository
import com.valvorix.features.content.feature_content_core.domain.repository.InstagramRepository
import com.valvorix.features.content.feature_content_core.domain.repository.TikTokRepository
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository
import com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer.ImageViewerUIController
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json

@Module
class FeatureContentCoreModule {

    /**
     * ignoreUnknownKeys lets decoding succeed when an oEmbed response carries fields the response
     * models don't declare. With default settings such a field makes decoding throw, which the
     * repositories would turn into a null embed.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    /**
     * Binds MatchWidgetCreator to MatchWidgetMapper, which is built with no injected arguments.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideMatchWidgetInteractor(): MatchWidgetCreator = MatchWidgetMapper()

    /**
     * Dagger resolves each parameter from the scoped providers below, so this aggregate shares the
     * same platform interactor instances as any other injection site in the scope. Arguments are
     * passed by name, so their order doesn't have to match the constructor's.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideEmbedInteractor(
        tikTokInteractor: TikTokInteractor,
        facebookInteractor: FacebookInteractor,
        instagramInteractor: InstagramInteractor,
        twitterInteractor: TwitterInteractor
    ): EmbedInteractor = EmbedInteractorImpl(
        twitterInteractor = twitterInteractor,
        tikTokInteractor = tikTokInteractor,
        facebookInteractor = facebookInteractor,
        instagramInteractor = instagramInteractor
    )

    /**
     * Created with no arguments and kept for the component's life, so every consumer in this scope
     * gets the same controller.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideImageViewerUIController(): ImageViewerUIController = ImageViewerUIController()

    /**
     * The same AnalyticsTracker feeds two separate bindings. This one yields AnalyticsStateImpl as
     * AnalyticsInteractor, and the next yields AnalyticsInteractorImpl as
     * AnalyticsEventInteractor.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideAnalyticsTracker(analytics: AnalyticsTracker): AnalyticsInteractor = AnalyticsStateImpl(analytics)

    @FeatureContentCoreScope
    @Provides
    fun provideAnalyticsInteractor(analytics: AnalyticsTracker):
            AnalyticsEventInteractor =
        AnalyticsInteractorImpl(analytics)

    /**
     * Each platform interactor gets its repository plus the CoroutineDispatchers provider. The
     * TikTok, Twitter, Facebook and Instagram providers all follow this shape.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideTikTokInteractor(
        tikTokRepository: TikTokRepository,
        dispatcherProvider: CoroutineDispatchers,
    ): TikTokInteractor = TikTokInteractorImpl(tikTokRepository, dispatcherProvider)

    /**
     * Repositories receive the scoped Json instead of building their own, so all of them decode
     * with the same lenient settings.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideTikTokRepository(json: Json): TikTokRepository =
        TikTokRepositoryImpl(json)

    @FeatureContentCoreScope
    @Provides
    fun provideTwitterInteractor(
        twitterRepository: TwitterRepository,
        dispatcherProvider: CoroutineDispatchers,
    ): TwitterInteractor = TwitterInteractorImpl(twitterRepository, dispatcherProvider)

    @FeatureContentCoreScope
    @Provides
    fun provideTwitterRepository(json: Json): TwitterRepository =
        TwitterRepositoryImpl(json)

    @FeatureContentCoreScope
    @Provides
    fun provideFacebookInteractor(
        facebookRepository: FacebookRepository,
        dispatcherProvider: CoroutineDispatchers,
    ): FacebookInteractor = FacebookInteractorImpl(facebookRepository, dispatcherProvider)

    /**
     * FacebookDataProvider is injected into both the Facebook and the Instagram repository.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideFacebookRepository(facebookDataProvider: FacebookDataProvider, json: Json): FacebookRepository =
        FacebookRepositoryImpl(facebookDataProvider, json)

    /**
     * The parameters are declared json first but passed to InstagramRepositoryImpl provider first.
     * Dagger matches parameters by type, so the declaration order has no effect on wiring.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideInstagramRepository(json: Json, facebookDataProvider: FacebookDataProvider): InstagramRepository =
        InstagramRepositoryImpl(facebookDataProvider, json)

    /**
     * Completes the set of four platform interactors that provideEmbedInteractor consumes.
     */
    @FeatureContentCoreScope
    @Provides
    fun provideInstagramInteractor(
        instagramRepository: InstagramRepository,
        dispatcherProvider: CoroutineDispatchers,
    ): InstagramInteractor = InstagramInteractorImpl(instagramRepository, dispatcherProvider)
}
