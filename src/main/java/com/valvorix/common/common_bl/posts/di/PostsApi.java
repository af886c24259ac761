package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;

/**
 * What the posts component hands out to the rest of the app.
 */
public interface PostsApi {
    GetTagPopularPostsInteractor getTagPopularPostsInteractor();

    GetTagPostsInteractor getTagPostsInteractor();
}
