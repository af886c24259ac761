/*
 * Creates a ChatScreenVisibilityStateResolver from an EventMediator and CoroutineDispatchers via
 * PushModule.createChatScreenVisibilityStateResolver. The resolver it yields is the type that
 * FcmNotificationsHelperFactory takes as its third input. Every get() re-reads both providers and
 * calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatScreenVisibilityResolverFactory implements Factory {
    private final PushModule module;
    private final Provider eventMediatorProvider;
    private final Provider dispatchersProvider;

    public ChatScreenVisibilityResolverFactory(PushModule module, Provider eventMediatorProvider,
        Provider dispatchersProvider) {
        this.module = module;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ChatScreenVisibilityResolverFactory create(PushModule module,
        Provider eventMediatorProvider, Provider dispatchersProvider) {
        return new ChatScreenVisibilityResolverFactory(module, eventMediatorProvider, dispatchersProvider);
    }

    public static ChatScreenVisibilityStateResolver createChatScreenVisibilityStateResolver(
        PushModule instance, EventMediator eventMediator,
        CoroutineDispatchers dispatchers) {
        // A null from the module throws NullPointerException, so consumers always receive a
        // resolver.
        return Preconditions.checkNotNullFromProvides(instance.createChatScreenVisibilityStateResolver(eventMediator, dispatchers));
    }

    public ChatScreenVisibilityStateResolver provideInstance() {
        // eventMediatorProvider is queried before dispatchersProvider, following Java's
        // left-to-right argument evaluation.
        return createChatScreenVisibilityStateResolver(this.module,
            (EventMediator)this.eventMediatorProvider.get(),
            (CoroutineDispatchers)this.dispatchersProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
