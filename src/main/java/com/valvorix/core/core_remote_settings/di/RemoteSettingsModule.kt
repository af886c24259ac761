package com.valvorix.core.core_remote_settings.di

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.data.RemoteConfigSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One remote config source per process; it applies the defaults when built.
 */
@Module
class RemoteSettingsModule {

    @Provides
    @Singleton
    fun provideRemoteConfigSource(): RemoteConfigSource = RemoteConfigSourceImpl()
}
