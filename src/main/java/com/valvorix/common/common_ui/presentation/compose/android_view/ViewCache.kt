/*
 * Caches views by string id and returns the same View on repeat requests after detaching it from
 * any parent. Each new view is stamped with its creation time, and once more than 20 are held, the
 * view with the earliest stamp is dropped.
 */
package com.valvorix.common.common_ui.presentation.compose.android_view

import android.view.View
import android.view.ViewGroup
import java.util.HashMap

internal class ViewCache {
    private val views = HashMap<String, View>()
    private val accessTimes = HashMap<String, Long>()

    fun getOrCreate(id: String, create: () -> View): View {
        // A cache hit does not refresh its time, so eviction follows creation order.
        return views[id]?.also {
            // Detach from previous parent if exists
            (it.parent as? ViewGroup)?.removeView(it)
        } ?: run {
            createAndCache(id, create)
        }
    }

    fun clear() {
        // Очищаем все кэшированные вью
        views.clear()
        accessTimes.clear()
    }

    private fun createAndCache(id: String, create: () -> View): View {
        val newView = create()
        views[id] = newView
        accessTimes[id] = System.nanoTime()
        evictOldest()
        return newView
    }

    private fun evictOldest() {
        if (views.size > MAX_CACHE_SIZE) {
            accessTimes.minByOrNull { it.value }?.key?.let {
                views.remove(it)
                accessTimes.remove(it)
            }
        }
    }

    companion object {
        private const val MAX_CACHE_SIZE = 20
    }
}
