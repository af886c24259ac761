/*
 * Handles Firebase Cloud Messaging callbacks. On creation it looks up this module's dependencies
 * through the application, initialises CommonMainComponent with them and injects itself. After
 * that, incoming messages go to the notifications helper and refreshed tokens to the push settings
 * interactor. Injection has to finish in onCreate before either callback reads the lateinit
 * fields.
 */
package com.valvorix.common.common_main.push

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.di.common_main_module.CommonMainComponent
import com.valvorix.common.common_main.di.common_main_module.CommonMainDependencies
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider

class FCMService : FirebaseMessagingService() {

    /**
     * Wrapped in dagger Lazy, so the helper is built on the first message rather than when the
     * service is created.
     */
    @Inject
    lateinit var notificationsHelper: Lazy<FcmNotificationsHelper>

    @Inject
    lateinit var pushSettingsInteractor: Lazy<PushSettingsInteractor>

    override fun onCreate() {
        super.onCreate()
        // Lookup throws IllegalStateException when the application is not a DependenciesProvider
        // or has no provider registered for CommonMainDependencies.
        val context = applicationContext
        // Dependencies of this module are provided by the application
        val dependencies = ((context.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(CommonMainDependencies::class.java) as? Provider<ComponentDependencies>)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommonMainDependencies::class.java} $context"
            )
        CommonMainComponent.init(dependencies as CommonMainDependencies)
        CommonMainComponent.getInstance().injectFcmService(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log("FCM Message data payload: ${remoteMessage.data}")
        Logger.log("FCM Message notification: ${remoteMessage.notification?.body}")
        notificationsHelper.get().handleRemoteMessage(remoteMessage)
    }

    /**
     * Only the fact of a refresh is logged; the token itself goes to the interactor to be saved.
     */
    override fun onNewToken(token: String) {
        Logger.log("FCM Refreshed token")
        pushSettingsInteractor.get().saveToken(token)
    }
}
