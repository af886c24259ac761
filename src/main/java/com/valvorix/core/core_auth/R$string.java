/*
 * Exposes a single string resource id constant for the auth module's code.
 */
package com.valvorix.core.core_auth;

public final class R$string {

    public static int security_npg_code_block = 2131952222;
}
