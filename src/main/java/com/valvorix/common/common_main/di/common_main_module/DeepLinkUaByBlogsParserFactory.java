/*
 * Produces a DeepLinkUaByBlogsParser with no dependencies besides the module. get() calls
 * newInstance(), which calls the static provideUaByBlogsParser, which asks the module's
 * provideDeepLinkUaByBlogsParser. Preconditions.checkNotNullFromProvides throws if that returns
 * null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkUaByBlogsParserFactory implements Factory {
    private final CommonMainModule module;

    public DeepLinkUaByBlogsParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkUaByBlogsParserFactory create(CommonMainModule module) {
        return new DeepLinkUaByBlogsParserFactory(module);
    }

    /**
     * Static form for callers that already hold the module.
     */
    public static DeepLinkUaByBlogsParser provideUaByBlogsParser(CommonMainModule instance) {
        return (DeepLinkUaByBlogsParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkUaByBlogsParser());
    }

    public DeepLinkUaByBlogsParser newInstance() {
        return provideUaByBlogsParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
