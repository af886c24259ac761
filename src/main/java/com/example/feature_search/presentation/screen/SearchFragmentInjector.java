package com.example.feature_search.presentation.screen;

/**
 * Members injector of {@link SearchFragment}: assigns the lazy view-model factory.
 */
public final class SearchFragmentInjector {

    private SearchFragmentInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(SearchFragment instance, dagger.Lazy factoryCreator) {
        instance.factoryCreator = factoryCreator;
    }
}
