package com.valvorix.core.core_remote_settings.data

import com.valvorix.core.core_remote_settings.domain.models.RemoteConfigSettings

/**
 * The remote config: endpoint, ad units and feature switches.
 */
interface RemoteConfigSource {
    suspend fun fetchConfig(): RemoteConfigSettings
}
