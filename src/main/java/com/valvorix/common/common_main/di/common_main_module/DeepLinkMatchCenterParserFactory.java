/*
 * Produces a DeepLinkMatchCenterParser with no inputs other than the module. get() goes through
 * newInstance() to the static provideMatchCenterParser, which calls the module's
 * provideDeepLinkMatchCenterParser. Preconditions.checkNotNullFromProvides makes a null result
 * fail at once.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkMatchCenterParserFactory implements Factory {
    private final CommonMainModule module;

    public DeepLinkMatchCenterParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkMatchCenterParserFactory create(CommonMainModule module) {
        return new DeepLinkMatchCenterParserFactory(module);
    }

    /**
     * Takes the module as an argument, so it works without a factory instance.
     */
    public static DeepLinkMatchCenterParser provideMatchCenterParser(CommonMainModule instance) {
        return (DeepLinkMatchCenterParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkMatchCenterParser());
    }

    public DeepLinkMatchCenterParser newInstance() {
        return provideMatchCenterParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
