/*
 * Builds ProfileContainerViewModelFactory objects for Dagger from twelve providers held in final
 * fields. create stores the providers in this factory, get forwards them to the static
 * newInstance, and newInstance calls the ProfileContainerViewModelFactory constructor. Eleven
 * providers reach that constructor unresolved, so their values are fetched only when the built
 * factory asks for them. navigatorHolderProvider is the one exception and is resolved inside
 * newInstance. No instance is cached, so each get returns a new object.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ProfileContainerViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new ProfileContainerViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProfileContainerViewModelFactory_Factory implements Factory<ProfileContainerViewModelFactory> {
    // The fields are raw Provider, so the compiler checks neither their element types nor their
    // order. The order kept across the constructor, create, newInstance and get is the only thing
    // that ties each provider to its constructor parameter.
    private final Provider userSettingsProvider;
    private final Provider authorizedStatusProvider;
    private final Provider unreadDiscussionsCountProvider;
    private final Provider topBarSubscriptionButtonProvider;
    private final Provider complaintsInteractorProvider;
    private final Provider analyticsProvider;
    private final Provider eventMediatorProvider;
    private final Provider dispatchersProvider;
    private final Provider authInteractorProvider;
    private final Provider innerNavigatorProvider;
    private final Provider appNavigatorProvider;
    private final Provider navigatorHolderProvider;

    public ProfileContainerViewModelFactory_Factory(Provider userSettingsProvider, Provider authorizedStatusProvider, Provider unreadDiscussionsCountProvider, Provider topBarSubscriptionButtonProvider, Provider complaintsInteractorProvider, Provider analyticsProvider, Provider eventMediatorProvider, Provider dispatchersProvider, Provider authInteractorProvider, Provider innerNavigatorProvider, Provider appNavigatorProvider, Provider navigatorHolderProvider) {
        this.userSettingsProvider = userSettingsProvider;
        this.authorizedStatusProvider = authorizedStatusProvider;
        this.unreadDiscussionsCountProvider = unreadDiscussionsCountProvider;
        this.topBarSubscriptionButtonProvider = topBarSubscriptionButtonProvider;
        this.complaintsInteractorProvider = complaintsInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.innerNavigatorProvider = innerNavigatorProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
    }

    // Only stores the providers and resolves none of them, so calling create does not yet require
    // any binding to produce a value.
    public static ProfileContainerViewModelFactory_Factory create(Provider userSettingsProvider, Provider authorizedStatusProvider, Provider unreadDiscussionsCountProvider, Provider topBarSubscriptionButtonProvider, Provider complaintsInteractorProvider, Provider analyticsProvider, Provider eventMediatorProvider, Provider dispatchersProvider, Provider authInteractorProvider, Provider innerNavigatorProvider, Provider appNavigatorProvider, Provider navigatorHolderProvider) {
        return new ProfileContainerViewModelFactory_Factory(userSettingsProvider, authorizedStatusProvider, unreadDiscussionsCountProvider, topBarSubscriptionButtonProvider, complaintsInteractorProvider, analyticsProvider, eventMediatorProvider, dispatchersProvider, authInteractorProvider, innerNavigatorProvider, appNavigatorProvider, navigatorHolderProvider);
    }

    // navigatorHolderProvider.get() runs on every call, and its result is cast to NavigatorHolder.
    // A provider that yields any other type therefore fails here with ClassCastException. The
    // holder is fixed into the built factory at this moment rather than looked up later. For
    // example, two get calls on this factory call navigatorHolderProvider.get() twice, once for
    // each new ProfileContainerViewModelFactory.
    public static ProfileContainerViewModelFactory newInstance(Provider userSettingsProvider, Provider authorizedStatusProvider, Provider unreadDiscussionsCountProvider, Provider topBarSubscriptionButtonProvider, Provider complaintsInteractorProvider, Provider analyticsProvider, Provider eventMediatorProvider, Provider dispatchersProvider, Provider authInteractorProvider, Provider innerNavigatorProvider, Provider appNavigatorProvider, Provider navigatorHolderProvider) {
        return new ProfileContainerViewModelFactory(userSettingsProvider, authorizedStatusProvider, unreadDiscussionsCountProvider, topBarSubscriptionButtonProvider, complaintsInteractorProvider, analyticsProvider, eventMediatorProvider, dispatchersProvider, authInteractorProvider, innerNavigatorProvider, appNavigatorProvider, (com.github.terrakok.cicerone.NavigatorHolder) navigatorHolderProvider.get());
    }

    // Not memoized: it delegates straight to newInstance with the stored providers in the same
    // order.
    @Override
    public ProfileContainerViewModelFactory get() {
        return newInstance(userSettingsProvider, authorizedStatusProvider, unreadDiscussionsCountProvider, topBarSubscriptionButtonProvider, complaintsInteractorProvider, analyticsProvider, eventMediatorProvider, dispatchersProvider, authInteractorProvider, innerNavigatorProvider, appNavigatorProvider, navigatorHolderProvider);
    }
}
