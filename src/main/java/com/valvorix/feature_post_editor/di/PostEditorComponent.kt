/*
 * Wraps the Dagger-generated DaggerPostEditorComponent: createComponent builds it from the
 * supplied PostEditorDependencies, and inject fills a PostEditorFragment's fields from it.
 */
package com.valvorix.feature_post_editor.di

import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment

abstract class PostEditorComponent {
    companion object {
        fun createComponent(featurePostEditorDependencies: PostEditorDependencies): PostEditorComponent =
            DaggerPostEditorComponent
                .builder()
                .setDependencies(featurePostEditorDependencies)
                .build()
    }

    abstract fun inject(fragment: PostEditorFragment)
}
