/*
 * Supplies GetImageUploadUrlInteractor by resolving a ProfileRepository on each get() and passing
 * it to FeatureProfileModule.provideEditUserInteractor. Data flows from the provider through get()
 * to the static provide method and on to the module. The module's result is null-checked before it
 * is returned.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.GetImageUploadUrlInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.edit.GetImageUploadUrlInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetImageUploadUrlInteractor from a GetImageUploadUrlInteractor obtained on every get().
 */
public final class EditProfileInteractorFactory implements Factory<GetImageUploadUrlInteractor> {
  private final FeatureProfileModule module;

  /**
   * Despite its name, this field holds a ProfileRepository provider; that is the type
   * UserActionsFactory supplies and the type the account and own-post deletion factories consume.
   */
  private final Provider<ProfileRepository> userActionsProvider;

  public EditProfileInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> userActionsProvider) {
    this.module = module;
    this.userActionsProvider = userActionsProvider;
  }

  @Override
  public GetImageUploadUrlInteractor get() {
    return provideEditProfileInteractor(module, userActionsProvider.get());
  }

  public static EditProfileInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> userActionsProvider) {
    return new EditProfileInteractorFactory(module, userActionsProvider);
  }

  /**
   * It takes a resolved ProfileRepository, so other generated code or tests can build the
   * interactor without any Provider.
   */
  public static GetImageUploadUrlInteractor provideEditProfileInteractor(
      FeatureProfileModule instance, ProfileRepository repository) {
    // The argument named repository is the GetImageUploadUrlInteractor and is passed to
    // provideEditUserInteractor. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserInteractor(repository));
  }
}
