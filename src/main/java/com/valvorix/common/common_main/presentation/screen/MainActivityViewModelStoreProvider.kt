package com.valvorix.common.common_main.presentation.screen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * The activity owns this store, and it survives configuration changes.
 */
private fun ComponentActivity.provideViewModelStore(): ViewModelStore = viewModelStore
