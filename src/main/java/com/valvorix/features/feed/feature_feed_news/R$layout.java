/*
 * Holds integer ids for two layouts, set once in the static initializer when the class loads.
 */
package com.valvorix.features.feed.feature_feed_news;

public final class R$layout {
    public static int fragmentNewsFeedLayout;
    public static int itemUpdateIndicatorLayout;

    static {
        fragmentNewsFeedLayout = 2131558649;
        itemUpdateIndicatorLayout = 2131558652;
    }
}
