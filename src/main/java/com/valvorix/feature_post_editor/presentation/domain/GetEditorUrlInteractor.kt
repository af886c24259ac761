package com.valvorix.feature_post_editor.presentation.domain

import com.valvorix.common.common_models.domain.OperationResult

/** The address of the web post editor; with a post id it opens that post for editing. */
interface GetEditorUrlInteractor {

    suspend fun execute(editingPostId: String): OperationResult<String>
}
