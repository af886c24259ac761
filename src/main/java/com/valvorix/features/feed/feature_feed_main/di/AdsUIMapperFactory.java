/*
 * Supplies AdBookmakersWidgetUIMapper instances for injection by delegating to
 * MainFeedModule.provideAdsMapper(). get() passes through provideAdsMapper() into the static
 * provideAdsUIMapper, so every call asks the module again and nothing is cached here.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper;

public final class AdsUIMapperFactory implements dagger.internal.Factory<AdBookmakersWidgetUIMapper> {
    private final MainFeedModule module;

    public AdsUIMapperFactory(MainFeedModule module) {
        this.module = module;
    }

    public static AdBookmakersWidgetUIMapper provideAdsUIMapper(MainFeedModule module) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return (AdBookmakersWidgetUIMapper) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAdsMapper());
    }

    public static AdsUIMapperFactory create(MainFeedModule module) {
        return new AdsUIMapperFactory(module);
    }

    public AdBookmakersWidgetUIMapper provideAdsMapper() {
        return provideAdsUIMapper(module);
    }

    @Override
    public AdBookmakersWidgetUIMapper get() {
        return provideAdsMapper();
    }
}
