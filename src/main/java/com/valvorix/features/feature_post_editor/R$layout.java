/*
 * Holds integer layout resource identifiers for the post editor feature as static int fields.
 */
package com.valvorix.features.feature_post_editor;

public final class R$layout {
    public static int layout_7f0d0077 = 2131558519;
    public static int layout_7f0d01f1 = 2131558897;
}
