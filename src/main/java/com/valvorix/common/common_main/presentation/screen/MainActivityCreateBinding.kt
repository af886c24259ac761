package com.valvorix.common.common_main.presentation.screen

import androidx.activity.ComponentActivity
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.valvorix.common.common_main.databinding.MainBinding

/**
 * Binds to the activity's existing root view; no layout is inflated here.
 */
private fun ComponentActivity.createBinding(): MainBinding = MainBinding.bind(findRootView(this))
