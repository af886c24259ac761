/*
 * Supplies the ActivitiesWatcher from CommonUtilsModule through Dagger's Factory contract: get
 * delegates to resolve, which calls the static provideActivitiesWatcher. That static method lets
 * the component call the module directly, and it turns a null module result into a
 * NullPointerException from checkNotNullFromProvides.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;

public final class ActivitiesWatcherFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    public ActivitiesWatcherFactory(CommonUtilsModule module) {

        this.module = module;
    }

    public static ActivitiesWatcher provideActivitiesWatcher(CommonUtilsModule module) {
        return (ActivitiesWatcher) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivitiesWatcher());
    }

    public static ActivitiesWatcherFactory create(CommonUtilsModule module) {
        return new ActivitiesWatcherFactory(module);
    }

    public ActivitiesWatcher resolve() {
        return provideActivitiesWatcher(module);
    }

    @Override
    public Object get() {
        return resolve();
    }
}
