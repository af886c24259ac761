/*
 * Builds a DeepLinkSubscriptionsParser for the dependency graph. get() goes to newInstance(),
 * which takes an AppTypeHolder from the stored provider and passes it, with the module, to the
 * static provideAppTypeParser. That method calls the module's provideDeepLinkSubscriptionsParser.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppTypeDeepLinkParserFactory implements Factory {
    private final CommonMainModule module;

    /**
     * Supplies the AppTypeHolder. Its get() runs on each newInstance() call and the result is
     * cast, so it must yield an AppTypeHolder or a ClassCastException follows.
     */
    private final Provider appTypeProvider;

    public AppTypeDeepLinkParserFactory(CommonMainModule module, Provider appTypeProvider) {
        this.module = module;
        this.appTypeProvider = appTypeProvider;
    }

    public static AppTypeDeepLinkParserFactory create(CommonMainModule module, Provider appTypeProvider) {
        return new AppTypeDeepLinkParserFactory(module, appTypeProvider);
    }

    public static DeepLinkSubscriptionsParser provideAppTypeParser(CommonMainModule instance, AppTypeHolder appTypeHolder) {
        return (DeepLinkSubscriptionsParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkSubscriptionsParser(appTypeHolder));
    }

    public DeepLinkSubscriptionsParser newInstance() {
        return provideAppTypeParser(this.module, (AppTypeHolder) this.appTypeProvider.get());
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
