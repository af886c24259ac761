/*
 * Builds HiddenSettingsViewModelFactory objects from ten providers, which the constructor or
 * create stores and each get forwards, without resolving any, through newInstance to a new
 * factory. Every dependency is therefore created only when the built factory asks its provider.
 * Raw Provider types mean only argument position matches a provider to its parameter, so every
 * parameter list here must keep the same order.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link HiddenSettingsViewModelFactory}: keeps the providers and hands them on unresolved; each get
 * builds a new HiddenSettingsViewModelFactory.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HiddenSettingsViewModelFactory_Factory implements Factory<HiddenSettingsViewModelFactory> {
    // Final and assigned once; the order of these ten fields is the order used by every method
    // below.
    private final Provider appNavigatorProvider;
    private final Provider copyPushTokenProvider;
    private final Provider checkCustomEnvProvider;
    private final Provider currentCustomEnvProvider;
    private final Provider resetCustomEnvProvider;
    private final Provider stageEndpointProvider;
    private final Provider adEnabledProvider;
    private final Provider saveAdEnabledProvider;
    private final Provider setNetworkMonitorProvider;
    private final Provider checkNetworkMonitorProvider;

    // Copies each argument into the field of the same name and resolves nothing.
    public HiddenSettingsViewModelFactory_Factory(Provider appNavigatorProvider, Provider copyPushTokenProvider, Provider checkCustomEnvProvider, Provider currentCustomEnvProvider, Provider resetCustomEnvProvider, Provider stageEndpointProvider, Provider adEnabledProvider, Provider saveAdEnabledProvider, Provider setNetworkMonitorProvider, Provider checkNetworkMonitorProvider) {
        this.appNavigatorProvider = appNavigatorProvider;
        this.copyPushTokenProvider = copyPushTokenProvider;
        this.checkCustomEnvProvider = checkCustomEnvProvider;
        this.currentCustomEnvProvider = currentCustomEnvProvider;
        this.resetCustomEnvProvider = resetCustomEnvProvider;
        this.stageEndpointProvider = stageEndpointProvider;
        this.adEnabledProvider = adEnabledProvider;
        this.saveAdEnabledProvider = saveAdEnabledProvider;
        this.setNetworkMonitorProvider = setNetworkMonitorProvider;
        this.checkNetworkMonitorProvider = checkNetworkMonitorProvider;
    }

    // Equivalent to the constructor; a swapped pair of arguments still compiles because the types
    // are raw.
    public static HiddenSettingsViewModelFactory_Factory create(Provider appNavigatorProvider, Provider copyPushTokenProvider, Provider checkCustomEnvProvider, Provider currentCustomEnvProvider, Provider resetCustomEnvProvider, Provider stageEndpointProvider, Provider adEnabledProvider, Provider saveAdEnabledProvider, Provider setNetworkMonitorProvider, Provider checkNetworkMonitorProvider) {
        return new HiddenSettingsViewModelFactory_Factory(appNavigatorProvider, copyPushTokenProvider, checkCustomEnvProvider, currentCustomEnvProvider, resetCustomEnvProvider, stageEndpointProvider, adEnabledProvider, saveAdEnabledProvider, setNetworkMonitorProvider, checkNetworkMonitorProvider);
    }

    // Static so a new factory can be built straight from providers; each provider itself is passed
    // on, so one that would fail only fails later, inside the built factory.
    public static HiddenSettingsViewModelFactory newInstance(Provider appNavigatorProvider, Provider copyPushTokenProvider, Provider checkCustomEnvProvider, Provider currentCustomEnvProvider, Provider resetCustomEnvProvider, Provider stageEndpointProvider, Provider adEnabledProvider, Provider saveAdEnabledProvider, Provider setNetworkMonitorProvider, Provider checkNetworkMonitorProvider) {
        return new HiddenSettingsViewModelFactory(appNavigatorProvider, copyPushTokenProvider, checkCustomEnvProvider, currentCustomEnvProvider, resetCustomEnvProvider, stageEndpointProvider, adEnabledProvider, saveAdEnabledProvider, setNetworkMonitorProvider, checkNetworkMonitorProvider);
    }

    // Returns a new HiddenSettingsViewModelFactory on each call, as nothing is cached here.
    @Override
    public HiddenSettingsViewModelFactory get() {
        return newInstance(appNavigatorProvider, copyPushTokenProvider, checkCustomEnvProvider, currentCustomEnvProvider, resetCustomEnvProvider, stageEndpointProvider, adEnabledProvider, saveAdEnabledProvider, setNetworkMonitorProvider, checkNetworkMonitorProvider);
    }
}
