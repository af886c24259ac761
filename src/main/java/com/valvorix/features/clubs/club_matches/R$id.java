/*
 * View id constants read by the binding classes' bind methods; the fields are not final, so
 * lookups use whatever value they hold at call time.
 */
package com.valvorix.features.clubs.club_matches;

public final class R$id {
    public static int backButton = 2131362116;
    public static int fragmentContainer = 2131362292;
    public static int includedHeader = 2131362375;
    public static int filterButton = 2131362529;
    public static int shareButton = 2131362798;
    public static int matchesContainer = 2131362864;
    public static int matchesRecycler = 2131362916;
    public static int emptyImage = 2131362937;
    public static int swipeRefresh = 2131363008;
}
