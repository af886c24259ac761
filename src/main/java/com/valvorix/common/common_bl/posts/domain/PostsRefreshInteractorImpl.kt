/*
 * Forwards a tag-posts request to the repository, renaming tag to tagId and page to pageNumber.
 */
package com.valvorix.common.common_bl.posts.domain

class PostsRefreshInteractorImpl(private val repository: PostsRepository) :
    GetTagPostsInteractor {

    override suspend fun getTagPosts(tag: String, page: Int, pageSize: Int) =
        repository.getTagPosts(tagId = tag, pageSize = pageSize, pageNumber = page)
}
