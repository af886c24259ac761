/*
 * Static setters that write dependencies into a PostFragment's fields. Dispatcher, presenter and
 * analytics arrive as dagger Lazy handles that resolve only when first asked for; the ads
 * controller is set as a ready instance.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen;

import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import dagger.Lazy;

public abstract class PostFragmentInjector {

    public static void injectDispatcher(PostFragment instance, Lazy dispatcher) {
        instance.dispatcher = dispatcher;
    }

    public static void injectAdsControl(PostFragment instance, AdWebViewController adsControl) {
        instance.adsControl = adsControl;
    }

    public static void injectPresenter(PostFragment instance, Lazy presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalytics(PostFragment instance, Lazy analytics) {
        instance.analytics = analytics;
    }
}
