/*
 * Asks the module for a WebViewController built from a JS loader and a status parser, and rejects
 * a null result with NullPointerException. The class is abstract, so the static method is its
 * entry point.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.presentation.web_view_control.WebStatusParser;
import com.valvorix.feature_post_editor.presentation.web_view_control.WebViewController;
import com.valvorix.feature_post_editor.presentation.web_view_control.JsLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WebViewControlFactory implements Factory {

	public static WebViewController provideWebViewControl(
			PostEditorModule module,
			JsLoader jsLoader,
			WebStatusParser webStatusParser
	) {
		return (WebViewController) Preconditions.checkNotNullFromProvides(module.provideWebViewController(jsLoader, webStatusParser));
	}
}
