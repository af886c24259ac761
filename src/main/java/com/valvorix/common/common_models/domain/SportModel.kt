package com.valvorix.common.common_models.domain

/**
 * A sport the feeds can be filtered by; withTeaser tells whether its feed shows the match teaser.
 */
data class SportModel(
    val id: String,
    val name: String,
    val isSelected: Boolean = false,
    val withTeaser: Boolean = false,
) {
    /** The "all sports" entry has no sport id. */
    val isAll: Boolean get() = id.isEmpty()

    companion object {
        fun empty() = SportModel(id = "", name = "")

        /** What a feed shows when no sport was picked: all sports. */
        val defaultSport: SportModel get() = empty()
    }
}
