package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor;

/**
 * What the page component hands out to the rest of the app.
 */
public interface PageApi {
    PageShareLinkInteractor getPageShareLinkInteractor();
}
