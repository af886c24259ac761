/*
 * Lists what the ads component exposes: the repository, the controller and control objects, the
 * delegates provider, and one source per ad kind, from app-open ads to betting odds, bookmaker
 * widgets, chat comments and teasers. Consumers take these through the getters rather than
 * building them.
 */
package com.valvorix.core.core_ads.di;

import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource;
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource;
import com.valvorix.core.core_ads.domain.AdChatCommentSource;
import com.valvorix.core.core_ads.domain.AdTeaserSource;
import com.valvorix.core.core_ads.domain.AdsController;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_ads.domain.AppOpenSource;
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider;
import com.valvorix.core.core_ads.presentation.control.AdWebViewController;
import com.valvorix.core.core_ads.presentation.control.AdsCacheControl;
import com.valvorix.core.core_ads.presentation.control.AdsControl;
import com.valvorix.core.core_ads.presentation.control.AdsPresenterControl;

/**
 * What the ads component hands to the app and the features.
 */
public interface AdsCoreApi {
    AdsRepository getAdsRepository();

    AdsDelegatesProvider getAdsDelegatesProvider();

    AdsController getAdsController();

    /**
     * AdsControl, AdsCacheControl and AdsPresenterControl are three separate types handed out side
     * by side.
     */
    AdsControl getAdsControl();

    AdsCacheControl getAdsCacheControl();

    AdsPresenterControl getAdsPresenterControl();

    /**
     * This getter returns the AdWebViewController; its name does not follow the type, so look it
     * up by return type.
     */
    AdWebViewController getAdsControlProvider();

    AppOpenSource getAppOpenSource();

    AdBettingOddsWidgetSource getAdBettingOddsWidgetSource();

    AdBookmakerWidgetSource getAdBookmakerWidgetSource();

    AdChatCommentSource getAdChatCommentSource();

    AdTeaserSource getAdTeaserSource();
}
