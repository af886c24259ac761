package com.valvorix.feature.feature_profile.presentation.screen.profile.comments;

/**
 * Members injector of {@link ProfileCommentsFragment}: writes the fragment's injected fields.
 */
public final class ProfileCommentsInjector {

    private ProfileCommentsInjector() {
    }

    @SuppressWarnings("unchecked")
    public static void injectViewModel(ProfileCommentsFragment instance, dagger.Lazy value) {
        instance.viewModelFactory = value;
    }
}
