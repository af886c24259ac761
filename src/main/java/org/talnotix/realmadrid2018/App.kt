/*
 * Builds the Dagger graph at startup and injects itself, then drives migrations, locale setup and
 * app initialisation through one lazily created AppInitializer. The injected dependency map is
 * exposed through DependenciesProvider.
 */
package org.talnotix.realmadrid2018

import android.app.Application
import com.valvorix.common.common_main.presentation.app.AppInitializer
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import dagger.Lazy
import javax.inject.Inject
import org.talnotix.realmadrid2018.di.AppComponent
import org.talnotix.realmadrid2018.di.DaggerAppComponent

open class App : Application(), DependenciesProvider {

    @Inject
    lateinit var appInitializer: Lazy<AppInitializer>

    @Inject
    override lateinit var dependencies: Map<Class<*>, @JvmSuppressWildcards Any>

    override fun onCreate() {
        // Must run first: appInitializer and dependencies are lateinit and set only by inject, so
        // any earlier access throws.
        initComponent()
        appInitializer.get().initMigrations()
        appInitializer.get().initLocale(this)
        super.onCreate()
        appInitializer.get().initialize(this, "org.talnotix.realmadrid2018")
    }

    private fun initComponent() {
        val appComponent = DaggerAppComponent
            .builder()
            .withContext(context = applicationContext)
            .build()
        // initialize throws on a second call, so this path must run only once per process.
        AppComponent.initialize(appComponent)
        appComponent.inject(this)
    }
}
