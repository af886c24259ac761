/*
 * Holds view ID constants for this module's layouts. FeatureContentCoreBinding.bind reads six of
 * them, the ones with descriptive names, to find its child views.
 */
package com.valvorix.features.content.feature_content_core;

public final class R$id {
  /**
   * Looked up second by bind. The view found under this ID is handed to AdBannerBinding.bind
   * rather than kept as a plain view.
   */
  public static int adsBannerId = 0x7f0a01a5;

  /**
   * Looked up third. Its view is wrapped by CommonDelegatesBinding.bind, so the binding exposes a
   * nested binding instead of the view.
   */
  public static int delegatesLayoutId = 0x7f0a0242;

  /**
   * Looked up first by bind. If the root has no child with this ID, the thrown message names this
   * resource.
   */
  public static int frameLayoutId = 0x7f0a0060;

  public static int id_7f0a0168 = 0x7f0a0168;

  public static int id_7f0a01b8 = 0x7f0a01b8;

  public static int id_7f0a01b9 = 0x7f0a01b9;

  public static int id_7f0a0206 = 0x7f0a0206;

  public static int id_7f0a0208 = 0x7f0a0208;

  public static int id_7f0a023e = 0x7f0a023e;

  public static int id_7f0a0282 = 0x7f0a0282;

  public static int id_7f0a0283 = 0x7f0a0283;

  public static int id_7f0a028a = 0x7f0a028a;

  public static int id_7f0a028b = 0x7f0a028b;

  public static int id_7f0a028c = 0x7f0a028c;

  public static int id_7f0a028d = 0x7f0a028d;

  public static int id_7f0a029a = 0x7f0a029a;

  public static int id_7f0a029f = 0x7f0a029f;

  public static int id_7f0a02d1 = 0x7f0a02d1;

  public static int id_7f0a041a = 0x7f0a041a;

  public static int id_7f0a042c = 0x7f0a042c;

  public static int id_7f0a042d = 0x7f0a042d;

  public static int id_7f0a0498 = 0x7f0a0498;

  public static int id_7f0a0565 = 0x7f0a0565;

  public static int id_7f0a056e = 0x7f0a056e;

  public static int id_7f0a058e = 0x7f0a058e;

  public static int id_7f0a0593 = 0x7f0a0593;

  public static int id_7f0a059b = 0x7f0a059b;

  public static int id_7f0a059c = 0x7f0a059c;

  public static int id_7f0a059d = 0x7f0a059d;

  public static int id_7f0a05a9 = 0x7f0a05a9;

  public static int id_7f0a05b0 = 0x7f0a05b0;

  public static int id_7f0a05de = 0x7f0a05de;

  public static int id_7f0a05e0 = 0x7f0a05e0;

  public static int id_7f0a05e4 = 0x7f0a05e4;

  public static int id_7f0a05ec = 0x7f0a05ec;

  public static int id_7f0a0607 = 0x7f0a0607;

  public static int id_7f0a060d = 0x7f0a060d;

  public static int id_7f0a0612 = 0x7f0a0612;

  public static int id_7f0a0619 = 0x7f0a0619;

  public static int id_7f0a0649 = 0x7f0a0649;

  public static int id_7f0a064a = 0x7f0a064a;

  public static int id_7f0a064b = 0x7f0a064b;

  public static int id_7f0a0650 = 0x7f0a0650;

  /**
   * Fourth lookup in bind, where the result is cast to RecyclerView.
   */
  public static int recyclerViewId = 0x7f0a045d;

  /**
   * Fifth lookup in bind, where the result is cast to SwipeRefreshLayout.
   */
  public static int swipeRefreshId = 0x7f0a04c0;

  /**
   * Last lookup in bind. Only once this TextView is found does bind construct the binding.
   */
  public static int titleViewId = 0x7f0a0568;
}
