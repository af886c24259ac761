/*
 * Creates the CommentCountNotificator by handing the CoroutineDispatchers from its provider to
 * CommonUtilsModule.provideCommentAddedNotificationInteractor. The result is null-checked and then
 * cast to CommentCountNotificator, and get simply forwards to resolve.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;

public final class CommentCountNotificatorFactory implements dagger.internal.Factory {
    private final CommonUtilsModule module;

    private final javax.inject.Provider dispatchersProvider;

    public CommentCountNotificatorFactory(CommonUtilsModule module, javax.inject.Provider dispatchersProvider) {

        this.module = module;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static CommentCountNotificator provideCommentCountNotificator(CommonUtilsModule module, CoroutineDispatchers dispatchers) {
        return (CommentCountNotificator) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCommentAddedNotificationInteractor(dispatchers));
    }

    public static CommentCountNotificatorFactory create(CommonUtilsModule module, javax.inject.Provider dispatchersProvider) {
        return new CommentCountNotificatorFactory(module, dispatchersProvider);
    }

    public CommentCountNotificator resolve() {
        // The dispatchers provider is read on each resolve, so this notificator shares a
        // dispatchers instance with other consumers only because the component passes the memoized
        // provider.
        return provideCommentCountNotificator(module, (CoroutineDispatchers) dispatchersProvider.get());
    }

    @Override
    public Object get() {
        return resolve();
    }
}
