/*
 * Supplies DeleteUserOwnPostInteractor by handing a ProfileRepository to
 * FeatureProfileModule.provideUserInfoInteractor. It shares the ProfileRepository input type with
 * UserInteractorFactory and EditProfileInteractorFactory, and each of the three resolves that
 * repository separately in its own get().
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteUserOwnPostInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteUserOwnPostInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds DeleteUserOwnPostInteractor from the same DeleteUserOwnPostInteractor dependency that
 * UserInteractorFactory and EditProfileInteractorFactory use.
 */
public final class UserProfileInteractorFactory implements Factory<DeleteUserOwnPostInteractor> {
  private final FeatureProfileModule module;

  /**
   * Despite the field name userActionsProvider, this is a Provider of ProfileRepository.
   */
  private final Provider<ProfileRepository> userActionsProvider;

  public UserProfileInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> userActionsProvider) {
    this.module = module;
    this.userActionsProvider = userActionsProvider;
  }

  @Override
  public DeleteUserOwnPostInteractor get() {
    // Each get() makes one repository lookup and one module call, with nothing cached.
    return provideUserProfileInteractor(module, userActionsProvider.get());
  }

  public static UserProfileInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> userActionsProvider) {
    return new UserProfileInteractorFactory(module, userActionsProvider);
  }

  public static DeleteUserOwnPostInteractor provideUserProfileInteractor(
      FeatureProfileModule instance, ProfileRepository userActions) {
    // The two names differ here: provideUserProfileInteractor calls the module's
    // provideUserInfoInteractor, and a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInfoInteractor(userActions));
  }
}
