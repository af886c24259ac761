/*
 * Supplies DeleteAccountInteractor by resolving a ProfileRepository on each get() and passing it
 * to FeatureProfileModule.provideUserInteractor, whose result must not be null.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.DeleteAccountInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds DeleteAccountInteractor. It is built from a DeleteAccountInteractor that is taken from the
 * provider on every get().
 */
public final class UserInteractorFactory implements Factory<DeleteAccountInteractor> {
  private final FeatureProfileModule module;

  /**
   * This is a ProfileRepository provider, the type UserActionsFactory produces; the same type
   * feeds the own-post deletion and image upload URL factories.
   */
  private final Provider<ProfileRepository> userActionsProvider;

  public UserInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> userActionsProvider) {
    this.module = module;
    this.userActionsProvider = userActionsProvider;
  }

  @Override
  public DeleteAccountInteractor get() {
    // Resolving the repository at call time keeps create() from touching the repository provider.
    return provideUserInteractor(module, userActionsProvider.get());
  }

  public static UserInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> userActionsProvider) {
    return new UserInteractorFactory(module, userActionsProvider);
  }

  public static DeleteAccountInteractor provideUserInteractor(FeatureProfileModule instance,
      ProfileRepository userActions) {
    // checkNotNullFromProvides throws NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideUserInteractor(userActions));
  }
}
