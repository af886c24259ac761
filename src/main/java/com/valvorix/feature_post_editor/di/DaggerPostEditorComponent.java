/*
 * Wires the post editor screen from the host's PostEditorDependencies. Construction chains
 * providers into two module-backed factories: tag network source, settings and result handler into
 * the repository, then app type, repository and result handler into the editor URL use case. Each
 * fragment injection builds a new view model factory over the navigator, auth token and use case
 * providers. It also builds a new web view controller, assembled from the module with its JS
 * loader and status parser. Nothing is cached: every provider resolution asks the host or the
 * module again.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.common.common_bl.user.domain.GetCurrentUserAuthTokenInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment;
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragmentInjector;
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory;
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController;
import dagger.internal.Preconditions;

public abstract class DaggerPostEditorComponent {

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {

		private PostEditorModule postEditorModule;
		private PostEditorDependencies dependencies;

		private Builder() {
		}

		/**
		 * Supplies a default module if none was set, and throws IllegalStateException when
		 * setDependencies was never called.
		 */
		public PostEditorComponent build() {
			if (postEditorModule == null) postEditorModule = new PostEditorModule();
			Preconditions.checkBuilderRequirement(dependencies, PostEditorDependencies.class);
			return new PostEditorComponentImpl(postEditorModule, dependencies);
		}

		/**
		 * Null is refused here with NullPointerException.
		 */
		public Builder setDependencies(PostEditorDependencies dependencies) {
			this.dependencies = (PostEditorDependencies) Preconditions.checkNotNull(dependencies);
			return this;
		}
	}

	private static final class PostEditorComponentImpl extends PostEditorComponent {

		/**
		 * Kept because the web view controller is built at injection time, after initialize has
		 * returned, and still needs the module then.
		 */
		private final PostEditorModule postEditorModule;
		private final PostEditorComponentImpl self = this;

		/**
		 * Raw-typed providers assigned in initialize. Settings, network source and result handler
		 * are read only by the repository and use case factories, not by the view model.
		 */
		private javax.inject.Provider navigatorProvider;
		private javax.inject.Provider settingsProvider;
		private javax.inject.Provider userDomainProvider;
		private javax.inject.Provider resultHandlerProvider;
		private javax.inject.Provider networkSourceProvider;
		private javax.inject.Provider appTypeHolderProvider;
		private javax.inject.Provider domainProvider;
		private javax.inject.Provider useCaseProvider;

		/**
		 * Dependency-only providers are created first because the two factory calls below store
		 * the providers they receive. The repository factory must exist before the use case
		 * factory, which takes it as its repository source.
		 */
		private void initialize(final PostEditorModule postEditorModuleParam,
		                        final PostEditorDependencies postEditorDependenciesParam) {
			this.navigatorProvider = new NavigatorProvider(postEditorDependenciesParam);
			this.userDomainProvider = new UserDomainProvider(postEditorDependenciesParam);
			this.appTypeHolderProvider = new AppTypeHolderProvider(postEditorDependenciesParam);
			this.networkSourceProvider = new NetworkSourceProvider(postEditorDependenciesParam);
			this.settingsProvider = new SettingsProvider(postEditorDependenciesParam);
			this.resultHandlerProvider = new ResultHandlerProvider(postEditorDependenciesParam);
			this.domainProvider =
					PostEditorInteractorFactory.create(postEditorModuleParam, this.networkSourceProvider, this.settingsProvider, this.resultHandlerProvider);
			// The same result handler provider goes here and to the repository factory. Each use
			// case resolution may therefore ask the host for it twice: once for itself and once
			// inside the new repository.
			this.useCaseProvider =
					PostEditorUseCaseFactory.create(postEditorModuleParam, this.appTypeHolderProvider, this.domainProvider, this.resultHandlerProvider);
		}

		/**
		 * Builds a new controller on every call, with a fresh JS loader and status parser from the
		 * module; a null controller from the module throws NullPointerException.
		 */
		private WebViewController createWebViewControl() {
			return WebViewControlFactory.provideWebViewControl(this.postEditorModule,
					WebViewJsLoaderFactory.provideWebViewJsLoader(this.postEditorModule),
					WebStatusParserFactory.provideWebModelParser(this.postEditorModule));
		}

		@Override
		public void inject(final PostEditorFragment postEditorFragment) {
			this.injectPostEditorFragment(postEditorFragment);
		}

		/**
		 * The view model factory is injected before the web view controller, and both are new
		 * objects for each fragment injected.
		 */
		private PostEditorFragment injectPostEditorFragment(final PostEditorFragment postEditorFragment) {
			PostEditorFragmentInjector.injectViewModel(postEditorFragment, createViewModel());
			PostEditorFragmentInjector.injectWebViewController(postEditorFragment, createWebViewControl());
			return postEditorFragment;
		}

		/**
		 * The factory receives providers, not resolved values, so the navigator, auth token
		 * interactor and use case are fetched only when the factory itself asks for them.
		 */
		private PostEditorViewModelFactory createViewModel() {
			return new PostEditorViewModelFactory(
					this.navigatorProvider,
					this.userDomainProvider,
					this.useCaseProvider
			);
		}

		/**
		 * The module is stored first so it is available to createWebViewControl later.
		 */
		private PostEditorComponentImpl(final PostEditorModule postEditorModuleParam,
		                                final PostEditorDependencies postEditorDependenciesParam) {
			this.postEditorModule = postEditorModuleParam;
			this.initialize(postEditorModuleParam, postEditorDependenciesParam);
		}

		/**
		 * Each nested provider calls one dependency getter per get() and throws
		 * NullPointerException when the host returns null.
		 */
		private static final class NavigatorProvider implements javax.inject.Provider {

			private final PostEditorDependencies postEditorDependencies;

			NavigatorProvider(PostEditorDependencies postEditorDependencies) {
				this.postEditorDependencies = postEditorDependencies;
			}

			@Override
			public AppNavigator get() {
				return (AppNavigator) Preconditions.checkNotNullFromComponent(this.postEditorDependencies.getNavigator());
			}
		}

		private static final class SettingsProvider implements javax.inject.Provider {

			private final PostEditorDependencies postEditorDependencies;

			SettingsProvider(PostEditorDependencies postEditorDependencies) {
				this.postEditorDependencies = postEditorDependencies;
			}

			@Override
			public MainSettingsDataSource get() {
				return (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(this.postEditorDependencies.getMainSettings());
			}
		}

		private static final class ResultHandlerProvider implements javax.inject.Provider {

			private final PostEditorDependencies postEditorDependencies;

			ResultHandlerProvider(PostEditorDependencies postEditorDependencies) {
				this.postEditorDependencies = postEditorDependencies;
			}

			@Override
			public ResultHandler get() {
				return (ResultHandler) Preconditions.checkNotNullFromComponent(this.postEditorDependencies.getResultHandler());
			}
		}

		private static final class NetworkSourceProvider implements javax.inject.Provider {

			private final PostEditorDependencies postEditorDependencies;

			NetworkSourceProvider(PostEditorDependencies postEditorDependencies) {
				this.postEditorDependencies = postEditorDependencies;
			}

			@Override
			public TagInformationNetworkSource get() {
				return (TagInformationNetworkSource) Preconditions.checkNotNullFromComponent(this.postEditorDependencies.getTagInformationNetworkSource());
			}
		}

		/**
		 * Returns the host's auth token interactor, used only by the view model factory.
		 */
		private static final class UserDomainProvider implements javax.inject.Provider {

			private final PostEditorDependencies postEditorDependencies;

			UserDomainProvider(PostEditorDependencies postEditorDependencies) {
				this.postEditorDependencies = postEditorDependencies;
			}

			@Override
			public GetCurrentUserAuthTokenInteractor get() {
				return (GetCurrentUserAuthTokenInteractor) Preconditions.checkNotNullFromComponent(this.postEditorDependencies.getAuthTokenInteractor());
			}
		}

		private static final class AppTypeHolderProvider implements javax.inject.Provider {

			private final PostEditorDependencies postEditorDependencies;

			AppTypeHolderProvider(PostEditorDependencies postEditorDependencies) {
				this.postEditorDependencies = postEditorDependencies;
			}

			@Override
			public AppTypeHolder get() {
				return (AppTypeHolder) Preconditions.checkNotNullFromComponent(this.postEditorDependencies.getAppTypeHolder());
			}
		}
	}
}
