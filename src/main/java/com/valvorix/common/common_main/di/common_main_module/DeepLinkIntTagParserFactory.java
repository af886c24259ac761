/*
 * Produces a DeepLinkIntTagParser that depends on the app type. Each newInstance() call reads an
 * AppTypeHolder from the stored provider and passes it, with the module, to provideIntTagParser.
 * That method calls the module's provideDeepLinkIntTagParser and rejects null through
 * Preconditions.checkNotNullFromProvides, and get() simply forwards to newInstance().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkIntTagParserFactory implements Factory {
    private final CommonMainModule module;

    /**
     * Must yield an AppTypeHolder, or the cast in newInstance() throws a ClassCastException. The
     * provider is asked again on each build.
     */
    private final Provider appTypeProvider;

    public DeepLinkIntTagParserFactory(CommonMainModule module, Provider appTypeProvider) {
        this.module = module;
        this.appTypeProvider = appTypeProvider;
    }

    public static DeepLinkIntTagParserFactory create(CommonMainModule module, Provider appTypeProvider) {
        return new DeepLinkIntTagParserFactory(module, appTypeProvider);
    }

    public static DeepLinkIntTagParser provideIntTagParser(CommonMainModule instance, AppTypeHolder appTypeHolder) {
        return (DeepLinkIntTagParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkIntTagParser(appTypeHolder));
    }

    public DeepLinkIntTagParser newInstance() {
        return provideIntTagParser(this.module, (AppTypeHolder) this.appTypeProvider.get());
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
