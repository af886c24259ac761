package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header;

/**
 * Members injector of {@link ProfileInfoHeaderFragment}: writes the fragment's injected fields.
 */
public final class ProfileInfoHeaderInjector {

    private ProfileInfoHeaderInjector() {
    }


    @SuppressWarnings("unchecked")
    public static void injectInfoHeaderViewModel(ProfileInfoHeaderFragment instance, dagger.Lazy value) {
        instance.factoryCreator = value;
    }
}
