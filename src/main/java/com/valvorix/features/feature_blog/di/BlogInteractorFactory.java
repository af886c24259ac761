/*
 * Creates the BlogsInteractor by reading a BlogRepository, main settings, user settings and the
 * ads repository from four providers and passing them to BlogModule.provideBlogInteractor. In
 * BlogComponent the repository provider comes from BlogRepositoryFactory, and the other three read
 * BlogComponentDependencies. The resulting factory is the first argument to
 * BlogViewModelFactory.create. No result is stored, so each get() reads all four providers and
 * calls the module again.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor;
import com.valvorix.features.feature_blog.domain.repository.BlogRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlogInteractorFactory implements Factory {

    private final BlogModule module;

    private final javax.inject.Provider blogRepositoryProvider;

    private final javax.inject.Provider mainSettingsDataSourceProvider;

    private final javax.inject.Provider userSettingsDataSourceProvider;

    private final javax.inject.Provider adsRepositoryProvider;

    /**
     * Providers are stored in argument order and not read until newInstance(), so building the
     * factory resolves nothing.
     */
    public BlogInteractorFactory(BlogModule blogModule, Provider<BlogRepository> provider, Provider<MainSettingsDataSource> provider2, Provider<UserSettingsDataSource> provider3, Provider<AdsRepository> provider4) {
        this.module = blogModule;
        this.blogRepositoryProvider = provider;
        this.mainSettingsDataSourceProvider = provider2;
        this.userSettingsDataSourceProvider = provider3;
        this.adsRepositoryProvider = provider4;
    }

    /**
     * Static variant taking values the caller already has; a null from the module ends in
     * NullPointerException.
     */
    public static BlogsInteractor provideBlogInteractor(BlogModule blogModule, BlogRepository blogRepository, MainSettingsDataSource mainSettingsDataSource, UserSettingsDataSource userSettingsDataSource, AdsRepository adsRepository) {
        return (BlogsInteractor) Preconditions.checkNotNullFromProvides(blogModule.provideBlogInteractor(blogRepository, mainSettingsDataSource, userSettingsDataSource, adsRepository));
    }

    public static BlogInteractorFactory create(BlogModule blogModule, Provider<BlogRepository> provider, Provider<MainSettingsDataSource> provider2, Provider<UserSettingsDataSource> provider3, Provider<AdsRepository> provider4) {
        return new BlogInteractorFactory(blogModule, provider, provider2, provider3, provider4);
    }

    public BlogsInteractor newInstance() {
        // Arguments are evaluated left to right, so a failing repository lookup prevents the
        // settings and ads lookups.
        return provideBlogInteractor(this.module, (BlogRepository) this.blogRepositoryProvider.get(), (MainSettingsDataSource) this.mainSettingsDataSourceProvider.get(), (UserSettingsDataSource) this.userSettingsDataSourceProvider.get(), (AdsRepository) this.adsRepositoryProvider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }
}
