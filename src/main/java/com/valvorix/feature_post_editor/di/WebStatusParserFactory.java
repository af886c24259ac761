/*
 * Dagger factory that yields a WebStatusParser by calling the module's provideWebModelParser on
 * each get(), with no caching here.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.presentation.web_view_control.WebStatusParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebStatusParserFactory implements Factory<WebStatusParser> {
	private final PostEditorModule module;

	public WebStatusParserFactory(PostEditorModule module) {
		this.module = module;
	}

	@Override
	public WebStatusParser get() {
		return provideWebModelParser(module);
	}

	public static WebStatusParserFactory create(PostEditorModule module) {
		return new WebStatusParserFactory(module);
	}

	public static WebStatusParser provideWebModelParser(PostEditorModule instance) {
		// A null from the module throws NullPointerException instead of being injected.
		return Preconditions.checkNotNullFromProvides(instance.provideWebModelParser());
	}
}
