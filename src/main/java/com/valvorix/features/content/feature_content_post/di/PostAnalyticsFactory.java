/*
 * Builds the post screen's PostAnalyticsTracker from an AnalyticsTracker. get() asks the stored
 * provider for the tracker, then hands it to PostModule.provideAnalyticsInteractor. Each call
 * repeats both steps, so whether the tracker is shared depends only on the provider and the
 * module.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostAnalyticsFactory implements Factory {

    private final PostModule module;

    private final javax.inject.Provider analyticsTrackerProvider;

    public PostAnalyticsFactory(PostModule postModule, Provider<AnalyticsTracker> provider) {
        this.module = postModule;
        this.analyticsTrackerProvider = provider;
    }

    public static PostAnalyticsFactory create(PostModule postModule, Provider<AnalyticsTracker> provider) {
        return new PostAnalyticsFactory(postModule, provider);
    }

    /**
     * Throws NullPointerException if the module method returns null, so a caller of this method
     * never receives a null tracker.
     */
    public static PostAnalyticsTracker provideAnalyticsInteractor(PostModule postModule, AnalyticsTracker analyticsTracker) {
        return (PostAnalyticsTracker) Preconditions.checkNotNullFromProvides(postModule.provideAnalyticsInteractor(analyticsTracker));
    }

    /**
     * Reads the provider again on every call.
     */
    public PostAnalyticsTracker newInstance() {
        return provideAnalyticsInteractor(module, (AnalyticsTracker) analyticsTrackerProvider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }
}
