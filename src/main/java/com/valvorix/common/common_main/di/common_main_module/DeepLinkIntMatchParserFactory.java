/*
 * Produces a DeepLinkIntMatchParser that needs nothing beyond the module. get() calls
 * newInstance(), which calls the static provideIntMatchParser, which asks the module's
 * provideDeepLinkIntMatchParser. A null from the module becomes a NullPointerException through
 * Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkIntMatchParserFactory implements Factory {
    private final CommonMainModule module;

    public DeepLinkIntMatchParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkIntMatchParserFactory create(CommonMainModule module) {
        return new DeepLinkIntMatchParserFactory(module);
    }

    /**
     * The static form lets a caller that already holds the module skip creating a factory
     * instance.
     */
    public static DeepLinkIntMatchParser provideIntMatchParser(CommonMainModule instance) {
        return (DeepLinkIntMatchParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkIntMatchParser());
    }

    public DeepLinkIntMatchParser newInstance() {
        return provideIntMatchParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
