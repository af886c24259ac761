/*
 * Dagger module that maps the subscription interactor interfaces to their implementations. Most
 * providers take only SubscriptionsInteractor, the premium subscriptions manager. The paywall
 * interactor also reads MainSettingsDataSource, and the remote-config status interactor uses
 * RemoteConfigSource with a ResultHandler instead of the manager. Every provider is @Reusable, so
 * instances may be shared but are not guaranteed single. Several bindings point to classes whose
 * names differ from the interface they serve; the provider's return type, not the class name,
 * decides what callers get.
 */
package com.valvorix.common.common_bl.subscriptions.di

import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor
import com.valvorix.common.common_bl.subscriptions.domain.impl.CheckShouldShowTopBarSubscriptionButtonInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionPaywallInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionProfileIdInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionRemoteConfigStatusInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.GetSubscriptionViewConfigurationInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.HasUserActivePremiumInteractorImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.PremiumStatusSourceImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.SubscriptionRemovalSourceImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.SubscriptionsRefresherImpl
import com.valvorix.common.common_bl.subscriptions.domain.impl.SubscriptionsSyncSourceImpl
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
internal class SubscriptionsInteractorModule {

    /**
     * The top-bar button check receives only the manager.
     */
    @Provides
    @Reusable
    fun provideCheckShouldShowTopBarSubscriptionButtonInteractor(
        premiumSubscriptionsManager: SubscriptionsInteractor,
    ): CheckShouldShowTopBarSubscriptionButtonInteractor {
        return CheckShouldShowTopBarSubscriptionButtonInteractorImpl(
            premiumSubscriptionsManager = premiumSubscriptionsManager
        )
    }

    /**
     * DisposeSubscriptionManagerInteractor is served by SubscriptionsRefresherImpl, which is given
     * the manager positionally.
     */
    @Provides
    @Reusable
    fun provideDisposeSubscriptionManagerInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): DisposeSubscriptionManagerInteractor {
        return SubscriptionsRefresherImpl(
            premiumSubscriptionsManager
        )
    }

    /**
     * The profile id interactor is built from the manager alone.
     */
    @Provides
    @Reusable
    fun provideGetSubscriptionProfileIdInteractor(
        premiumSubscriptionsManager: SubscriptionsInteractor,
    ): GetSubscriptionProfileIdInteractor {
        return GetSubscriptionProfileIdInteractorImpl(
            premiumSubscriptionsManager = premiumSubscriptionsManager
        )
    }

    /**
     * This is the only provider here that combines the manager with local settings. Arguments are
     * named, so their order in the constructor call does not matter.
     */
    @Provides
    @Reusable
    fun provideGetSubscriptionPaywallInteractor(
        premiumSubscriptionsManager: SubscriptionsInteractor,
        settingsLocalSource: MainSettingsDataSource
    ): GetSubscriptionPaywallInteractor {
        return GetSubscriptionPaywallInteractorImpl(
            settingsLocalSource = settingsLocalSource,
            premiumSubscriptionsManager = premiumSubscriptionsManager
        )
    }

    /**
     * The view configuration interactor depends only on the manager.
     */
    @Provides
    @Reusable
    fun provideGetSubscriptionViewConfigurationInteractor(
        premiumSubscriptionsManager: SubscriptionsInteractor,
    ): GetSubscriptionViewConfigurationInteractor {
        return GetSubscriptionViewConfigurationInteractorImpl(
            premiumSubscriptionsManager = premiumSubscriptionsManager
        )
    }

    /**
     * Does not use SubscriptionsInteractor: the status comes from RemoteConfigSource, with
     * ResultHandler passed alongside.
     */
    @Provides
    @Reusable
    fun provideGetSubscriptionRemoteConfigStatusInteractor(
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultHandler,
    ): GetSubscriptionRemoteConfigStatusInteractor {
        return GetSubscriptionRemoteConfigStatusInteractorImpl(
            remoteConfigSource = remoteConfigSource,
            resultHandler = resultHandler
        )
    }

    /**
     * GetSubscriptionSettingsVariantInteractor is implemented by PremiumStatusSourceImpl; renaming
     * either side means updating this binding.
     */
    @Provides
    @Reusable
    fun provideGetSubscriptionSettingsVariantInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): GetSubscriptionSettingsVariantInteractor {
        return PremiumStatusSourceImpl(
            premiumSubscriptionsManager
        )
    }

    /**
     * GetUserActiveSubscriptionPeriodsInteractor is implemented by SubscriptionsSyncSourceImpl,
     * which is given the manager positionally.
     */
    @Provides
    @Reusable
    fun provideGetUserActiveSubscriptionPeriodsInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): GetUserActiveSubscriptionPeriodsInteractor {
        return SubscriptionsSyncSourceImpl(
            premiumSubscriptionsManager
        )
    }

    /**
     * The premium status check receives only the manager, by named argument.
     */
    @Provides
    @Reusable
    fun provideHasUserActivePremiumInteractor(
        premiumSubscriptionsManager: SubscriptionsInteractor,
    ): HasUserActivePremiumInteractor {
        return HasUserActivePremiumInteractorImpl(
            premiumSubscriptionsManager = premiumSubscriptionsManager
        )
    }

    /**
     * SubscriptionPurchasedInteractor is bound to SubscriptionRemovalSourceImpl, so code that
     * injects the interface gets that class.
     */
    @Provides
    @Reusable
    fun provideSubscriptionPurchasedInteractor(premiumSubscriptionsManager: SubscriptionsInteractor): SubscriptionPurchasedInteractor {
        return SubscriptionRemovalSourceImpl(
            premiumSubscriptionsManager
        )
    }
}
