/*
 * Holds the display values of one post in a feed, with its id registered in BaseModel. It nests a
 * ContentVoteRatingUIModel, so a changed vote or rating alone makes two posts unequal, and it
 * allows a missing author, blog info or post status. equals and hashCode walk the same fifteen
 * fields in the same order.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserModel

/**
 * mainPost and selfPost default to false and postStatus defaults to null. mainPost and postStatus
 * are private, so they are visible only to equality and toString.
 */
class PostFeedItemUIModel(
    val id: String,
    val title: String,
    val time: String,
    val image: String,
    val author: UserModel?,
    val description: String,
    val commentsCount: String,
    val hasComments: Boolean,
    val voteRatingModel: ContentVoteRatingUIModel,
    private val mainPost: Boolean = false,
    val selfPost: Boolean = false,
    val specialLabel: String,
    val blogInfo: BlogInfoModel?,
    private val postStatus: PostStatus? = null,
    val currentUserBlogModerator: Boolean
) : BaseModel(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostFeedItemUIModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (time != other.time) return false
        if (image != other.image) return false
        // Kotlin's != on nullable values treats two nulls as equal and a null against a non-null
        // as unequal, without calling equals on null.
        if (author != other.author) return false
        if (description != other.description) return false
        if (commentsCount != other.commentsCount) return false
        if (hasComments != other.hasComments) return false
        if (voteRatingModel != other.voteRatingModel) return false
        if (mainPost != other.mainPost) return false
        if (selfPost != other.selfPost) return false
        if (specialLabel != other.specialLabel) return false
        if (blogInfo != other.blogInfo) return false
        if (postStatus != other.postStatus) return false
        if (currentUserBlogModerator != other.currentUserBlogModerator) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + image.hashCode()
        // A null author contributes 0, so a post without an author still hashes; blogInfo and
        // postStatus follow the same rule below.
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        result = 31 * result + commentsCount.hashCode()
        result = 31 * result + hasComments.hashCode()
        // Delegates to ContentVoteRatingUIModel.hashCode, which matches its equals, so this hash
        // stays in line with the nested comparison above.
        result = 31 * result + voteRatingModel.hashCode()
        result = 31 * result + mainPost.hashCode()
        result = 31 * result + selfPost.hashCode()
        result = 31 * result + specialLabel.hashCode()
        result = 31 * result + (blogInfo?.hashCode() ?: 0)
        result = 31 * result + (postStatus?.hashCode() ?: 0)
        result = 31 * result + currentUserBlogModerator.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostFeedItemUIModel(id=$id, title=$title, time=$time, image=$image, author=$author, " +
            "description=$description, commentsCount=$commentsCount, hasComments=$hasComments, " +
            "voteRatingModel=$voteRatingModel, mainPost=$mainPost, selfPost=$selfPost, specialLabel=$specialLabel, " +
            "blogInfo=$blogInfo, postStatus=$postStatus, currentUserBlogModerator=$currentUserBlogModerator)"
    }
}
