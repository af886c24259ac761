/*
 * Gets a LayoutInflater from the parent view group's context.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal val AdTeaserInflater: (ViewGroup) -> LayoutInflater = { LayoutInflater.from(it.context) }
