/*
 * Supplies the kotlinx.serialization Json from the module's provideJson. The component wraps this
 * factory in DoubleCheck, so every repository in the graph receives the one instance it builds.
 */
package com.valvorix.features.content.feature_content_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

public final class SerializationJsonFactory implements Factory<Json> {
  private final FeatureContentCoreModule module;

  public SerializationJsonFactory(FeatureContentCoreModule paramFeatureContentCoreModule) {
    this.module = paramFeatureContentCoreModule;
  }

  public static SerializationJsonFactory create(FeatureContentCoreModule paramFeatureContentCoreModule) {
    return new SerializationJsonFactory(paramFeatureContentCoreModule);
  }

  public static Json provideSerializationJson(FeatureContentCoreModule paramFeatureContentCoreModule) {
    // A null from provideJson raises NullPointerException here.
    return (Json)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideJson());
  }

  @Override
  public Json get() {
    return provideSerializationJson(this.module);
  }
}
