/*
 * Runs a repeatable task through an Android Handler. run() calls invoke() only while the task is
 * active and deactivates it when invoke() returns false. cancel() deactivates it once and removes
 * pending posts from the attached handler, and attachHandler re-arms the task.
 */
package com.velvovik.sdk.base;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public abstract class HandlerTask implements Function0<Boolean>, CancellableTask {

    private final AtomicBoolean active = new AtomicBoolean(true);
    private Handler handler;

    @Override
    public final boolean isActive() {
        return active.get();
    }

    @Override
    public final void cancel() {
        if (active.getAndSet(false)) {
            if (handler != null)
                handler.removeCallbacks(this);
        }
    }

    @Override
    public final void attachHandler(Handler handler) {
        this.handler = handler;
        active.set(true);
    }

    @Override
    public void run() {
        if (active.get()) {
            if (!invoke())
                active.set(false);
        }
    }
}
