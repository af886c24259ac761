/*
 * Builds ProfileSettingsViewModelFactory objects for Dagger from fourteen providers held in final
 * fields. create stores them, get forwards them to the static newInstance, and newInstance passes
 * all fourteen, unresolved, to the ProfileSettingsViewModelFactory constructor. Nothing from
 * settings, account deletion, premium or remote config is fetched while this class runs, and no
 * built factory is cached.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link ProfileSettingsViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new ProfileSettingsViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProfileSettingsViewModelFactory_Factory implements Factory<ProfileSettingsViewModelFactory> {
    // Raw Provider fields carry no type, so order alone matches each one to a constructor
    // parameter. settingsInteractorProvider is first and subscriptionRemoteConfigProvider
    // fourteenth, in the constructor, create, newInstance and get.
    private final Provider settingsInteractorProvider;
    private final Provider analyticsProvider;
    private final Provider appNavigatorProvider;
    private final Provider stateReducerProvider;
    // userSettingsProvider and mainSettingsProvider are fifth and sixth. Swapping them in any
    // single argument list would compile and give each settings source to the other's parameter.
    private final Provider userSettingsProvider;
    private final Provider mainSettingsProvider;
    private final Provider authorizedStatusProvider;
    private final Provider deleteAccountProvider;
    private final Provider authInteractorProvider;
    // activePremiumProvider, subscriptionSettingsVariantProvider and
    // subscriptionRemoteConfigProvider sit at positions 10, 11 and 14, with the user-id and
    // language providers between the last two.
    private final Provider activePremiumProvider;
    private final Provider subscriptionSettingsVariantProvider;
    // currentUserIdProvider, twelfth, and languageProvider, thirteenth, are likewise told apart
    // only by position.
    private final Provider currentUserIdProvider;
    private final Provider languageProvider;
    private final Provider subscriptionRemoteConfigProvider;

    // Stores each argument as given; nothing is checked for null or resolved.
    public ProfileSettingsViewModelFactory_Factory(Provider settingsInteractorProvider, Provider analyticsProvider, Provider appNavigatorProvider, Provider stateReducerProvider, Provider userSettingsProvider, Provider mainSettingsProvider, Provider authorizedStatusProvider, Provider deleteAccountProvider, Provider authInteractorProvider, Provider activePremiumProvider, Provider subscriptionSettingsVariantProvider, Provider currentUserIdProvider, Provider languageProvider, Provider subscriptionRemoteConfigProvider) {
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.stateReducerProvider = stateReducerProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.authorizedStatusProvider = authorizedStatusProvider;
        this.deleteAccountProvider = deleteAccountProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.activePremiumProvider = activePremiumProvider;
        this.subscriptionSettingsVariantProvider = subscriptionSettingsVariantProvider;
        this.currentUserIdProvider = currentUserIdProvider;
        this.languageProvider = languageProvider;
        this.subscriptionRemoteConfigProvider = subscriptionRemoteConfigProvider;
    }

    // create wraps the constructor with the same argument order.
    public static ProfileSettingsViewModelFactory_Factory create(Provider settingsInteractorProvider, Provider analyticsProvider, Provider appNavigatorProvider, Provider stateReducerProvider, Provider userSettingsProvider, Provider mainSettingsProvider, Provider authorizedStatusProvider, Provider deleteAccountProvider, Provider authInteractorProvider, Provider activePremiumProvider, Provider subscriptionSettingsVariantProvider, Provider currentUserIdProvider, Provider languageProvider, Provider subscriptionRemoteConfigProvider) {
        return new ProfileSettingsViewModelFactory_Factory(settingsInteractorProvider, analyticsProvider, appNavigatorProvider, stateReducerProvider, userSettingsProvider, mainSettingsProvider, authorizedStatusProvider, deleteAccountProvider, authInteractorProvider, activePremiumProvider, subscriptionSettingsVariantProvider, currentUserIdProvider, languageProvider, subscriptionRemoteConfigProvider);
    }

    // Static, so it can build a ProfileSettingsViewModelFactory without an instance of this class.
    // It calls no provider's get.
    public static ProfileSettingsViewModelFactory newInstance(Provider settingsInteractorProvider, Provider analyticsProvider, Provider appNavigatorProvider, Provider stateReducerProvider, Provider userSettingsProvider, Provider mainSettingsProvider, Provider authorizedStatusProvider, Provider deleteAccountProvider, Provider authInteractorProvider, Provider activePremiumProvider, Provider subscriptionSettingsVariantProvider, Provider currentUserIdProvider, Provider languageProvider, Provider subscriptionRemoteConfigProvider) {
        return new ProfileSettingsViewModelFactory(settingsInteractorProvider, analyticsProvider, appNavigatorProvider, stateReducerProvider, userSettingsProvider, mainSettingsProvider, authorizedStatusProvider, deleteAccountProvider, authInteractorProvider, activePremiumProvider, subscriptionSettingsVariantProvider, currentUserIdProvider, languageProvider, subscriptionRemoteConfigProvider);
    }

    // Each call returns a new ProfileSettingsViewModelFactory; two calls give two objects that
    // share the same fourteen provider references.
    @Override
    public ProfileSettingsViewModelFactory get() {
        return newInstance(settingsInteractorProvider, analyticsProvider, appNavigatorProvider, stateReducerProvider, userSettingsProvider, mainSettingsProvider, authorizedStatusProvider, deleteAccountProvider, authInteractorProvider, activePremiumProvider, subscriptionSettingsVariantProvider, currentUserIdProvider, languageProvider, subscriptionRemoteConfigProvider);
    }
}
