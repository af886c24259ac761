package com.valvorix.common.common_models.domain

/** A screen holding feeds that can reload their posts. */
interface RefreshableParent {
    fun reloadPosts()
}
