/*
 * Produces a DeepLinkUaByPostParser from the module alone. get() goes through newInstance() to the
 * static provideUaByPostParser, which calls the module's provideDeepLinkUaByPostParser. A null
 * result fails at Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkUaByPostParserFactory implements Factory {
    private final CommonMainModule module;

    public DeepLinkUaByPostParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkUaByPostParserFactory create(CommonMainModule module) {
        return new DeepLinkUaByPostParserFactory(module);
    }

    /**
     * Usable with a module directly, without creating this factory.
     */
    public static DeepLinkUaByPostParser provideUaByPostParser(CommonMainModule instance) {
        return (DeepLinkUaByPostParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkUaByPostParser());
    }

    public DeepLinkUaByPostParser newInstance() {
        return provideUaByPostParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
