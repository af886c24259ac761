/*
 * Produces a DeepLinkProfileParser from the module's provideProfileParser, reached through get(),
 * newInstance() and the static provideParser in turn. A null from the module becomes a
 * NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkParserFactory implements Factory {
    private final CommonMainModule module;

    public DeepLinkParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkParserFactory create(CommonMainModule module) {
        return new DeepLinkParserFactory(module);
    }

    /**
     * Takes the module as an argument, so it needs no factory instance.
     */
    public static DeepLinkProfileParser provideParser(CommonMainModule instance) {
        return (DeepLinkProfileParser) Preconditions.checkNotNullFromProvides(instance.provideProfileParser());
    }

    public DeepLinkProfileParser newInstance() {
        return provideParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
