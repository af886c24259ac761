/*
 * Holds integer resource identifiers for the comments feature as static int fields, each set to a
 * fixed value when the class loads; they are not final, so they are read at run time.
 */
package com.valvorix.features.feature_comments.feature_comments_impl;

public final class R$id {
    public static int id_7f0a00bb = 2131361979;
    public static int id_7f0a00f0 = 2131362032;
    public static int id_7f0a0242 = 2131362370;
    public static int id_7f0a0284 = 2131362436;
    public static int id_7f0a045c = 2131362908;
    public static int id_7f0a04c0 = 2131363008;
    public static int id_7f0a0540 = 2131363136;
    public static int id_7f0a0561 = 2131363169;
    public static int id_7f0a0580 = 2131363200;
    public static int id_7f0a05f6 = 2131363318;
    public static int id_7f0a0637 = 2131363383;
}
