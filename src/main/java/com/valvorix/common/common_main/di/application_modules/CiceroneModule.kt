/*
 * Builds Cicerone navigation objects. The holder and the router are both read from the Cicerone
 * passed in, so they stay paired only when each method gets the same instance.
 */
package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.core.core_navigation_api.inner.InnerNavigator
import com.valvorix.feature.feature_profile.navigation.ProfileNavigator

class CiceroneModule() {

    fun provideCicerone(): Cicerone<Router> {
        return Cicerone.create()
    }

    fun provideNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    fun provideRouter(cicerone: Cicerone<Router>): Router {
        return cicerone.router
    }

    /**
     * Wraps the given router in a ProfileNavigator and returns it as the InnerNavigator.
     */
    fun provideInnerNavigator(router: Router): InnerNavigator {
        return ProfileNavigator(router)
    }
}
