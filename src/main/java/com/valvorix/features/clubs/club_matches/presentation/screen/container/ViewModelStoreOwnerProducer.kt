/*
 * Wraps an owner producer and calls it again on every invoke, so any caching is left to the
 * wrapped function.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.container

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
