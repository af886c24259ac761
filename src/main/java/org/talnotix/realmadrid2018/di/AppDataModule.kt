package org.talnotix.realmadrid2018.di

import com.valvorix.common.common_utils.language.LanguageProvider
import dagger.Module
import dagger.Provides
import org.talnotix.realmadrid2018.language.LanguageProviderImpl

@Module
class AppDataModule {

    /**
     * The languages this app offers; the component caches the result, so settings, profile and
     * the initializer share one provider.
     */
    @Provides
    fun provideLanguageProvider(): LanguageProvider = LanguageProviderImpl()
}
