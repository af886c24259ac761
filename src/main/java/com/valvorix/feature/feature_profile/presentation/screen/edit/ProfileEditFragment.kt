/*
 * Runs the profile edit screen. On attach it takes its dependencies from the application's
 * provider map and injects itself, then wires the views so that every edit, click and picked image
 * goes to ProfileEditViewModel. Orbit's observe sends the view model's output back in two ways:
 * states, which render turns into visibility and the save button's enabled state, and one-off side
 * effects, which fill the fields, image and country or show snackbars and dialogs. Listeners and
 * launchers are stored in fields so onDestroyView can detach them, and the component holder is
 * reset in onDestroy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.edit

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.domain.createDefaultDialog
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.TextChangedListener
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.util.UriFileResolver
import com.valvorix.feature.feature_profile.R as ProfileR
import com.valvorix.feature.feature_profile.databinding.FragmentProfileUserEditBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileEditAdapter
import com.valvorix.feature.feature_profile.presentation.screen.edit.model.ProfileEditUiModel
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * As a BackPressListener it handles the system back press itself and hands the choice of what
 * happens next to the view model.
 */
class ProfileEditFragment : Fragment(ProfileR.layout.fragment_profile_user_edit), BackPressListener {

    /**
     * Lazy, so the factory is built only when viewModel is first read; injection in onAttach must
     * run before that.
     */
    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var dispatcherProvider: dagger.Lazy<CoroutineDispatchers>

    @Inject
    lateinit var filePathUtil: dagger.Lazy<UriFileResolver>

    @Inject
    lateinit var screensCounter: dagger.Lazy<ScreensCounter>

    private val viewBinding: FragmentProfileUserEditBinding by viewBinding(FragmentProfileUserEditBinding::bind)

    private val viewModel: ProfileEditViewModel by viewModels { factoryCreator.get() }

