package com.valvorix.core.core_network.di;

import android.content.Context;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_network.source.AppPushSubscriptionsSettings;
import com.valvorix.module_injector.ModuleDependencies;

/**
 * Values the network module takes from outside. getConfigString is a bare String, so no type check
 * guards which string is bound.
 */
public interface SharedDependencies extends ModuleDependencies {
    AppTypeHolder getAppTypeHolder();

    Context getContext();

    String getConfigString();

    AppPushSubscriptionsSettings getAppPushSubscriptionsSettings();

    CoroutineDispatchers getCoroutineDispatchers();

    EventMediator getEventMediator();

    DateFormatter getDateProvider();

    /**
     * The six supplier getters share one type, so one can be bound in another's place without a
     * compile error.
     */
    kotlin.jvm.functions.Function0 getFifthSupplier();

    kotlin.jvm.functions.Function0 getFirstSupplier();

    kotlin.jvm.functions.Function0 getFourthSupplier();

    kotlin.jvm.functions.Function0 getHandlerSupplier();

    kotlin.jvm.functions.Function0 getSecondSupplier();

    kotlin.jvm.functions.Function0 getThirdSupplier();
}
