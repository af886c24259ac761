/*
 * Gives access to the remote config source held by the component.
 */
package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource

interface RemoteSettingsComponent {
    fun remoteSettings(): RemoteConfigSource
}
