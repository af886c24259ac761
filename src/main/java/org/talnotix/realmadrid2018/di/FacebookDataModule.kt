/*
 * Binds FacebookDataProvider to the app's resource-backed implementation. Because the provider is
 * unscoped, it creates a new instance with the component's Context on every request.
 */
package org.talnotix.realmadrid2018.di

import android.content.Context
import com.valvorix.features.content.feature_content_core.domain.interactor.facebook.FacebookDataProvider
import dagger.Module
import dagger.Provides
import org.talnotix.realmadrid2018.facebook_data.FacebookDataProviderImpl

@Module
class FacebookDataModule {
    @Provides
    fun provideFacebookDataProvider(context: Context): FacebookDataProvider {
        return FacebookDataProviderImpl(context)
    }
}
