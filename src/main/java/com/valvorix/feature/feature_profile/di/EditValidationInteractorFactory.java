/*
 * Assembles the interactor for uploading a profile image from two separately provided
 * dependencies, a ProfileRepository and a UriFileResolver. Because Java evaluates arguments left
 * to right, get() resolves the repository first and the resolver second. It then hands both to the
 * static provideEditValidationInteractor, which invokes the module and checks the result for null.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.util.UriFileResolver;
import com.valvorix.feature.feature_profile.domain.interactor.edit.UploadImageInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces UploadImageInteractor from the module's provideUploadImageInteractor, whatever the
 * class name suggests. It needs both a ProfileRepository and a UriFileResolver.
 */
public final class EditValidationInteractorFactory implements Factory<UploadImageInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileRepository> provider;

  /**
   * Second provider, resolved after provider in get(); its value becomes the UriFileResolver
   * argument to the module.
   */
  private final Provider<UriFileResolver> provider2;

  public EditValidationInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> provider, Provider<UriFileResolver> provider2) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
  }

  /**
   * Only stores the module and both providers; neither provider is queried until get() is called.
   */
  public static EditValidationInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> provider, Provider<UriFileResolver> provider2) {
    return new EditValidationInteractorFactory(module, provider, provider2);
  }

  public static UploadImageInteractor provideEditValidationInteractor(FeatureProfileModule module,
      ProfileRepository profileRepository, UriFileResolver uriFileResolver) {
    return Preconditions.checkNotNullFromProvides(module.provideUploadImageInteractor(profileRepository, uriFileResolver));
  }

  @Override
  public UploadImageInteractor get() {
    return provideEditValidationInteractor(module, provider.get(), provider2.get());
  }
}
