/*
 * Creates the AppContentBlockerManager by reading an ActivitiesWatcher from its provider and
 * passing it to CommonUtilsModule.provideContentBlockerManager. get forwards to resolve, which
 * reads the provider each time, and the static provideContentBlocker can be called with a watcher
 * directly.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManager;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;

public final class ContentBlockerFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider activitiesWatcherProvider;

    public ContentBlockerFactory(CommonUtilsModule module, javax.inject.Provider activitiesWatcherProvider) {

        this.module = module;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
    }

    public static AppContentBlockerManager provideContentBlocker(CommonUtilsModule module, ActivitiesWatcher activitiesWatcher) {
        return (AppContentBlockerManager) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideContentBlockerManager(activitiesWatcher));
    }

    public static ContentBlockerFactory create(CommonUtilsModule module, javax.inject.Provider activitiesWatcherProvider) {
        return new ContentBlockerFactory(module, activitiesWatcherProvider);
    }

    public AppContentBlockerManager resolve() {
        // Because the component supplies the memoized watcher provider, the manager observes the
        // same ActivitiesWatcher that activitiesWatcher() and the view context use.
        return provideContentBlocker(module, (ActivitiesWatcher) activitiesWatcherProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
