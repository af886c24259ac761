/*
 * Layout resource constants for this feature's screens and rows, kept as mutable static ints.
 */
package com.valvorix.features.clubs.club_matches;

public final class R$layout {
    public static int fragmentClubMatches = 2131558508;
    public static int fragmentClubMatchesList = 2131558509;
    public static int viewClubMatchesHeader = 2131558586;
    public static int itemClubMatch = 2131558587;
    public static int itemClubMatchFooter = 2131558588;
}
