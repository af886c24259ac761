/*
 * Supplies a TransfersWidgetUIMapper by passing a ResourceManager and a DateFormatter from
 * providers to MainFeedModule.provideTransfersWidgetUIMapper. Here the resource manager comes
 * first and the date formatter second, the reverse of MatchesMapperFactory, so create must receive
 * its two providers in that order.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.TransfersWidgetUIMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TransfersWidgetUIMapperFactory implements Factory {
    private final MainFeedModule module;
    /**
     * Must yield a ResourceManager, cast when provideTransfersWidgetUIMapper runs.
     */
    private final Provider resourceManagerProvider;
    /**
     * Must yield a DateFormatter, the second module argument.
     */
    private final Provider dateProvider;

    public TransfersWidgetUIMapperFactory(MainFeedModule module, Provider resourceManagerProvider,
            Provider dateProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dateProvider = dateProvider;
    }

    public static TransfersWidgetUIMapperFactory create(MainFeedModule module,
                                                          Provider resourceManagerProvider, Provider dateProvider) {
        return
                new TransfersWidgetUIMapperFactory(module, resourceManagerProvider, dateProvider);
    }

    public static TransfersWidgetUIMapper proxyProvideTransfersWidgetUIMapper(
            MainFeedModule instance, ResourceManager resourceManager, DateFormatter date) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideTransfersWidgetUIMapper(resourceManager, date));
    }

    public TransfersWidgetUIMapper provideTransfersWidgetUIMapper() {
        // Resource manager is fetched before the date formatter on each call.
        return proxyProvideTransfersWidgetUIMapper(module, (ResourceManager) resourceManagerProvider.get(),
                (DateFormatter) dateProvider.get());
    }

    @Override
    public Object get() {
        return provideTransfersWidgetUIMapper();
    }
}
