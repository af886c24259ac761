/*
 * Holds integer resource identifiers for the post editor feature as static int fields.
 */
package com.valvorix.features.feature_post_editor;

public final class R$id {
    public static int id_7f0a005d = 2131361885;
    public static int id_7f0a00bb = 2131361979;
    public static int id_7f0a063a = 2131363386;
}
