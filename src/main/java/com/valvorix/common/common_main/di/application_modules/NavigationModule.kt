/*
 * Keeps one Cicerone per module instance and hands out its holder and router, so both belong to
 * the same Cicerone; a second module instance creates a separate pair.
 */
package com.valvorix.common.common_main.di.application_modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.valvorix.common.common_main.domain.models.MainFragmentStarter
import com.valvorix.common.common_main.navigation.MainNavigator
import com.valvorix.core.core_navigation_api.AppNavigator

internal class NavigationModule {
    companion object

    private val cicerone: Cicerone<Router> = Cicerone.create()

    /**
     * Uses the router passed in, which is tied to this module's Cicerone only if the caller
     * supplies provideRouter's result.
     */
    fun provideAppNavigator(router: Router, mainFragmentStarter: MainFragmentStarter): AppNavigator {
        return MainNavigator(router, mainFragmentStarter)
    }

    fun provideNavigatorHolder(): NavigatorHolder {
        return cicerone.getNavigatorHolder()
    }

    fun provideRouter(): Router {
        return cicerone.router
    }
}
