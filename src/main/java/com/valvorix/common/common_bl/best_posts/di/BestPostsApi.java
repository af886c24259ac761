package com.valvorix.common.common_bl.best_posts.di;

import com.valvorix.common.common_bl.best_posts.domen.GetBestPostsInteractor;

/**
 * What the best posts component hands out to the rest of the app.
 */
public interface BestPostsApi {
    GetBestPostsInteractor getBestPostsInteractor();
}
