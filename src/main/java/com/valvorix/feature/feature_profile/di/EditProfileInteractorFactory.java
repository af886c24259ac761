package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.edit.GetImageUploadUrlInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.UserActionsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetImageUploadUrlInteractor from a UserActionsInteractor obtained on every get().
 */
public final class EditProfileInteractorFactory implements Factory<GetImageUploadUrlInteractor> {
  private final FeatureProfileModule module;

  private final Provider<UserActionsInteractor> userActionsProvider;

  public EditProfileInteractorFactory(FeatureProfileModule module,
      Provider<UserActionsInteractor> userActionsProvider) {
    this.module = module;
    this.userActionsProvider = userActionsProvider;
  }

  @Override
  public GetImageUploadUrlInteractor get() {
    return provideEditProfileInteractor(module, userActionsProvider.get());
  }

  public static EditProfileInteractorFactory create(FeatureProfileModule module,
      Provider<UserActionsInteractor> userActionsProvider) {
    return new EditProfileInteractorFactory(module, userActionsProvider);
  }

  public static GetImageUploadUrlInteractor provideEditProfileInteractor(
      FeatureProfileModule instance, UserActionsInteractor repository) {
    // The argument named repository is the UserActionsInteractor and is passed to
    // provideEditUserInteractor. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEditUserInteractor(repository));
  }
}
