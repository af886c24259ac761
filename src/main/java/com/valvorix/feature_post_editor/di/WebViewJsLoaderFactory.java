/*
 * Dagger factory that yields a JsLoader by calling the module's provideWebViewJsLoader on each
 * get(), with no caching here.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.presentation.web_view_control.JsLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewJsLoaderFactory implements Factory<JsLoader> {
	private final PostEditorModule module;

	public WebViewJsLoaderFactory(PostEditorModule module) {
		this.module = module;
	}

	@Override
	public JsLoader get() {
		return provideWebViewJsLoader(module);
	}

	public static WebViewJsLoaderFactory create(PostEditorModule module) {
		return new WebViewJsLoaderFactory(module);
	}

	public static JsLoader provideWebViewJsLoader(PostEditorModule instance) {
		// A null from the module throws NullPointerException instead of being injected.
		return Preconditions.checkNotNullFromProvides(instance.provideWebViewJsLoader());
	}
}
