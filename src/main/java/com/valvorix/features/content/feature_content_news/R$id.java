/*
 * Maps view identifier names for the news feature to int constants, so code refers to a view by
 * field name instead of a literal.
 */
package com.valvorix.features.content.feature_content_news;

public final class R$id {
    public static int actionBarId = 2131362151;
    public static int adContainerId = 2131362372;
    public static int contentListId = 2131362452;
    public static int emptyStateId = 2131362458;
    public static int progressId = 2131363172;
    public static int refreshId = 2131363196;
    public static int titleId = 2131363318;
}
