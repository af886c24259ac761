package com.valvorix.feature.feature_profile.presentation.screen.edit.state

import com.valvorix.feature.feature_profile.presentation.screen.edit.model.ProfileEditUiModel

sealed class ProfileEditSideEffect {
    /** After a save: an empty [message] means the name was empty and nothing was saved. */
    data class ProfileTextChanged(val message: String) : ProfileEditSideEffect()

    object ShowUploadingAction : ProfileEditSideEffect()

    object CountriesLoaded : ProfileEditSideEffect()

    /** Leaving with unsaved edits. */
    object ShowSaveChangesDialog : ProfileEditSideEffect()

    data class ShowCountry(val country: String) : ProfileEditSideEffect()

    data class ShowProfile(val profile: ProfileEditUiModel?) : ProfileEditSideEffect()

    /** An empty url shows the placeholder. */
    data class ShowProfileImage(val imageUrl: String) : ProfileEditSideEffect()

    data class Error(val throwable: Throwable) : ProfileEditSideEffect()
}
