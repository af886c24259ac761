/*
 * Produces a DeepLinkIntBlogsParser by calling the module's provideIntMainParser. The call chain
 * runs get(), then newInstance(), then the static provideInternationalParser.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternationalDeepLinkParserFactory implements Factory {
    private final CommonMainModule module;

    public InternationalDeepLinkParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static InternationalDeepLinkParserFactory create(CommonMainModule module) {
        return new InternationalDeepLinkParserFactory(module);
    }

    /**
     * The result type is DeepLinkIntBlogsParser, although the module method called is
     * provideIntMainParser.
     */
    public static DeepLinkIntBlogsParser provideInternationalParser(CommonMainModule instance) {
        return (DeepLinkIntBlogsParser) Preconditions.checkNotNullFromProvides(instance.provideIntMainParser());
    }

    public DeepLinkIntBlogsParser newInstance() {
        return provideInternationalParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
