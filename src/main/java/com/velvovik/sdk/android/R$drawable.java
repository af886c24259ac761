/*
 * Holds thirteen public static int drawable resource ids, each named after its own value in hex;
 * for example, drawable_7f080183 holds 0x7f080183, which is 2131231107. The fields are not final,
 * so readers get the current value rather than a constant fixed at compile time.
 */
package com.velvovik.sdk.android;

public final class R$drawable {
  public static int drawable_7f080183 = 2131231107;
  
  public static int drawable_7f08018f = 2131231119;
  
  public static int drawable_7f080190 = 2131231120;
  
  public static int drawable_7f080191 = 2131231121;
  
  public static int drawable_7f080192 = 2131231122;
  
  public static int drawable_7f080184 = 2131231108;
  
  public static int drawable_7f080185 = 2131231109;
  
  public static int drawable_7f080186 = 2131231110;
  
  public static int drawable_7f080188 = 2131231112;
  
  public static int drawable_7f080189 = 2131231113;
  
  public static int drawable_7f08018b = 2131231115;
  
  public static int drawable_7f08018d = 2131231117;
  
  public static int drawable_7f08018e = 2131231118;
}
