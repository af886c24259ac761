/*
 * Supplies the CreationExtras used to create a ViewModel, computed anew on every invoke.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * A non-null result from extrasProducer wins. Otherwise the lazy owner is resolved and its
     * default extras are used if it has a default factory, else CreationExtras.Empty.
     */
    private fun getViewModelCreationExtras(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }

    override fun invoke(): CreationExtras = getViewModelCreationExtras()
}
