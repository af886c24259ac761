package com.valvorix.core.core_network.source

/**
 * What the app itself subscribes to in push settings: whether it is the flagman app, and the
 * sports and tags it follows. Each app supplies its own.
 */
interface AppPushSubscriptionsSettings {
    val flagman: Boolean

    val sports: List<String>

    val tags: List<String>
}
