/*
 * Static setters that a Dagger component calls to fill a SelectLanguageFragment's injected fields,
 * one method per field.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language;

/**
 * Members injector of {@link SelectLanguageFragment}: writes the fragment's injected fields.
 */
public final class SelectLanguageInjector {

    /**
     * The class holds only static methods, so it is never instantiated.
     */
    private SelectLanguageInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(SelectLanguageFragment instance, dagger.Lazy value) {
        // The fragment keeps a dagger.Lazy, so the view model factory is built only when the
        // fragment first calls get on it.
        instance.viewModelFactory = value;
    }

    public static void injectLanguageSwitcher(SelectLanguageFragment instance, com.valvorix.common.common_utils.language.LanguageSwitcher value) {
        instance.languageSwitcher = value;
    }
}
