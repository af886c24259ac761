package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;

/**
 * What the main feed component hands out to the rest of the app.
 */
public interface MainFeedApi {
    MainFeedInteractor getMainFeedInteractor();
}
