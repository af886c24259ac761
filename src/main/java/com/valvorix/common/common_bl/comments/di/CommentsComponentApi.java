package com.valvorix.common.common_bl.comments.di;

import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor;

/**
 * What the comments component hands out to the rest of the app.
 */
public interface CommentsComponentApi {
    CommentsDomainInteractor getCommentsDomainInteractor();
}
