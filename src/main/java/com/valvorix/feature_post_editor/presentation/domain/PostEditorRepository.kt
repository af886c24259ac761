/*
 * Suspending reads of the language setting and of a string for a tag id, each wrapped in an
 * OperationResult.
 */
package com.valvorix.feature_post_editor.presentation.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.settings.LanguageValue

interface PostEditorRepository {

    suspend fun getLanguage(): OperationResult<LanguageValue>

    suspend fun getTagHru(tagId: String): OperationResult<String>
}
