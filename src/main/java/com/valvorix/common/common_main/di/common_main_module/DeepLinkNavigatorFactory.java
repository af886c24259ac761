/*
 * Wires a DeepLinkHandler from an AppTypeHolder and fourteen deep-link parsers. The constructor
 * stores one provider per dependency. Each newInstance() call reads all fifteen providers once,
 * casts each value and passes them to the static provideDeepLinkNavigator, which hands them to the
 * module's provideDeepLinkHandler and rejects a null result. The providers are raw, so correctness
 * rests on position alone: create(), the constructor, the fields and the cast list in
 * newInstance() must stay in the same order. get() simply calls newInstance().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeepLinkNavigatorFactory implements Factory {
    private final CommonMainModule module;

    /**
     * Supplies the AppTypeHolder, which is the first value handed to the module.
     */
    private final Provider appTypeProvider;

    /**
     * Cast to DeepLinkUaByTagParser and passed as the module's second argument.
     */
    private final Provider uaByTagProvider;

    /**
     * Cast to DeepLinkUaByBlogsParser and passed third.
     */
    private final Provider uaByBlogsProvider;

    private final Provider intTagProvider;

    /**
     * newInstance() casts this provider's value to DeepLinkProfileParser, which is the fifth value
     * passed on.
     */
    private final Provider parserProvider;

    /**
     * Cast to DeepLinkIntBlogsParser in newInstance().
     */
    private final Provider internationalProvider;

    /**
     * Cast to DeepLinkIntNewsParser in newInstance(), right after the value from
     * internationalProvider.
     */
    private final Provider internationalBProvider;

    private final Provider uaByNewsProvider;

    private final Provider matchCenterProvider;

    private final Provider uaByPostProvider;

    private final Provider uaByUserBlogProvider;

    /**
     * Cast to DeepLinkSubscriptionsParser. It is the twelfth value passed to the module.
     */
    private final Provider parserBProvider;

    private final Provider uaByMatchProvider;

    /**
     * Cast to DeepLinkIntMatchParser. It is the second-to-last value, just before the main-screen
     * parser.
     */
    private final Provider intMatchProvider;

    private final Provider mainScreenProvider;

    /**
     * Only stores the sixteen arguments. No provider is read here, so dependencies are first
     * resolved on the first newInstance() call.
     */
    public DeepLinkNavigatorFactory(
            CommonMainModule module,
            Provider appTypeProvider,
            Provider uaByTagProvider,
            Provider uaByBlogsProvider,
            Provider intTagProvider,
            Provider parserProvider,
            Provider internationalProvider,
            Provider internationalBProvider,
            Provider uaByNewsProvider,
            Provider matchCenterProvider,
            Provider uaByPostProvider,
            Provider uaByUserBlogProvider,
            Provider parserBProvider,
            Provider uaByMatchProvider,
            Provider intMatchProvider,
            Provider mainScreenProvider
    ) {
        this.module = module;
        this.appTypeProvider = appTypeProvider;
        this.uaByTagProvider = uaByTagProvider;
        this.uaByBlogsProvider = uaByBlogsProvider;
        this.intTagProvider = intTagProvider;
        this.parserProvider = parserProvider;
        this.internationalProvider = internationalProvider;
        this.internationalBProvider = internationalBProvider;
        this.uaByNewsProvider = uaByNewsProvider;
        this.matchCenterProvider = matchCenterProvider;
        this.uaByPostProvider = uaByPostProvider;
        this.uaByUserBlogProvider = uaByUserBlogProvider;
        this.parserBProvider = parserBProvider;
        this.uaByMatchProvider = uaByMatchProvider;
        this.intMatchProvider = intMatchProvider;
        this.mainScreenProvider = mainScreenProvider;
    }

    /**
     * Has the same positional signature as the constructor. A caller that swaps two provider
     * arguments still compiles and fails only at the matching cast in newInstance().
     */
    public static DeepLinkNavigatorFactory create(
            CommonMainModule module,
            Provider appTypeProvider,
            Provider uaByTagProvider,
            Provider uaByBlogsProvider,
            Provider intTagProvider,
            Provider parserProvider,
            Provider internationalProvider,
            Provider internationalBProvider,
            Provider uaByNewsProvider,
            Provider matchCenterProvider,
            Provider uaByPostProvider,
            Provider uaByUserBlogProvider,
            Provider parserBProvider,
            Provider uaByMatchProvider,
            Provider intMatchProvider,
            Provider mainScreenProvider
    ) {
        return new DeepLinkNavigatorFactory(
                module,
                appTypeProvider,
                uaByTagProvider,
                uaByBlogsProvider,
                intTagProvider,
                parserProvider,
                internationalProvider,
                internationalBProvider,
                uaByNewsProvider,
                matchCenterProvider,
                uaByPostProvider,
                uaByUserBlogProvider,
                parserBProvider,
                uaByMatchProvider,
                intMatchProvider,
                mainScreenProvider
        );
    }

    /**
     * Takes instances that are already resolved, so its typed parameters are checked at compile
     * time, unlike the raw provider path in newInstance().
     */
    public static DeepLinkHandler provideDeepLinkNavigator(
            CommonMainModule instance,
            AppTypeHolder appTypeHolder,
            DeepLinkUaByTagParser deepLinkTagParser,
            DeepLinkUaByBlogsParser deepLinkBlogsParser,
            DeepLinkIntTagParser intTagParser,
            DeepLinkProfileParser parser,
            DeepLinkIntBlogsParser intBlogsParser,
            DeepLinkIntNewsParser intNewsParser,
            DeepLinkUaByNewsParser newsParser,
            DeepLinkMatchCenterParser matchCenterParser,
            DeepLinkUaByPostParser postParser,
            DeepLinkUaByUserBlogParser userBlogParser,
            DeepLinkSubscriptionsParser subscriptionsParser,
            DeepLinkUaByMatchParser uaByMatchParser,
            DeepLinkIntMatchParser intMatchParser,
            DeepLinkMainScreenParser mainScreenParser
    ) {
        // The arguments go to the module in the order they arrive. The module's result passes
        // through Preconditions.checkNotNullFromProvides before the cast to DeepLinkHandler.
        return (DeepLinkHandler) Preconditions.checkNotNullFromProvides(
                instance.provideDeepLinkHandler(
                        appTypeHolder,
                        deepLinkTagParser,
                        deepLinkBlogsParser,
                        intTagParser,
                        parser,
                        intBlogsParser,
                        intNewsParser,
                        newsParser,
                        matchCenterParser,
                        postParser,
                        userBlogParser,
                        subscriptionsParser,
                        uaByMatchParser,
                        intMatchParser,
                        mainScreenParser
                )
        );
    }

    /**
     * Calls get() on each provider in argument order, from appTypeProvider to mainScreenProvider.
     * An exception from any provider ends construction before the module is reached, and nothing
     * is kept between calls.
     */
    public DeepLinkHandler newInstance() {
        return provideDeepLinkNavigator(
                this.module,
                (AppTypeHolder) this.appTypeProvider.get(),
                (DeepLinkUaByTagParser) this.uaByTagProvider.get(),
                (DeepLinkUaByBlogsParser) this.uaByBlogsProvider.get(),
                (DeepLinkIntTagParser) this.intTagProvider.get(),
                (DeepLinkProfileParser) this.parserProvider.get(),
                (DeepLinkIntBlogsParser) this.internationalProvider.get(),
                (DeepLinkIntNewsParser) this.internationalBProvider.get(),
                (DeepLinkUaByNewsParser) this.uaByNewsProvider.get(),
                (DeepLinkMatchCenterParser) this.matchCenterProvider.get(),
                (DeepLinkUaByPostParser) this.uaByPostProvider.get(),
                (DeepLinkUaByUserBlogParser) this.uaByUserBlogProvider.get(),
                (DeepLinkSubscriptionsParser) this.parserBProvider.get(),
                (DeepLinkUaByMatchParser) this.uaByMatchProvider.get(),
                (DeepLinkIntMatchParser) this.intMatchProvider.get(),
                (DeepLinkMainScreenParser) this.mainScreenProvider.get()
        );
    }

    @Override
    public Object get() {
        // Raw Factory entry point that returns a new handler built by newInstance().
        return this.newInstance();
    }
}
