package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;

/**
 * What the discussions component hands out to the rest of the app.
 */
public interface DiscussionsApi {
    GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor();
}