    /**
     * These nullable fields hold the objects created in onViewCreated only so that onDestroyView
     * can unregister or remove them.
     */
    private var imagePickerLauncher: ActivityResultLauncher<String>? = null
    private var focusTextWatcher: TextChangedListener? = null

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private var focusChangeListener: View.OnFocusChangeListener? = null

    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * Always returns true, so the host never runs its own back handling for this screen; leaving
     * happens only if the view model asks for it.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment that is not attached to an activity fails here with a NullPointerException
        // before any lookup.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
        )
        // Dependencies are looked up in the application's provider map
        val provider = (hostActivity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>
        // A missing provider or a null result from it ends in IllegalStateException; an object of
        // another type fails in the cast on the next line instead.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity",
            )
        // The holder must be initialised before getComponent, otherwise there is no component to
        // inject from.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectEdit(this)
    }

    override fun onDestroy() {
        // Reset happens when the fragment is destroyed, not with its view, so view recreation
        // keeps the same component.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaches the adapter, whose callback points into the view model, before the view goes
        // away.
        viewBinding.content.rvCountries.adapter = null
        keyboardListener?.let { listener ->
            viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            // The listener is added only to the root's observer, but removal is tried on the
            // window's decor view observer as well.
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardListener = null
        imagePickerLauncher?.unregister()
        imagePickerLauncher = null
        permissionLauncher?.unregister()
        permissionLauncher = null
        viewBinding.content.etCountry.removeTextChangedListener(focusTextWatcher)
        viewBinding.content.etCountry.onFocusChangeListener = null
        focusChangeListener = null
        focusTextWatcher = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including a return from the picker or the settings screen.
        viewModel.profileEditScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's scope, so it is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            screensCounter.get().screenShown(innerScreen = true)
        }
        // Launchers are registered before any click can use them, and the adapter is set before
        // observe so the first render can fill it.
        registerPermissionLauncher()
        registerImagePicker()
        setupCountriesRecycler()
        bindListeners()
        setupKeyboardListener()
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
    }

    private fun registerImagePicker() {
        imagePickerLauncher =
            registerForActivityResult(ActivityResultContracts.GetContent(), ::getFileAndSend)
    }

    /**
     * Treats the gap between the root view height and the visible frame as the keyboard: with a
     * height of 2000 and a frame of 1200 the gap is 800, so the save button is hidden; with a
     * frame of 1950 the gap is 50, so it is shown.
     */
    private fun setupKeyboardListener() = with(viewBinding) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect().also(root::getWindowVisibleDisplayFrame)
            val keyboardHeight = root.rootView.height - (rect.bottom - rect.top)
            content.btSaveChanges.setVisible(keyboardHeight < 400)
        }
        keyboardListener = listener
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun bindListeners() = with(viewBinding) {
        ivBack.setOnClickListener { viewModel.onBackPressed() }
        layoutError.btRetry.setOnClickListener { viewModel.reloadData() }
        content.run {
            // Only created here, not attached; showCountry attaches it, so typing filters the
            // country list only after the first ShowCountry effect. The focus check skips changes
            // made while the field is not focused.
            focusTextWatcher = object : TextChangedListener {
                override fun afterTextChanged(text: Editable) {
                    if (etCountry.hasFocus()) {
                        viewModel.filterCountries(text.toString())
                    }
                }
            }
            // Focus alone opens or closes the country list.
            val listener = View.OnFocusChangeListener { _, hasFocus: Boolean ->
                showCountriesList(hasFocus)
            }
            focusChangeListener = listener
            etCountry.onFocusChangeListener = listener

            btSaveChanges.setOnClickListener { viewModel.saveChanges() }
            tvChangePhoto.setOnClickListener { checkPermissionAndPickImage() }
            tvProfileDeletePhoto.setOnClickListener { viewModel.deleteAvatar() }

            etName.addTextChangedListener(object : TextChangedListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.nameChanged(text.toString().trim())
                    // A blank name disables the button; otherwise render decides from the state.
                    if (text.isBlank()) btSaveChanges.setActive(false)
                }
            })

            // The counter counts the untrimmed text while the view model receives the trimmed
            // text: "hi " shows 3 of 135 but sends "hi".
            val maxChars = 135
            etDescription.addTextChangedListener(object : TextChangedListener {
                override fun afterTextChanged(text: Editable) {
                    val trimmed = text.toString().trim()
                    viewModel.descriptionChanged(trimmed)
                    tvDescriptionCounter.text =
                        String.format(getString(StringsR.string.profile_edit_description_counter), text.length, maxChars)
                }
            })
            etCity.addTextChangedListener(object : TextChangedListener {
                override fun afterTextChanged(text: Editable) {
                    viewModel.cityChanged(text.toString().trim())
                }
            })
            // Opens the list when it is GONE and closes it in any other visibility.
            ivCountriesArrow.setOnClickListener {
                showCountriesList(rvCountries.visibility == View.GONE)
            }
        }
    }

    /**
     * A denial does nothing; the next tap goes through the rationale check again.
     */
    private fun registerPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
            if (isGranted) openImagePicker()
        }
    }

    private fun setupCountriesRecycler() {
        // A tap on a row reports that country to the view model, which answers through state and
        // side effects.
        viewBinding.content.rvCountries.adapter = ProfileEditAdapter(viewModel::countrySelected)
    }

    /**
     * Error, shimmer and content are toggled separately, so several can be visible at once. Save
     * is enabled only if the profiles differ by equals and the name field is not blank; equal
     * saved and edited profiles keep it dimmed.
     */
    private fun render(state: ProfileEditState) = with(viewBinding) {
        layoutError.root.setVisible(state.error != null)
        layoutShimmer.root.setVisible(state.isLoading)
        content.root.setVisible(state.savedProfile != null || state.editedProfile != null)
        content.btSaveChanges.setActive(
            state.savedProfile != state.editedProfile && !content.etName.text.isNullOrBlank(),
        )
        val adapter = content.rvCountries.adapter
        // The type check also skips updating the list when no adapter is set.
        if (adapter is ProfileEditAdapter) {
            adapter.items = state.countries
        }
    }

    private fun sideEffect(sideEffect: ProfileEditSideEffect) {
        when (sideEffect) {
            is ProfileEditSideEffect.ProfileTextChanged -> {
                // An empty message selects the "text empty" string; any other message only selects
                // the "text changed" string, and its content is not shown.
                if (sideEffect.message.isEmpty()) {
                    showSnackbar(getString(StringsR.string.profile_edit_text_empty))
                } else {
                    showSnackbar(getString(StringsR.string.profile_edit_text_changed))
                }
            }
            ProfileEditSideEffect.ShowUploadingAction -> showSnackbar(getString(StringsR.string.profile_edit_uploading))
            ProfileEditSideEffect.CountriesLoaded -> showSnackbar(getString(StringsR.string.profile_edit_countries_loaded))
            ProfileEditSideEffect.ShowSaveChangesDialog -> showSaveChangesDialog()
            is ProfileEditSideEffect.ShowCountry -> showCountry(sideEffect.country)
            is ProfileEditSideEffect.ShowProfile -> showProfile(sideEffect.profile)
            is ProfileEditSideEffect.ShowProfileImage -> showProfileImage(sideEffect.imageUrl)
            is ProfileEditSideEffect.Error -> showSnackbar(
                sideEffect.throwable.message ?: getString(StringsR.string.error_unknown),
            )
        }
    }

    private fun openImagePicker() {
        viewModel.startPickImage()
        imagePickerLauncher?.launch("image/*")
    }

    private fun checkPermissionAndPickImage() {
        // Below API 33 (TIRAMISU) the picker needs READ_EXTERNAL_STORAGE; from 33 on it needs
        // READ_MEDIA_IMAGES.
        val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_MEDIA_IMAGES
        }
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                permission,
            ) == PackageManager.PERMISSION_GRANTED -> openImagePicker()
            shouldShowRequestPermissionRationale(permission) -> {
                showPermissionDialog()
            }
            else -> {
                permissionLauncher?.launch(permission)
            }
        }
    }

    private fun showPermissionDialog() {
        // The settings intent targets this app's own details page through a "package" URI built
        // from the package name.
        requireContext().createDefaultDialog(
            title = getString(StringsR.string.permission_dialog_title),
            text = getString(StringsR.string.permission_dialog_message),
            positiveAnswerText = getString(StringsR.string.permission_dialog_open_settings),
            negativeAnswerText = getString(StringsR.string.permission_dialog_cancel),
            positiveAnswerListener = {
                startActivity(
                    Intent().setData(
                        Uri.fromParts("package", requireActivity().packageName, null),
                    ).setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
                )
            },
            cancelable = true,
        ).show()
    }

    private fun showSaveChangesDialog() {
        // This dialog has a title and buttons but no body text.
        requireContext().createDefaultDialog(
            title = getString(StringsR.string.save_changes_dialog_title),
            text = "",
            positiveAnswerText = getString(StringsR.string.save_changes_dialog_confirm),
            negativeAnswerText = getString(StringsR.string.save_changes_dialog_cancel),
            // Save keeps the user here until the save ends; Discard leaves without saving.
            positiveAnswerListener = { viewModel.saveChanges() },
            negativeAnswerListener = { viewModel.goBack() },
        ).show()
    }

    /**
     * A null URI, as from a cancelled picker, does nothing. The copy runs on the IO dispatcher in
     * the fragment's scope, not the view's, and a null copy result skips the upload.
     */
    private fun getFileAndSend(uri: Uri?) {
        if (uri != null) {
            lifecycleScope.launch(dispatcherProvider.get().ioDispatcher()) {
                filePathUtil.get().copyUriToTempFile(uri)?.let(viewModel::uploadAvatar)
            }
        }
    }

    private fun showProfile(profile: ProfileEditUiModel?) = with(viewBinding.content) {
        profile?.let {
            // An empty photoUrl falls back to fallbackPhotoUrl, and then to an empty string if
            // that is null; an empty URL shows the placeholder and dims the delete button.
            showProfileImage(profile.photoUrl.ifEmpty { profile.fallbackPhotoUrl.orEmpty() })
            etName.setText(profile.name)
            etDescription.setText(profile.description)
            etCity.setText(profile.city)
        }
    }

    private fun showProfileImage(profileImageUrl: String) = with(viewBinding.content) {
        ivProfileImage.loadImage(profileImageUrl, R.drawable.ic_avatar_placeholder)
        tvProfileDeletePhoto.setActive(profileImageUrl.isNotEmpty())
    }

    private fun showCountry(country: String) = with(viewBinding.content) {
        etCountry.setText(country)
        showCountriesList(false)
        // Puts the cursor at the end. Removing the watcher before adding it back keeps it from
        // being attached twice across repeated ShowCountry effects.
        etCountry.setSelection(country.length)
        etCountry.removeTextChangedListener(focusTextWatcher)
        etCountry.addTextChangedListener(focusTextWatcher)
    }

    private fun showCountriesList(isListVisible: Boolean) = with(viewBinding.content) {
        rvCountries.setVisible(isListVisible)
        // The arrow points up (180 degrees) while the list is open and down while it is closed.
        ivCountriesArrow.rotation = if (isListVisible) 180f else 0f
    }

    private fun showSnackbar(message: String) {
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Only stores userId in the arguments under "arg_user_id"; nothing in this file reads it
         * back.
         */
        fun newInstance(userId: String): ProfileEditFragment {
            return ProfileEditFragment().apply {
                this.arguments = bundleOf("arg_user_id" to userId)
            }
        }
    }
}

/** Enabled at full opacity, or disabled and dimmed. */
private fun View.setActive(active: Boolean) {
    isEnabled = active
    alpha = if (active) 1f else 0.5f
}
