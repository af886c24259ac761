/*
 * Holds one process-wide CommonMainComponent that injects the club and flagman main fragments,
 * MainActivity and FCMService. init must run before getInstance, which otherwise throws
 * IllegalStateException.
 */
package com.valvorix.common.common_main.di.common_main_module

import com.valvorix.common.common_main.presentation.BaseClubMainFragment
import com.valvorix.common.common_main.presentation.BaseFlagmanMainFragment
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.FCMService

abstract class CommonMainComponent {
    abstract fun injectClubMainFragment(fragment: BaseClubMainFragment)

    abstract fun injectFlagmanMainFragment(fragment: BaseFlagmanMainFragment)

    abstract fun injectMainActivity(activity: MainActivity)

    abstract fun injectFcmService(service: FCMService)

    companion object {
        @Volatile
        private var instance: CommonMainComponent? = null

        // Метод для получения экземпляра
        fun getInstance(): CommonMainComponent {
            return instance ?: throw IllegalStateException("${Companion::class.java} was not initialized!")
        }

        fun init(dependencies: CommonMainDependencies) {
            // Double-checked locking: the @Volatile field lets later calls skip the lock, and the
            // inner check stops two racing callers from building two components. Once an instance
            // exists, later init calls and their dependencies are ignored.
            if (instance == null) {
                synchronized(CommonMainComponent::class.java) {
                    if (instance == null) {
                        instance = CommonMainComponent2.builder().setDependencies(dependencies).build()
                    }
                }
            }
        }
    }
}
