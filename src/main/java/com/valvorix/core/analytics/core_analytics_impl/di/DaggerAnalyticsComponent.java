/*
 * Wires the analytics object graph. The Builder takes an AnalyticsDependencies, supplies a default
 * AnalyticsCoreModule, and returns AnalyticsComponentImpl, whose initialize chains providers from
 * the dependency bridges through the Snowplow, screen-mapper, Firebase and Amplitude adapter
 * factories into one memoized AnalyticsTracker. Only the tracker provider is scoped; the adapter
 * and mapper providers build a new object on every get. Because the tracker provider is their only
 * reader here, the adapters are built once per component, when getAnalyticsTracker is first
 * called.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

public abstract class DaggerAnalyticsComponent {
  /**
   * Each call returns a new, empty Builder; dependencies must be set before build.
   */
  public static DaggerAnalyticsComponent.Builder builder() {
    return new DaggerAnalyticsComponent.Builder();
  }

  public static final class Builder {
    /**
     * Assigned only inside build, so the component always uses a freshly constructed
     * AnalyticsCoreModule.
     */
    private AnalyticsCoreModule module;

    private AnalyticsDependencies dependencies;

    private Builder() {
    }

    public DaggerAnalyticsComponent.Builder dependencies(AnalyticsDependencies dependencies) {
      // Rejects null at once with NullPointerException, so a missing graph fails here rather than
      // when a provider first runs.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when dependencies was never called.
     * Calling build twice reuses the same module object for both components.
     */
    public AnalyticsCoreComponentHolder build() {
      if (this.module == null) {
        this.module = new AnalyticsCoreModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, AnalyticsDependencies.class);
      return new AnalyticsComponentImpl(module, dependencies);
    }
  }

  private static final class AnalyticsComponentImpl extends AnalyticsCoreComponentHolder {
    private final DaggerAnalyticsComponent.AnalyticsComponentImpl analyticsComponentImpl = this;

    private Provider coroutineScopesProvider;

    private Provider contextProvider;

    private Provider userIdProvider;

    private Provider pushTokenProvider;

    private Provider localProvider;

    private Provider analyticsRepositoryProvider;

    private Provider analyticsStoreProvider;

    private Provider firebaseAdapterProvider;

    private Provider appTypeHolderProvider;

    private Provider deviceIdProvider;

    private Provider amplitudeAdapterProvider;

    private Provider analyticsApiProvider;

    /**
     * Receives the module and dependencies from build; all provider wiring happens in initialize
     * before the instance is returned.
     */
    private AnalyticsComponentImpl(AnalyticsCoreModule module,
        AnalyticsDependencies dependenciesParam) {

      initialize(module, dependenciesParam);
    }

    /**
     * Order matters: each create or constructor call captures the provider fields' current values,
     * so every input provider is assigned before the factory that takes it. Moving a factory above
     * its inputs would hand it null providers, which fail on the first get.
     */
    private void initialize(final AnalyticsCoreModule module,
        final AnalyticsDependencies dependenciesParam) {
      this.coroutineScopesProvider = new DaggerAnalyticsComponent.AnalyticsComponentImpl.CoroutineScopesProvider(dependenciesParam);
      this.contextProvider = new DaggerAnalyticsComponent.AnalyticsComponentImpl.ContextProvider(dependenciesParam);
      this.userIdProvider = new DaggerAnalyticsComponent.AnalyticsComponentImpl.UserIdProvider(dependenciesParam);
      this.pushTokenProvider = new DaggerAnalyticsComponent.AnalyticsComponentImpl.PushTokenProvider(dependenciesParam);
      this.localProvider = new DaggerAnalyticsComponent.AnalyticsComponentImpl.LocalProvider(dependenciesParam);
      // The local flag also feeds the Snowplow adapter.
      this.analyticsRepositoryProvider = AnalyticsRepositoryFactory.create(module, contextProvider, userIdProvider, pushTokenProvider, localProvider);
      // Unscoped, so each get calls createScreenDataMapper again; the Firebase and Amplitude
      // adapters each receive their own mapper.
      this.analyticsStoreProvider = AnalyticsStoreFactory.create(module);
      this.firebaseAdapterProvider = FirebaseAnalyticsAdapterFactory.create(module, contextProvider, analyticsStoreProvider);
      this.appTypeHolderProvider = new AppTypeHolderProvider(dependenciesParam);
      this.deviceIdProvider = new DaggerAnalyticsComponent.AnalyticsComponentImpl.DeviceIdProvider(dependenciesParam);
      // Arguments bind positionally to the factory's constructor order: context, appTypeHolder,
      // userId, deviceId, analyticsStore.
      this.amplitudeAdapterProvider = AmplitudeAnalyticsAdapterFactory.create(module, contextProvider, appTypeHolderProvider, userIdProvider, deviceIdProvider, analyticsStoreProvider);
      // DoubleCheck memoizes the tracker with locking, so the first getAnalyticsTracker call
      // builds the scopes and all three adapters, and every later call returns that same instance.
      this.analyticsApiProvider = DoubleCheck.provider(AnalyticsApiFactory.create(module, coroutineScopesProvider, analyticsRepositoryProvider, firebaseAdapterProvider, amplitudeAdapterProvider));
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
      // The raw Provider returns Object; the cast matches AnalyticsApiFactory's result type.
      return (AnalyticsTracker)analyticsApiProvider.get();
    }

    /**
     * The bridge providers below each re-read one AnalyticsDependencies method on every get,
     * without caching. checkNotNullFromComponent throws NullPointerException on a null result, so
     * the error surfaces only when a factory pulls that value, for example when the tracker is
     * first built.
     */
    private static final class LocalProvider implements Provider {
      private final AnalyticsDependencies dependencies;

      LocalProvider(AnalyticsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Function0 get() {
        return Preconditions.checkNotNullFromComponent(dependencies.local());
      }
    }

    private static final class AppTypeHolderProvider implements Provider {
      private final AnalyticsDependencies dependencies;

      AppTypeHolderProvider(AnalyticsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppTypeHolder get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
      }
    }

    private static final class PushTokenProvider implements Provider {
      private final AnalyticsDependencies dependencies;

      PushTokenProvider(AnalyticsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Function0 get() {
        return Preconditions.checkNotNullFromComponent(dependencies.pushToken());
      }
    }

    private static final class ContextProvider implements Provider {
      private final AnalyticsDependencies dependencies;

      ContextProvider(AnalyticsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getContext());
      }
    }

    private static final class CoroutineScopesProvider implements Provider {
      private final AnalyticsDependencies dependencies;

      CoroutineScopesProvider(AnalyticsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutineScopes get() {
        return Preconditions.checkNotNullFromComponent(dependencies.getCoroutineScopes());
      }
    }

    private static final class UserIdProvider implements Provider {
      private final AnalyticsDependencies dependencies;

      UserIdProvider(AnalyticsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Function0 get() {
        return Preconditions.checkNotNullFromComponent(dependencies.userId());
      }
    }

    private static final class DeviceIdProvider implements Provider {
      private final AnalyticsDependencies dependencies;

      DeviceIdProvider(AnalyticsDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Function0 get() {
        return Preconditions.checkNotNullFromComponent(dependencies.deviceId());
      }
    }
  }
}
