package com.valvorix.common.common_utils.extension;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public abstract class CoroutineExtensionsKt {
    
    /**
     * Helper function for Coroutine.launch that launches the block in a scope built from the caller's coroutine context
     *
     */
    @org.jetbrains.annotations.Nullable()
    public static final java.lang.Object launchWithDefaults(@org.jetbrains.annotations.NotNull()
    CoroutineContext context, @org.jetbrains.annotations.NotNull()
    CoroutineStart launchStart, @org.jetbrains.annotations.NotNull()
    Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends java.lang.Object> block, @org.jetbrains.annotations.NotNull()
    Continuation<? super Job> $completion) {
        // The scope is built from the caller's own coroutine context, so the job becomes a child
        // of the caller's job. The given context is layered on top and overrides matching
        // elements.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope($completion.getContext()), context, launchStart, block);
    }

    /**
     * Fills in the default context and start for the arguments whose bits are set in $mask
     */
    public static Object launchWithDefaults$default(CoroutineContext context, CoroutineStart launchStart, Function2 block, Continuation $completion, int $mask, Object $handler) {
        // Bit 1 of $mask selects EmptyCoroutineContext and bit 2 selects CoroutineStart.DEFAULT.
        // For example, $mask 3 replaces both, and $mask 2 keeps the given context but starts with
        // DEFAULT.
        return launchWithDefaults(($mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, ($mask & 2) != 0 ? CoroutineStart.DEFAULT : launchStart, block, $completion);
    }
}
