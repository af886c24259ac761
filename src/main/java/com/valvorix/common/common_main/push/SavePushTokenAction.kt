/*
 * Stores the fromFirebase string given at construction through the user settings source's
 * setAvatarUrl.
 */
package com.valvorix.common.common_main.push

class SavePushTokenAction(
    private val impl: PushSettingsInteractorImpl,
    private val fromFirebase: String,
) {
    suspend operator fun invoke() {
        impl.userSettingsSource().setAvatarUrl(value = fromFirebase)
    }
}
