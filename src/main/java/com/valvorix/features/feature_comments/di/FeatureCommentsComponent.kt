/*
 * Defines the Dagger component for the comments feature, which takes outside bindings from
 * CommentsDependencies, adds the bindings in FeatureCommentsModule and injects the comments screen
 * and container fragments.
 */
package com.valvorix.features.feature_comments.di

import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.CommentsContainerFragment
import dagger.Component

@FeatureCommentsScope
@Component(
    dependencies = [CommentsDependencies::class],
    modules = [FeatureCommentsModule::class],
)
abstract class FeatureCommentsComponent : CommentsComponentApi {
    companion object {
        fun create(featureCommentsDependencies: CommentsDependencies): FeatureCommentsComponent = DaggerFeatureCommentsComponent
            .builder()
            .commentsDependencies(featureCommentsDependencies)
            .build()
    }

    abstract fun injectCommentsScreen(fragment: CommentsScreenFragment)
    abstract fun injectCommentsContainer(fragment: CommentsContainerFragment)
}
