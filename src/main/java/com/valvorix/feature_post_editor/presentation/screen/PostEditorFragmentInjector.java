/*
 * Static helpers that write a dependency straight into a field of a PostEditorFragment instance.
 * There is one helper per field, and neither helper checks for null, so whatever value is passed
 * is stored as given.
 */
package com.valvorix.feature_post_editor.presentation.screen;

import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory;
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController;

public abstract class PostEditorFragmentInjector {
    public static void injectWebViewController(PostEditorFragment instance, WebViewController webViewController) {
        instance.webViewController = webViewController;
    }

    /**
     * This overwrites any factory set earlier. If it is called twice, only the last factory stays
     * in the field.
     */
    public static void injectViewModel(PostEditorFragment instance, PostEditorViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
