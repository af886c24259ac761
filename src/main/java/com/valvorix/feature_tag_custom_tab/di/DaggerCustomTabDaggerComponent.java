/*
 * Assembles the custom-tab object graph and injects it into CustomTabFragment. A caller takes the
 * builder, supplies a CustomTabComponentDependencies and calls build(). The implementation wires
 * its providers once, in its constructor. Five adapters read external objects, and the module
 * factories chain those objects into a repository and then an interactor. inject() hands the
 * fragment a new view model factory that holds providers rather than resolved objects.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.AccountRemoteSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.feature_tag_custom_tab.domain.CustomTabInteractor;
import com.valvorix.feature_tag_custom_tab.domain.CustomTabRepository;
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment;
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragmentInjector;
import com.valvorix.feature_tag_custom_tab.presentation.screen.state.CustomTabStateReducer;
import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("all")
public abstract class DaggerCustomTabDaggerComponent {

    public static CustomTabComponentBuilder builder() {
        return new CustomTabComponentBuilder();
    }

    public static final class CustomTabComponentBuilder {
        /**
         * No method in the builder sets this field, so the first build() on each builder fills it
         * with a default TagCustomTabModule.
         */
        private TagCustomTabModule module;

        /**
         * This is required: build() fails unless setDependencies was first called with a non-null
         * value.
         */
        private CustomTabComponentDependencies dependencies;

        private CustomTabComponentBuilder() {
        }

        public CustomTabComponentBuilder setDependencies(CustomTabComponentDependencies dependencies) {
            // A null argument is rejected here with a NullPointerException. Calling this again
            // replaces the earlier value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public TagCustomTabComponent build() {
            // On a second build() with the same builder, this branch is skipped and the same
            // module object is reused.
            if (this.module == null) {
                this.module = new TagCustomTabModule();
            }
            // Throws an IllegalStateException when setDependencies was never called. A missing
            // dependency therefore fails here rather than at injection.
            Preconditions.checkBuilderRequirement(dependencies, CustomTabComponentDependencies.class);
            // Each build() creates a new component. Two components built from one builder share
            // the same module and dependencies objects.
            return new CustomTabComponentImpl(module, dependencies);
        }
    }

    /**
     * Its providers are created once per component and never replaced. None of them caches
     * results, so every resolution goes back to the dependencies object or the module.
     */
    private static final class CustomTabComponentImpl extends TagCustomTabComponent {
        private final CustomTabComponentImpl self = this;

        private Provider<AppNavigator> provideNavigationProvider;

        private Provider<CustomTabStateReducer> provideStateProvider;

        private Provider<EventMediator> provideEventMediatorProvider;

        private Provider<AccountRemoteSource> provideNetworkSourceProvider;

        private Provider<MainSettingsDataSource> provideMainSettingsProvider;

        private Provider<ResultHandler> provideResultHandlerProvider;

        private Provider<CustomTabRepository> provideRepositoryProvider;

        private Provider<CustomTabInteractor> provideInteractorProvider;

        private CustomTabComponentImpl(TagCustomTabModule module, CustomTabComponentDependencies dependencies) {
            initialize(module, dependencies);
        }

        /**
         * The four providers are passed unresolved. The navigator, reducer, mediator and
         * interactor are produced only when the view model factory calls get() on them.
         */
        private CustomTabViewModelFactory createViewModel() {
            return new CustomTabViewModelFactory(provideNavigationProvider, provideStateProvider, provideEventMediatorProvider, provideInteractorProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TagCustomTabModule module,
                final CustomTabComponentDependencies dependencies) {
            // Each adapter forwards a single accessor call on the dependencies object whenever its
            // get() runs.
            this.provideNavigationProvider = new NavigationProvider(dependencies);
            this.provideStateProvider = CustomTabStateFactory.create(module);
            this.provideEventMediatorProvider = new EventMediatorProvider(dependencies);
            this.provideNetworkSourceProvider = new NetworkSourceProvider(dependencies);
            this.provideMainSettingsProvider = new MainSettingsProvider(dependencies);
            this.provideResultHandlerProvider = new ResultHandlerProvider(dependencies);
            // This line must come after the three source providers are assigned. If the order is
            // swapped, null providers are stored and the failure appears only when a repository is
            // first requested.
            this.provideRepositoryProvider = CustomTabRepositoryFactory.create(module, provideNetworkSourceProvider, provideMainSettingsProvider, provideResultHandlerProvider);
            // The interactor is chained onto the repository provider. Each interactor request
            // therefore also builds a new repository and makes new calls to its three sources.
            this.provideInteractorProvider = CustomTabInteractorFactory.create(module, provideRepositoryProvider);
        }

        /**
         * Only the view model factory field is set. A new factory object is created on every
         * injection, so two fragments never share one.
         */
        private CustomTabFragment injectFragment(CustomTabFragment instance) {
            CustomTabFragmentInjector.injectViewModel(instance, createViewModel());
            return instance;
        }

        /**
         * The value that injectFragment returns is discarded, because the fragment passed in is
         * modified in place.
         */
        @Override
        public void inject(CustomTabFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Bridges appNavigator() into a Provider. The four sibling classes below follow the same
         * pattern, each for its own accessor.
         */
        private static final class NavigationProvider implements Provider<AppNavigator> {
            private final CustomTabComponentDependencies customTabComponentDependencies;

            NavigationProvider(CustomTabComponentDependencies _customTabComponentDependencies) {
                this.customTabComponentDependencies = _customTabComponentDependencies;
            }

            @Override
            public AppNavigator get() {
                // Throws a NullPointerException if the dependencies object returns null. A missing
                // external object therefore surfaces at the first get().
                return Preconditions.checkNotNullFromComponent(customTabComponentDependencies.appNavigator());
            }
        }

        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final CustomTabComponentDependencies customTabComponentDependencies;

            EventMediatorProvider(CustomTabComponentDependencies _customTabComponentDependencies) {
                this.customTabComponentDependencies = _customTabComponentDependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(customTabComponentDependencies.eventMediator());
            }
        }

        private static final class NetworkSourceProvider implements Provider<AccountRemoteSource> {
            private final CustomTabComponentDependencies customTabComponentDependencies;

            NetworkSourceProvider(CustomTabComponentDependencies _customTabComponentDependencies) {
                this.customTabComponentDependencies = _customTabComponentDependencies;
            }

            @Override
            public AccountRemoteSource get() {
                return Preconditions.checkNotNullFromComponent(customTabComponentDependencies.networkSource());
            }
        }

        private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
            private final CustomTabComponentDependencies customTabComponentDependencies;

            MainSettingsProvider(CustomTabComponentDependencies _customTabComponentDependencies) {
                this.customTabComponentDependencies = _customTabComponentDependencies;
            }

            @Override
            public MainSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(customTabComponentDependencies.mainSettings());
            }
        }

        private static final class ResultHandlerProvider implements Provider<ResultHandler> {
            private final CustomTabComponentDependencies customTabComponentDependencies;

            ResultHandlerProvider(CustomTabComponentDependencies _customTabComponentDependencies) {
                this.customTabComponentDependencies = _customTabComponentDependencies;
            }

            @Override
            public ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(customTabComponentDependencies.resultHandler());
            }
        }
    }
}
