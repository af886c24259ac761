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
    companion object {
        fun empty() = SportModel(id = "", name = "")
    }
}
