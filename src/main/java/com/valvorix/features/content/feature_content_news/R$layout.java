/*
 * Holds int constants for the news feature's layouts, one per name, looked up by field name.
 */
package com.valvorix.features.content.feature_content_news;

public final class R$layout {
    public static int newsFooterLayout = 2131558654;
    public static int newsFragmentLayout = 2131558651;
    public static int newsHeaderLayout = 2131558653;
    public static int newsItemLayout = 2131558652;
}
