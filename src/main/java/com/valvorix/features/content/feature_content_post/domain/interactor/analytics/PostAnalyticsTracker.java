/*
 * Declares the analytics events of the post screen, many of them tagged with the id of the content
 * involved. PostAnalyticsFactory obtains the implementation from PostModule.
 */
package com.valvorix.features.content.feature_content_post.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.vote.VoteResult;

import java.util.List;

public interface PostAnalyticsTracker {

    void trackScreenOpen(String content_id);

    void trackScreenClose(String content_id);

    void trackFlag(boolean isFollow);

    void trackCommentAction(String content_id);

    void trackLinkOpen(String content_id);

    void trackRefresh();

    void trackAuthorOpen(String content_id);

    void trackBack();

    void trackShare();

    /**
     * poll_answer is a raw List, so the compiler does not check the type of its elements.
     */
    void trackPollVote(String content_id, List poll_answer, String poll_id);

    void trackReplyAction(String content_id);

    void trackComplaint(String target);

    void trackBlockUser(String target);

    void trackDeletePost(String content_id);

    void trackEmbedOpen(String content_id);

    void trackVote(VoteResult voteResult, String id);
}
