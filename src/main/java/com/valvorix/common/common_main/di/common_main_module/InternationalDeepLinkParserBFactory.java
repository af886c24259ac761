/*
 * Produces a DeepLinkIntNewsParser by calling the module's provideIntNewsParser. The call chain
 * runs get(), then newInstance(), then the static provideInternationalParserB.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternationalDeepLinkParserBFactory implements Factory {
    private final CommonMainModule module;

    public InternationalDeepLinkParserBFactory(CommonMainModule module) {
        this.module = module;
    }

    public static InternationalDeepLinkParserBFactory create(CommonMainModule module) {
        return new InternationalDeepLinkParserBFactory(module);
    }

    /**
     * Returns a DeepLinkIntNewsParser, so match it by type rather than by method name when
     * rewiring.
     */
    public static DeepLinkIntNewsParser provideInternationalParserB(CommonMainModule instance) {
        return (DeepLinkIntNewsParser) Preconditions.checkNotNullFromProvides(instance.provideIntNewsParser());
    }

    public DeepLinkIntNewsParser newInstance() {
        return provideInternationalParserB(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
