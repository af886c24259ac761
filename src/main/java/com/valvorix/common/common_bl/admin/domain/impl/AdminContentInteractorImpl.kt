/*
 * Implements AdminChecker with no logic of its own: moderateContent forwards entityId, contentID
 * and the ContentType to adminRepository.deleteUserComment in that order and returns its result.
 */
package com.valvorix.common.common_bl.admin.domain.impl

import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_models.domain.ContentType

class AdminContentInteractorImpl(private val adminRepository: AdminRepository) : AdminChecker {
    override suspend fun moderateContent(
        entityId: String,
        contentID: String,
        contentValue: ContentType
    ) = adminRepository.deleteUserComment(entityId, contentID, contentValue)
}
