/*
 * Produces a DeepLinkMainScreenParser from the module alone. get() and newInstance() both end in
 * the static provideMainScreenParser, which calls the module's provideDeepLinkMainScreenParser.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException instead
 * of passing it on.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkMainScreenParserFactory implements Factory {
    /**
     * The only state in this class. It is fixed at construction and reused for each parser built.
     */
    private final CommonMainModule module;

    public DeepLinkMainScreenParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkMainScreenParserFactory create(CommonMainModule module) {
        return new DeepLinkMainScreenParserFactory(module);
    }

    public static DeepLinkMainScreenParser provideMainScreenParser(CommonMainModule instance) {
        return (DeepLinkMainScreenParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkMainScreenParser());
    }

    public DeepLinkMainScreenParser newInstance() {
        return provideMainScreenParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
