/*
 * Creates the comments component lazily and only once. The volatile field and synchronized second
 * null check stop two threads from both building it. Once it exists, later dependencies arguments
 * are ignored.
 */
package com.valvorix.common.common_bl.comments.di

abstract class CommentsComponent : CommentsComponentApi {
    companion object {
        @Volatile
        private var instance: CommentsComponent? = null

        fun initialize(dependencies: CommentsDependencies): CommentsComponent {
            if (instance == null) {
                synchronized(CommentsComponent::class.java) {
                    if (instance == null) {
                        instance = CommentsComponentFactory
                              .builder()
                              .dependencies(dependencies).build()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
