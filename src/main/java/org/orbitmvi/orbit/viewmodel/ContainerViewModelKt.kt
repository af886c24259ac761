/*
 * Creates an Orbit container for this ViewModel in its viewModelScope, so the container's
 * coroutines end when the ViewModel is cleared; settings and onCreate pass straight through.
 */
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.container

fun <S : Any, SE : Any> ViewModel.a(
    initialState: S,
    settings: Container.Settings = Container.Settings(),
    onCreate: (Container<S, SE>.() -> Unit)? = null
): Container<S, SE> = viewModelScope.container(
    initialState,
    settings,
    onCreate
)
