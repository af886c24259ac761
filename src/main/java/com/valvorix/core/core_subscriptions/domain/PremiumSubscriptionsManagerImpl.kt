/*
 * Wraps the Adapty SDK behind SubscriptionsInteractor, turning its callback calls into suspend
 * functions that return OperationResult. Each fetch suspends on one Adapty callback and resumes
 * with Success or Failure. Profile reads are either mapped through SubscriptionMapper or reduced
 * to a boolean for whether any access level is active. A nullable coroutine scope is created in
 * init and dropped in cancelScope. It is shared by the purchase handler, the delayed retry in
 * userHasActiveSubscription and the profile-update listener, and every launch through it is
 * skipped while it is null, so init must run first. The settings variant is read from remote
 * config rather than from Adapty.
 */
package com.valvorix.core.core_subscriptions.domain

import android.content.Context
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallData
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionViewConfigModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Holds no cached subscription data; every query goes back to Adapty, except the settings variant,
 * which comes from remote config.
 */
internal class PremiumSubscriptionsManagerImpl(
    private val subscriptionsProductMapper: SubscriptionMapper,
    private val remoteConfigSource: RemoteConfigSource,
    private val activitiesWatcher: ActivitiesWatcher,
    private val dispatcherProvider: CoroutineDispatchers,
    private val networkSettingsLocalSource: NetworkSettingsLocalSource,
    private val addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
    private val eventMediator: EventMediator,
) : SubscriptionsInteractor {

    /**
     * Null until init and again after cancelScope; with a SupervisorJob, a failing child does not
     * cancel its siblings.
     */
    private var coroutineScope: CoroutineScope? = null

    /**
     * Bridges Adapty.getPaywall into a suspend call, wrapping the raw paywall in
     * SubscriptionPaywallData so callers never touch the SDK type directly.
     */
    override suspend fun fetchPaywall(
        placementId: String,
        locale: String,
    ) =
        suspendCoroutine { continuation ->
            Adapty.getPaywall(placementId, locale) { result ->
                when (result) {
                    is AdaptyResult.Success -> continuation.resume(
                        OperationResult.Success(SubscriptionPaywallData(result.value))
                    )

                    is AdaptyResult.Error -> continuation.resume(
                        OperationResult.Failure(result.error)
                    )
                }
            }
        }

    /**
     * Fetches the whole profile but keeps only its profileId.
     */
    override suspend fun fetchProfileId() =
        suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> continuation.resume(
                        OperationResult.Success(result.value.profileId)
                    )

                    is AdaptyResult.Error -> continuation.resume(
                        OperationResult.Failure(result.error)
                    )
                }
            }
        }

    /**
     * Flattens the profile's subscriptions map to a list of its values before mapping, so the keys
     * are discarded and order follows the map's iteration.
     */
    override suspend fun fetchSubscriptions() =
        suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> continuation.resume(
                        OperationResult.Success(
                            subscriptionsProductMapper.mapPeriodTypes(
                                result.value.subscriptions.values.toList()
                            )
                        )
                    )

                    is AdaptyResult.Error -> continuation.resume(
                        OperationResult.Failure(result.error)
                    )
                }
            }
        }

    /**
     * Returns as soon as the work is launched, so callers do not wait for the premium grant; if
     * the scope is null, the call does nothing.
     */
    override suspend fun subscriptionPurchased(subscriptionProfileId: String) {
        coroutineScope?.launch {
            addPremiumForCurrentUserInteractor.execute(profileId = subscriptionProfileId).onSuccessSuspend {
                // The active-subscription flag is stored and the current activity refreshed only after
                // addPremium succeeds. On failure nothing local changes.
                networkSettingsLocalSource.setHasActiveSubscription(true)
                // Rebuilds the foreground activity, if one is resumed, so its screens read the new
                // flag; with no resumed activity, nothing is recreated.
                activitiesWatcher.resumedActivity()?.recreate()
            }
        }
    }

    override suspend fun userHasActiveSubscription(retryOnEmpty: Boolean) =
        suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> {
                        // The retry applies only when the caller asks for it and the profile has
                        // no access levels at all; a non-empty map whose levels are all inactive
                        // answers false at once.
                        if (retryOnEmpty && result.value.accessLevels.values.isEmpty()) {
                            // Access levels may not be available right after a purchase, so check again later
                            coroutineScope?.launch {
                                // For example, an empty map waits a fixed 3000 ms and then makes a
                                // single second getProfile through fetchProfileStatus, which never
                                // retries, so a still-empty map then yields false.
                                delay(3000L)
                                continuation.resume(fetchProfileStatus())
                            }
                        } else {
                            // Without a retry, the first profile read decides the answer directly.
                            continuation.resume(resumeWithPremiumStatus(result))
                        }
                    }

                    is AdaptyResult.Error -> continuation.resume(
                        OperationResult.Failure(result.error)
                    )
                }
            }
        }

    /**
     * Runs in two steps: it fetches the view configuration, and only on success builds the model;
     * a failed first step returns its Failure without reading access levels.
     */
    override suspend fun getPaywallViewConfiguration(paywallData: SubscriptionPaywallData) =
        suspendCoroutine { continuation ->
            AdaptyUI.getViewConfiguration(paywallData.paywall) { result ->
                when (result) {
                    is AdaptyResult.Success -> continuation.resume(
                        OperationResult.Success(result.value)
                    )

                    is AdaptyResult.Error -> continuation.resume(
                        OperationResult.Failure(result.error)
                    )
                }
            }
        }.flatMapSuspend<AdaptyUI.LocalizedViewConfiguration, SubscriptionViewConfigModel> { configuration ->
            runWithResultSuspend {
                // An access-level fetch failure is turned into a null activeUserProducts by
                // getOrNull, so the model is still built around the configuration.
                SubscriptionViewConfigModel(
                    paywallViewConfiguration = configuration,
                    activeUserProducts = fetchAccessLevels().getOrNull()
                )
            }
        }

    /**
     * Exact, case-sensitive match on the raw config string; any other value gives null, meaning no
     * variant.
     */
    override suspend fun getSubscriptionSettingVariant(): SubscriptionSettingsVariantType? =
        when (remoteConfigSource.fetchConfig().subscriptionSettingsVariant) {
            "menu" -> SubscriptionSettingsVariantType.MENU
            "banner" -> SubscriptionSettingsVariantType.BANNER
            else -> null
        }


    override fun cancelScope() {
        // This also cancels a pending userHasActiveSubscription retry and any unfinished purchase
        // handling.
        coroutineScope?.cancel()
        // Clearing the field makes later launches no-ops until init creates a fresh scope.
        coroutineScope = null
    }

    /**
     * Makes the same profile read as fetchSubscriptions but maps the access levels instead; used
     * only to enrich the paywall model.
     */
    private suspend fun fetchAccessLevels() =
        suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> continuation.resume(
                        OperationResult.Success(
                            subscriptionsProductMapper.mapAccessLevels(
                                result.value.accessLevels.values.toList()
                            )
                        )
                    )

                    is AdaptyResult.Error -> continuation.resume(
                        OperationResult.Failure(result.error)
                    )
                }
            }
        }

    /**
     * Profile read used by the delayed retry; it has no retry branch of its own.
     */
    private suspend fun fetchProfileStatus() =
        suspendCoroutine { continuation ->
            Adapty.getProfile { result ->
                when (result) {
                    is AdaptyResult.Success -> continuation.resume(
                        resumeWithPremiumStatus(result)
                    )

                    is AdaptyResult.Error -> continuation.resume(
                        OperationResult.Failure(result.error)
                    )
                }
            }
        }

    /**
     * True when at least one access level is active; an empty map gives false because any on an
     * empty collection is false.
     */
    private fun resumeWithPremiumStatus(success: AdaptyResult.Success<AdaptyProfile>) =
        OperationResult.Success(success.value.accessLevels.values.any { it.isActive })

    override fun init(context: Context) {
        // Uses the main dispatcher so that Activity.recreate and event publishing from launched
        // work run on the main thread.
        coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher())
        // Registers one listener with Adapty; each profile update is published only while the
        // scope exists.
        Adapty.setOnProfileUpdatedListener { profile ->
            coroutineScope?.let { scope ->
                scope.launch {
                    // The payload uses the same any-active rule as resumeWithPremiumStatus, so the
                    // event and direct queries agree for the same profile.
                    eventMediator.publish(
                        NamedEvent(
                            "premium_subscription_status_updated",
                            profile.accessLevels.values.any { it.isActive }
                        )
                    )
                }
            }
        }
    }
}
