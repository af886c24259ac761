/*
 * Root Dagger component built from AppModule and FacebookDataModule. Its builder takes the Context
 * as a bound instance, and the companion keeps the single built component and rejects a second
 * initialize.
 */
package org.talnotix.realmadrid2018.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import org.talnotix.realmadrid2018.App

@Component(modules = [AppModule::class, FacebookDataModule::class])
@Singleton
abstract class AppComponent {

    companion object {
        @Volatile
        private var instance: AppComponent? = null

        fun initialize(component: AppComponent) {
            if (instance != null) {
                throw IllegalArgumentException("AppComponent is already initialized.")
            }
            instance = component
        }
    }

    abstract fun inject(app: App)

    @Component.Builder
    interface AppComponentBuilder {
        // @BindsInstance makes this Context injectable into the module providers that take a
        // Context.
        fun withContext(@BindsInstance context: Context): AppComponentBuilder
        fun build(): AppComponent
    }
}
