package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.module_injector.ComponentDependencies;

import kotlin.jvm.functions.Function0;

/**
 * Everything the analytics component takes from outside. Each getter is null-checked on every
 * provider call, so none may return null. The lambdas are read when an adapter is built.
 */
public interface AnalyticsDependencies extends ComponentDependencies {

    public abstract Function0<String> userId();

    public abstract CoroutineScopes getCoroutineScopes();

    public abstract AppTypeHolder getAppTypeHolder();

    public abstract Context getContext();

    public abstract Function0<Object> pushToken();

    public abstract Function0<String> deviceId();

    public abstract Function0<Object> local();
}
