/*
 * Holds the display values of one news item in a feed and registers its id with BaseModel. Counts
 * and time are already strings here. equals and hashCode take in every field, private ones
 * included, so any changed value makes the item unequal to its older copy.
 */
package com.valvorix.common.common_ui.presentation.ui_model.feed

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * sportName defaults to an empty string and sportSelected to false, so callers may omit them.
 * link, sportSelected and backgroundMainType are private, and they show up only through equality
 * and toString.
 */
class NewsFeedItemUIModel(
    val id: String,
    val title: String,
    val commentsCount: String,
    val hasComments: Boolean,
    val time: String,
    val sportName: String = "",
    val specialLabel: String,
    private val sportSelected: Boolean = false,
    val image: String,
    private val link: String,
    private val backgroundMainType: BackgroundMainType,
) : BaseModel(id) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsFeedItemUIModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (commentsCount != other.commentsCount) return false
        if (hasComments != other.hasComments) return false
        if (time != other.time) return false
        if (sportName != other.sportName) return false
        if (specialLabel != other.specialLabel) return false
        if (sportSelected != other.sportSelected) return false
        if (image != other.image) return false
        if (link != other.link) return false
        if (backgroundMainType != other.backgroundMainType) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, in the same
     * order as equals; Int arithmetic wraps on overflow. With an id hash of 2 and a title hash of
     * 3, the first two steps give 31*2 + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + commentsCount.hashCode()
        result = 31 * result + hasComments.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + sportName.hashCode()
        result = 31 * result + specialLabel.hashCode()
        result = 31 * result + sportSelected.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + backgroundMainType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsFeedItemUIModel(" +
            "id=$id, title=$title, commentsCount=$commentsCount, hasComments=$hasComments, " +
            "time=$time, sportName=$sportName, specialLabel=$specialLabel, sportSelected=$sportSelected, " +
            "image=$image, link=$link, backgroundMainType=$backgroundMainType" +
            ")"
    }
}
