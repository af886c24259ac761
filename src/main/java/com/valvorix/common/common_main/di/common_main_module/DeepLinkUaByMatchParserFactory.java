/*
 * Produces a DeepLinkUaByMatchParser from the module alone. get() goes through newInstance() to
 * the static provideUaByMatchParser, which calls the module's provideDeepLinkUaByMatchParser.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkUaByMatchParserFactory implements Factory {
    private final CommonMainModule module;

    public DeepLinkUaByMatchParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkUaByMatchParserFactory create(CommonMainModule module) {
        return new DeepLinkUaByMatchParserFactory(module);
    }

    /**
     * Can be called directly with a module, with no factory instance.
     */
    public static DeepLinkUaByMatchParser provideUaByMatchParser(CommonMainModule instance) {
        return (DeepLinkUaByMatchParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkUaByMatchParser());
    }

    public DeepLinkUaByMatchParser newInstance() {
        return provideUaByMatchParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
