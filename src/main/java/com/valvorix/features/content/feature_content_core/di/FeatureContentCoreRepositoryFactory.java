/*
 * Supplies a TwitterRepository for injection by asking FeatureContentCoreModule to build one from
 * a Json instance. get() resolves the Json provider at call time and routes through the static
 * provideRepository, so instances built with create and direct callers share one path. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureContentCoreRepositoryFactory implements Factory {
    private final FeatureContentCoreModule module;

    private final Provider jsonProvider;

    public FeatureContentCoreRepositoryFactory(FeatureContentCoreModule featureContentCoreModule, Provider jsonProvider) {
        this.module = featureContentCoreModule;
        this.jsonProvider = jsonProvider;
    }

    public static FeatureContentCoreRepositoryFactory create(FeatureContentCoreModule featureContentCoreModule, Provider jsonProvider) {
        return new FeatureContentCoreRepositoryFactory(featureContentCoreModule, jsonProvider);
    }

    public static TwitterRepository provideRepository(FeatureContentCoreModule featureContentCoreModule, kotlinx.serialization.json.Json json) {
        // A null from the module method becomes a NullPointerException here instead of reaching
        // the consumer.
        return (TwitterRepository) Preconditions.checkNotNullFromProvides(featureContentCoreModule.provideTwitterRepository(json));
    }

    public TwitterRepository getRepository() {
        return provideRepository(this.module, (kotlinx.serialization.json.Json) this.jsonProvider.get());
    }

    @Override
    public Object get() {
        return getRepository();
    }
}
