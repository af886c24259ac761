/*
 * Declares accessors for the comment-feature objects offered to other code: an action interactor,
 * vote and complaint interactors, an analytics interactor and the comments feed interactor. It has
 * no behaviour; the implementing component decides whether each call returns a shared or a fresh
 * object.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.action.ActionInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentComplaintInteractor;
import com.example.feature_comments_api.domain.interactor.action.CommentVoteInteractor;
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor;

public interface CommentsComponentApi {
  ActionInteractor actionInteractor();

  CommentVoteInteractor voteInteractor();

  CommentComplaintInteractor complaintInteractor();

  CommentsAnalytics analyticsInteractor();

  CommentsFeedInteractor commentsInteractor();
}
