/*
 * Builds the editor URL interactor through the module's provideGetEditorUrlInteractor method, from
 * the app type holder, a post editor repository and a result handler. In the post editor component
 * the repository provider is the repository factory, so every get() here also builds a new
 * repository behind the new interactor.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.feature_post_editor.presentation.domain.PostEditorRepository;
import com.valvorix.feature_post_editor.presentation.domain.GetEditorUrlInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostEditorUseCaseFactory implements Factory {

	private final PostEditorModule module;
	private final javax.inject.Provider appTypeProvider;
	/**
	 * Expected to yield a PostEditorRepository; get() casts its result to that type.
	 */
	private final javax.inject.Provider interactorProvider;
	private final javax.inject.Provider resultHandlerProvider;

	public PostEditorUseCaseFactory(PostEditorModule module,
	                                javax.inject.Provider appTypeProvider,
	                                javax.inject.Provider interactorProvider,
	                                javax.inject.Provider resultHandlerProvider) {
		this.module = module;
		this.appTypeProvider = appTypeProvider;
		this.interactorProvider = interactorProvider;
		this.resultHandlerProvider = resultHandlerProvider;
	}

	public static PostEditorUseCaseFactory create(
			PostEditorModule module,
			javax.inject.Provider appTypeProvider,
			javax.inject.Provider interactorProvider,
			javax.inject.Provider resultHandlerProvider
	) {
		return new PostEditorUseCaseFactory(module, appTypeProvider, interactorProvider, resultHandlerProvider);
	}

	/**
	 * A null from the module throws NullPointerException instead of being returned.
	 */
	public static GetEditorUrlInteractor provideUseCase(PostEditorModule module,
	                                               AppTypeHolder appTypeHolder,
	                                               PostEditorRepository postEditorRepository,
	                                               ResultHandler resultHandler) {
		return (GetEditorUrlInteractor) Preconditions.checkNotNullFromProvides(module.provideGetEditorUrlInteractor(appTypeHolder, postEditorRepository, resultHandler));
	}

	@Override
	public GetEditorUrlInteractor get() {
		// Resolution order is app type, repository, then result handler. Because the repository's
		// own factory also resolves a result handler, one call here fetches it twice from the
		// host.
		return provideUseCase(module, (AppTypeHolder) appTypeProvider.get(),
				(PostEditorRepository) interactorProvider.get(), (ResultHandler) resultHandlerProvider.get());
	}
}
