/*
 * Holds thirty-two public static int ids, each named after its own value in hex; id_7f0a0125 holds
 * 0x7f0a0125, which is 2131362085. The fields are not in numeric order, so look them up by name,
 * not by position. Because they are not final, Java does not inline them into code that reads
 * them, and a change here is seen by callers at run time. If a name and its value drift apart, the
 * hex naming that every field in this file keeps no longer holds.
 */
package com.velvovik.sdk.android;

public final class R$id {
  public static int id_7f0a0125 = 2131362085;
  
  public static int id_7f0a010c = 2131362060;
  
  public static int id_7f0a010e = 2131362062;
  
  public static int id_7f0a010f = 2131362063;
  
  public static int id_7f0a0110 = 2131362064;
  
  public static int id_7f0a0111 = 2131362065;
  
  public static int id_7f0a0112 = 2131362066;
  
  public static int id_7f0a0113 = 2131362067;
  
  public static int id_7f0a0114 = 2131362068;
  
  public static int id_7f0a0115 = 2131362069;
  
  public static int id_7f0a0116 = 2131362070;
  
  public static int id_7f0a0126 = 2131362086;
  
  public static int id_7f0a0117 = 2131362071;
  
  public static int id_7f0a0118 = 2131362072;
  
  public static int id_7f0a0119 = 2131362073;
  
  public static int id_7f0a011a = 2131362074;
  
  public static int id_7f0a011b = 2131362075;
  
  public static int id_7f0a011c = 2131362076;
  
  public static int id_7f0a011d = 2131362077;
  
  public static int id_7f0a011e = 2131362078;
  
  public static int id_7f0a011f = 2131362079;
  
  public static int id_7f0a0120 = 2131362080;
  
  public static int id_7f0a0127 = 2131362087;
  
  public static int id_7f0a0121 = 2131362081;
  
  public static int id_7f0a0122 = 2131362082;
  
  public static int id_7f0a0124 = 2131362084;
  
  public static int id_7f0a0128 = 2131362088;
  
  public static int id_7f0a016e = 2131362158;
  
  public static int id_7f0a054d = 2131363149;
  
  public static int id_7f0a0109 = 2131362057;
  
  public static int id_7f0a010a = 2131362058;
  
  public static int id_7f0a010b = 2131362059;
}
