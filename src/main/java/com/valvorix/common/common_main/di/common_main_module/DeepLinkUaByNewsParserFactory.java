/*
 * Produces a DeepLinkUaByNewsParser that needs only the module. get() calls newInstance(), which
 * calls the static provideUaByNewsParser, which asks the module's provideDeepLinkUaByNewsParser.
 * Preconditions.checkNotNullFromProvides rejects a null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkUaByNewsParserFactory implements Factory {
    private final CommonMainModule module;

    public DeepLinkUaByNewsParserFactory(CommonMainModule module) {
        this.module = module;
    }

    public static DeepLinkUaByNewsParserFactory create(CommonMainModule module) {
        return new DeepLinkUaByNewsParserFactory(module);
    }

    /**
     * Static form that takes the module explicitly.
     */
    public static DeepLinkUaByNewsParser provideUaByNewsParser(CommonMainModule instance) {
        return (DeepLinkUaByNewsParser) Preconditions.checkNotNullFromProvides(instance.provideDeepLinkUaByNewsParser());
    }

    public DeepLinkUaByNewsParser newInstance() {
        return provideUaByNewsParser(this.module);
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
