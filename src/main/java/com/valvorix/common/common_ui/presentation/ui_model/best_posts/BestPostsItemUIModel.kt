/*
 * Holds the display data for one best-posts list item, with value equality over every constructor
 * property. The id is also passed to BaseModel, but equals and hashCode here compare and hash all
 * sixteen properties themselves without calling the superclass, and toString prints them all. A
 * property added to the constructor has to go into equals, hashCode and toString together, or two
 * items that differ only in it will count as equal.
 */
package com.valvorix.common.common_ui.presentation.ui_model.best_posts

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

class BestPostsItemUIModel(
    val id: String,
    val postId: String,
    val blogId: String,
    val authorId: String,
    val type: BestPostsItemUIRelationType,
    val date: String,
    val linkedTextType: String,
    val linkedText: String,
    val title: String,
    val commentCount: Int,
    val voteModel: VoteRatingModel,
    val backgroundMainType: BackgroundMainType,
    val mainTagLogo: String,
    val relatedTagLogo: String,
    val showMainTagLogo: Boolean,
    val showRelatedTagLogo: Boolean,
) : BaseModel(id = id) {

    /**
     * Checks reference identity first, then compares properties in declaration order and returns
     * false at the first mismatch. Two equal items therefore run all sixteen comparisons. type and
     * voteModel are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BestPostsItemUIModel) return false

        if (id != other.id) return false
        if (postId != other.postId) return false
        if (blogId != other.blogId) return false
        if (authorId != other.authorId) return false
        if (type != other.type) return false
        if (date != other.date) return false
        if (linkedTextType != other.linkedTextType) return false
        if (linkedText != other.linkedText) return false
        if (title != other.title) return false
        if (commentCount != other.commentCount) return false
        if (voteModel != other.voteModel) return false
        if (backgroundMainType != other.backgroundMainType) return false
        if (mainTagLogo != other.mainTagLogo) return false
        if (relatedTagLogo != other.relatedTagLogo) return false
        if (showMainTagLogo != other.showMainTagLogo) return false
        if (showRelatedTagLogo != other.showRelatedTagLogo) return false

        return true
    }

    /**
     * Folds each property in as 31 * result + hash, in the same order as equals, so equal items
     * get equal hashes; Int overflow wraps silently. commentCount is added as its raw value and is
     * followed by six more multiplications. With everything else fixed, counts 3 and 4 therefore
     * give hashes that differ by 31 to the sixth power, modulo 2 to the 32.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + postId.hashCode()
        result = 31 * result + blogId.hashCode()
        result = 31 * result + authorId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + linkedTextType.hashCode()
        result = 31 * result + linkedText.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commentCount
        result = 31 * result + voteModel.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        result = 31 * result + mainTagLogo.hashCode()
        result = 31 * result + relatedTagLogo.hashCode()
        // On the JVM, Boolean hashes are 1231 for true and 1237 for false.
        result = 31 * result + showMainTagLogo.hashCode()
        result = 31 * result + showRelatedTagLogo.hashCode()
        return result
    }

    override fun toString(): String {
        return "BestPostsItemUIModel(id=$id, postId=$postId, blogId=$blogId, authorId=$authorId, type=$type, date=$date, linkedTextType=$linkedTextType, linkedText=$linkedText, title=$title, commentCount=$commentCount, voteModel=$voteModel, backgroundMainType=$backgroundMainType, mainTagLogo=$mainTagLogo, relatedTagLogo=$relatedTagLogo, showMainTagLogo=$showMainTagLogo, showRelatedTagLogo=$showRelatedTagLogo)"
    }
}
