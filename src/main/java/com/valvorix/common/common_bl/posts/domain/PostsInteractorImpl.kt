/*
 * Forwards a popular-posts request to the repository, passing tag as tagId and page as pageNumber
 * unchanged.
 */
package com.valvorix.common.common_bl.posts.domain

class PostsInteractorImpl(private val repository: PostsRepository) :
    GetTagPopularPostsInteractor {

    override suspend fun getTagPopularPosts(tag: String, page: Int, pageSize: Int) =
        repository.getTagPopularPosts(tagId = tag, pageSize = pageSize, pageNumber = page)
}
