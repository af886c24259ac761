/*
 * Loads one page of the user's post drafts through the profile repository and adds no logic of its
 * own.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository

class PostsPageInteractorImpl(
    private val repository: ProfileRepository
) : GetUserPostsDraftsInteractor {

    /**
     * The page size is passed ahead of the page number.
     */
    override suspend fun invoke(pageNumber: Int, pageSize: Int) = repository.loadUserPostsDrafts(pageSize, pageNumber)

}
