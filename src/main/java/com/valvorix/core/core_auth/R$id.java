/*
 * Holds integer view-id constants for the auth module's layouts, read by name as R$id.field when
 * looking up views; each value has to equal the id in the compiled resource table, so editing a
 * number breaks every lookup that uses it.
 */
package com.valvorix.core.core_auth;

public final class R$id {

    /**
     * Most names carry a screen word (email_verification, main, recovery, sign_in, sign_up,
     * social), sometimes after a short leading tag as in tv_sign_in_title, which groups each
     * screen's views.
     */
    public static int btn_email_verification_verified = 2131362038;

    public static int btn_main_facebook_sign_in = 2131362041;

    public static int btn_main_google_sign_in = 2131362042;

    public static int email_verification_container = 2131362235;

    public static int et_sign_in_login = 2131362241;

    public static int et_sign_in_password = 2131362242;

    public static int et_sign_up_login = 2131362243;

    public static int et_sign_up_password = 2131362244;

    public static int et_sign_up_password_repeat = 2131362245;

    public static int ic_email_verification = 2131362843;

    public static int pb_main = 2131363043;

    public static int pb_recovery = 2131363044;

    /**
     * Across the whole class the values rise in step with the alphabetical order of the names, so
     * a misplaced or duplicated value stands out when compared with the resource table.
     */
    public static int progress_email_verification_try_again = 2131363125;

    public static int progress_recovery_try_again = 2131363126;

    public static int progress_sign_in = 2131363127;

    public static int progress_sign_up = 2131363176;

    public static int recovery_container = 2131363183;

    public static int sign_in_container = 2131363209;

    public static int sign_up_container = 2131363260;

    public static int sign_up_personal_data_processing = 2131363261;

    /**
     * This id has no screen word in its name, so searching for a screen's prefix will not find its
     * uses.
     */
    public static int title = 2131363262;

    public static int tv_email_verification_timeleft = 2131363272;

    public static int tv_email_verification_title = 2131363273;

    public static int tv_email_verification_title_2 = 2131363274;

    public static int tv_main_description = 2131363275;

    public static int tv_main_error = 2131363276;

    public static int tv_main_title = 2131363277;

    public static int tv_recovery_description = 2131363278;

    public static int tv_recovery_title = 2131363279;

    public static int tv_sign_in_description = 2131363280;

    public static int tv_sign_in_error = 2131363281;

    public static int tv_sign_in_title = 2131363282;

    public static int tv_sign_up_description = 2131363283;

    public static int tv_sign_up_error = 2131363284;

    public static int tv_sign_up_sign_in = 2131363285;

    public static int tv_sign_up_title = 2131363286;

    public static int tv_social_facebook_login = 2131363287;

    public static int tv_social_google_login = 2131363288;

    public static int v_keyboard = 2131363335;
}
