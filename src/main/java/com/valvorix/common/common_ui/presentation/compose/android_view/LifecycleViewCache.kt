package com.valvorix.common.common_ui.presentation.compose.android_view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Views are cached per screenKey and viewKey, and a screen's cache lives until its owner reaches
 * ON_DESTROY.
 */
fun getOrCreateView(
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    viewKey: String,
    create: () -> View
): View {
    // Регистрируем обозреватель жизненного цикла, если еще не создан
    if (!ViewCacheRegistry.caches.containsKey(screenKey)) {
        // lateinit lets the lambda pass its own observer for removal. The observer is added only
        // when no cache exists for screenKey, so each key gets one observer.
        lateinit var observer: LifecycleEventObserver
        observer = LifecycleEventObserver { _, event ->
            onScreenDestroyed(observer, lifecycleOwner, screenKey, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
    }
    // Создаем или получаем кэш для данного экрана
    val cache = ViewCacheRegistry.caches.getOrPut(screenKey) { ViewCache() }

    return cache.getOrCreate(viewKey, create)
}

private fun onScreenDestroyed(
    observer: LifecycleEventObserver,
    lifecycleOwner: LifecycleOwner,
    screenKey: String,
    event: Lifecycle.Event
) {
    // Other events are ignored. After destroy, the same key gets a fresh cache and observer.
    if (event == Lifecycle.Event.ON_DESTROY) {
        // Отписываемся от обсервера
        lifecycleOwner.lifecycle.removeObserver(observer)

        // Получаем кэш для данного экрана
        val cache = ViewCacheRegistry.caches[screenKey]
        // Очищаем кэш, если необходимо
        cache?.clear()
        // Удаляем кэш из рееста
        ViewCacheRegistry.caches.remove(screenKey)
    }
}
