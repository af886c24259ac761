/*
 * Returns the ViewModelStore of the lazily held owner; the owner is resolved on the first invoke,
 * not at construction.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    private fun getViewModelStore(): ViewModelStore = owner.value.viewModelStore

    override fun invoke(): ViewModelStore = getViewModelStore()
}
