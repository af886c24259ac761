/*
 * Holds comment paging state: a cursor, total and loaded counts, and a more-pages flag.
 */
package com.valvorix.common.common_models.domain.comments

data class CommentsPaginationModel(
    val cursor: String,
    val totalCount: Int,
    val loadedCount: Int,
    val hasMore: Boolean,
) {
    /**
     * Recomputed on each read and not clamped: total 10, loaded 4 gives 6; loaded above total goes
     * negative.
     */
    val remainingCount: Int get() = totalCount - loadedCount
}
