/*
 * Wires the profile edit flow's UpdateUserInteractor into the graph. get() obtains a
 * ProfileRepository from the injected provider and passes it, along with the module, to the static
 * provideEditInteractor. That method invokes FeatureProfileModule.provideEditInteractor and
 * rejects a null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.UpdateUserInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Creates UpdateUserInteractor via the module's provideUpdateUserInteractor. It takes the same
 * ProfileRepository dependency as the other user interactor factories here.
 */
public final class EditInteractorFactory implements Factory<UpdateUserInteractor> {
  private final FeatureProfileModule module;

  /**
   * Dereferenced only in get(), so no repository is looked up while create() merely constructs the
   * factory.
   */
  private final Provider<ProfileRepository> provider;

  public EditInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EditInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    return new EditInteractorFactory(module, provider);
  }

  public static UpdateUserInteractor provideEditInteractor(FeatureProfileModule module,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideEditInteractor(profileRepository));
  }

  @Override
  public UpdateUserInteractor get() {
    return provideEditInteractor(module, provider.get());
  }
}
