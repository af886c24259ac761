package com.valvorix.common.common_main.presentation.update

import androidx.appcompat.app.AppCompatActivity

/**
 * Starts an in-app update when the store has a newer version than the one last attempted.
 */
interface AppUpdateViewController {
    fun tryUpdate(
        latestVersionCode: Int,
        activity: AppCompatActivity,
        onTryingUpdate: (newVersionCode: Int) -> Unit,
    )
}
