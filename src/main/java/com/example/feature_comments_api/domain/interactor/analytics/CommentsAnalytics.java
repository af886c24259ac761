/*
 * Declares callbacks for comment events: opening and closing comments, creating, editing,
 * deleting, liking, sorting, opening and sending replies, and voting. Each takes an identifier
 * string, plus a sort type or vote result where needed.
 */
package com.example.feature_comments_api.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.comments.SortType;
import com.valvorix.common.common_models.domain.vote.VoteResult;

public interface CommentsAnalytics {
    void onCommentsOpened(String identifier);

    void onCommentsClosed(String identifier);

    void onCommentCreated(String identifier);

    void onCommentEdited(String identifier);

    void onCommentDeleted(String identifier);

    void onCommentLiked(String identifier);

    void onCommentsSorted(SortType sortType, String identifier);

    void onReplyOpened(String identifier);

    void onReplySent(String identifier);

    void onCommentVoted(String identifier, VoteResult vote);
}
