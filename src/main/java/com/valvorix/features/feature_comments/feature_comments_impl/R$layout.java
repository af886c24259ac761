/*
 * Holds integer layout resource identifiers for the comments feature as static int fields.
 */
package com.valvorix.features.feature_comments.feature_comments_impl;

public final class R$layout {
    public static int layout_7f0d006e = 2131558510;
    public static int layout_7f0d006f = 2131558511;
    public static int layout_7f0d00a5 = 2131558565;
}
