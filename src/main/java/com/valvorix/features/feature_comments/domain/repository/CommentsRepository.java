/*
 * Declares the comment loading, counting and update calls as Kotlin suspend functions seen from
 * Java. Each takes a trailing Continuation and returns Object, which holds either the result or
 * the coroutine suspension marker.
 */
package com.valvorix.features.feature_comments.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.comments.CommentsPaginationModel;
import com.valvorix.common.common_models.domain.comments.SortType;

import kotlin.coroutines.Continuation;

public interface CommentsRepository {
    Object loadComments(String id, ContentType contentType, SortType sortType, int size, int page, String after, Continuation<Object> continuation);
    Object loadCommentsCount(String id, ContentType contentType, SortType sortType, int size, int page, Continuation<Object> continuation);

    Object updateComment(String id, String postId, ContentType contentType, CommentsPaginationModel commentsPaginationModel, Continuation<Object> continuation);
}
