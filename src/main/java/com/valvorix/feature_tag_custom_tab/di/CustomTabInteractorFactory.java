/*
 * Produces a CustomTabInteractor by passing a CustomTabRepository to
 * TagCustomTabModule.provideTagCustomTabUseCase. The factory object gets the repository from its
 * provider on each get(). The static provideInteractor accepts a repository that has already been
 * resolved. Both paths throw if the module returns null.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.feature_tag_custom_tab.domain.CustomTabInteractor;
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomTabInteractorFactory implements Factory<CustomTabInteractor> {
  private final TagCustomTabModule module;

  private final Provider<CustomTabRepository> repositoryProvider;

  public CustomTabInteractorFactory(TagCustomTabModule module,
      Provider<CustomTabRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomTabInteractor get() {
    // Every call fetches the repository again and builds a new interactor, because nothing is
    // cached here.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static CustomTabInteractorFactory create(TagCustomTabModule module,
      Provider<CustomTabRepository> repositoryProvider) {
    return new CustomTabInteractorFactory(module, repositoryProvider);
  }

  public static CustomTabInteractor provideInteractor(TagCustomTabModule instance,
      CustomTabRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagCustomTabUseCase(repository));
  }
}
