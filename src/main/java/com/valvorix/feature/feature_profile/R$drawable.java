/*
 * Holds one public static int, a, which any code can reassign because it is not final.
 */
package com.valvorix.feature.feature_profile;

public final class R$drawable {
    public static int a = 2131231266;
}
