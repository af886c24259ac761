/*
 * Creates the ViewContext by reading an ActivitiesWatcher from its provider and passing it to
 * CommonUtilsModule.provideViewContextProvider, null-checking the result. get forwards to
 * viewContext, which plays the role resolve has in the sibling factories.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.common.common_utils.ui.view_context.ViewContext;

public final class ViewContextFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider activitiesWatcherProvider;

    public ViewContextFactory(CommonUtilsModule module, javax.inject.Provider activitiesWatcherProvider) {

        this.module = module;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
    }

    public static ViewContextFactory create(CommonUtilsModule module, javax.inject.Provider activitiesWatcherProvider) {
        return new ViewContextFactory(module, activitiesWatcherProvider);
    }

    public static ViewContext provideViewContext(CommonUtilsModule module, ActivitiesWatcher activitiesWatcher) {
        return (ViewContext) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideViewContextProvider(activitiesWatcher));
    }

    public ViewContext viewContext() {
        // Reads the watcher on each call; the component supplies its memoized watcher, so the view
        // context follows the same ActivitiesWatcher as the content blocker.
        return provideViewContext(module, (ActivitiesWatcher) activitiesWatcherProvider.get());
    }

    @Override
    public Object get() {
        return viewContext();
    }
}
