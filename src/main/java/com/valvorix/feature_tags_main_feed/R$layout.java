package com.valvorix.feature_tags_main_feed;

// Field names carry the hexadecimal resource id they hold.
public final class R$layout {
    /**
     * Not final, so readers get the field value at run time, not an inlined copy.
     */
    public static int layout_7f0d010a = 2131558666;

    public static int layout_7f0d010b = 2131558667;

    public static int layout_7f0d013c = 2131558716;

    public static int layout_7f0d0148 = 2131558728;

    public static int layout_7f0d0149 = 2131558729;
}
