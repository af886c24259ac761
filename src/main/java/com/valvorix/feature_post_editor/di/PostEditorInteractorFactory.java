/*
 * Builds the post editor repository through the module's providePostEditorRepository method, from
 * a tag information network source, the main settings and a result handler. get() resolves all
 * three providers on every call and returns a new module result each time. The static method lets
 * code that already holds the three objects skip the providers.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.feature_post_editor.presentation.domain.PostEditorRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostEditorInteractorFactory implements Factory {

	private final PostEditorModule module;
	private final javax.inject.Provider networkSourceProvider;
	private final javax.inject.Provider settingsProvider;
	private final javax.inject.Provider resultHandlerProvider;

	/**
	 * Constructor arguments are stored as given; a null provider fails only when get() is called.
	 */
	public PostEditorInteractorFactory(PostEditorModule module,
	                                   javax.inject.Provider networkSourceProvider,
	                                   javax.inject.Provider settingsProvider,
	                                   javax.inject.Provider resultHandlerProvider) {
		this.module = module;
		this.networkSourceProvider = networkSourceProvider;
		this.settingsProvider = settingsProvider;
		this.resultHandlerProvider = resultHandlerProvider;
	}

	public static PostEditorInteractorFactory create(
			PostEditorModule module,
			javax.inject.Provider networkSourceProvider,
			javax.inject.Provider settingsProvider,
			javax.inject.Provider resultHandlerProvider
	) {
		return new PostEditorInteractorFactory(module, networkSourceProvider, settingsProvider, resultHandlerProvider);
	}

	public static PostEditorRepository provideInteractor(
			PostEditorModule module,
			TagInformationNetworkSource networkSource,
			MainSettingsDataSource settings,
			ResultHandler resultHandler
	) {
		// Throws NullPointerException if the module returns null, so callers can rely on a
		// non-null repository.
		return (PostEditorRepository) Preconditions.checkNotNullFromProvides(module.providePostEditorRepository(networkSource, settings, resultHandler));
	}

	@Override
	public PostEditorRepository get() {
		// Providers are resolved in argument order: network source, settings, then result handler.
		return provideInteractor(module, (TagInformationNetworkSource) networkSourceProvider.get(),
				(MainSettingsDataSource) settingsProvider.get(), (ResultHandler) resultHandlerProvider.get());
	}
}
