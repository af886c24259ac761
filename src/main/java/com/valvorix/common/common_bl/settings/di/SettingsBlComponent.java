/*
 * Declares what the settings component exposes: the settings repository itself plus seven
 * interactors. They cover the network monitor flag, the onboarding shown flag and onboarding
 * counters.
 */
package com.valvorix.common.common_bl.settings.di;

import com.valvorix.common.common_bl.settings.domain.CheckNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.GetLocalOnboardingActivationCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.GetOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.OnboardingCounterInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.settings.domain.SetNetworkMonitorEnabledInteractor;
import com.valvorix.common.common_bl.settings.domain.SettingsRepository;
import com.valvorix.common.common_bl.settings.domain.UpdateOnboardingActivationCounterInteractor;

/**
 * What the settings component hands out to the rest of the app.
 */
public interface SettingsBlComponent {
    /**
     * The repository is exposed directly alongside the interactors, so callers can reach
     * operations such as getPushSettings, which none of these interactor contracts offers.
     */
    SettingsRepository getSettingsRepository();

    CheckNetworkMonitorEnabledInteractor getCheckNetworkMonitorEnabledInteractor();

    SetNetworkMonitorEnabledInteractor getSetNetworkMonitorEnabledInteractor();

    GetLocalOnboardingActivationCounterInteractor getLocalOnboardingActivationCounterInteractor();

    GetOnboardingIsShownInteractor getOnboardingIsShownInteractor();

    /**
     * Both this and GetLocalOnboardingActivationCounterInteractor return an Int counter, each
     * through its own differently named call.
     */
    OnboardingCounterInteractor getOnboardingCounterInteractor();

    UpdateOnboardingActivationCounterInteractor getUpdateOnboardingActivationCounterInteractor();

    SaveOnboardingIsShownInteractor getSaveOnboardingIsShownInteractor();
}
