/*
 * Declares how a banner layout binding gets HTML ad content with a completion callback, and how
 * that content is reloaded, paused, cleared and its WebView exposed.
 */
package com.valvorix.core.core_ads.presentation.control;

import android.webkit.WebView;

import com.valvorix.core.core_ads.databinding.AdBannerBinding;

public interface AdWebViewController {
    void setBinding(AdBannerBinding binding);

    void bindAdContent(AdBannerBinding binding, String html, kotlin.jvm.functions.Function0<kotlin.Unit> callback);

    void reloadContent();

    void pauseContent();

    WebView getWebView();

    void clearContent();
}
