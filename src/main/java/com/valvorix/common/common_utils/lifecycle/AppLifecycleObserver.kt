package com.valvorix.common.common_utils.lifecycle

import com.valvorix.common.common_models.domain.event.AppEvent
import com.valvorix.common.common_utils.event_mediator.EventMediator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Watches the process lifecycle and publishes "app_resumed" each time the app comes to the front.
 */
class AppLifecycleObserver(
    private val eventMediator: EventMediator
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            eventMediator.publish(AppEvent(APP_RESUMED))
        }
    }

    private companion object {
        const val APP_RESUMED = "app_resumed"
    }
}
