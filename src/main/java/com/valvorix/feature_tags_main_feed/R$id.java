/*
 * Holds integer view identifiers for this feature module. They are public static fields that are
 * not final, so they are not compile-time constants; every read fetches the field's current value
 * instead of a value copied in at compile time.
 */
package com.valvorix.feature_tags_main_feed;

// Field names carry the hexadecimal resource id they hold.
public final class R$id {
    public static int id_7f0a00b9 = 2131361977;

    public static int id_7f0a01dd = 2131362269;

    public static int id_7f0a01de = 2131362270;

    public static int id_7f0a0269 = 2131362409;

    public static int id_7f0a03d2 = 2131362770;

    public static int id_7f0a0428 = 2131362856;

    public static int id_7f0a048a = 2131362954;

    public static int id_7f0a048b = 2131362955;

    public static int id_7f0a04fd = 2131363069;

    public static int id_7f0a0539 = 2131363129;
}
