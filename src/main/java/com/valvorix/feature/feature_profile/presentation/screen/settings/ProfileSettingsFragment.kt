/*
 * Runs the profile settings screen. onAttach pulls the feature's dependencies from the application
 * and injects this fragment. The view model is then created through the injected factory, and its
 * Orbit state and side effects are observed for the lifetime of the view. render rebinds every
 * section on each state emission, and sideEffect turns one-off events into snackbars, dialogs or a
 * Play Store page. Taps on the news, match and social notification rows first pass through the
 * POST_NOTIFICATIONS permission check, and pendingAction lets the permission result callback run
 * the same view-model call afterwards.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType
import com.valvorix.common.common_resources.R as CommonResourcesR
import com.valvorix.common.common_strings.R as CommonStringsR
import com.valvorix.common.common_ui.databinding.LoadingDialogBinding
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.domain.createDefaultDialog
import com.valvorix.common.common_ui.presentation.extensions.domain.createRepeatDialog
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.app_mode.AppColorSchemeSwitcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.domain.model.ProfileSettings
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.HiddenSettingRequestUIController
import com.valvorix.feature.feature_profile.presentation.screen.settings.ui_control.SubscriptionDescriptionFormatter
import com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Implements BackPressListener so the host can route system back presses here, and the view model
 * decides where navigation goes.
 */
class ProfileSettingsFragment : Fragment(R.layout.fragment_profile_settings), BackPressListener {

    companion object {
        fun newInstance() = ProfileSettingsFragment()
    }

    /**
     * Wrapped in Lazy, so the factory is only resolved when the viewModel delegate is first read,
     * which happens after onAttach has injected it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var hiddenSettingRequestUIController: HiddenSettingRequestUIController

    /**
     * When this reports dark mode, the dark mode row and its separator are hidden.
     */
    @Inject
    lateinit var forcedIncompatibleDarkModeDetector: DarkModeDetector

    @Inject
    lateinit var appTypeHolder: AppTypeHolder

    /**
     * The viewModels delegate builds the instance on first access, so reading it before onAttach's
     * injection would hit an uninitialised lateinit factory.
     */
    private val viewModel: ProfileSettingsViewModel by viewModels { viewModelFactory.get() }

    /**
     * Bound to the fragment's view, so it can only be read between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentProfileSettingsBinding by viewBinding(FragmentProfileSettingsBinding::bind)

    /**
     * Holds the info dialog or the social notifications description dialog. Each of these is
     * dismissed before a new one is assigned, so this field tracks at most one of them at a time.
     */
    private var dialog: Dialog? = null

    /**
     * Created in onViewCreated and cleared in onDestroyView. While it is null, a permission
     * request is silently skipped.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    // Action to run once the notification permission has been granted
    private var pendingAction: (() -> Unit)? = null

    /**
     * Resolves dependencies through a chain of casts. The application must be a
     * DependenciesProvider whose map holds a Provider under the ProfileDependencies class, and
     * that Provider's value must be a ComponentDependencies. Any miss along the way ends in
     * IllegalStateException, and a missing activity throws NullPointerException first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        val initializer = ((hostActivity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        initializer.let { dependencies ->
            ProfileComponentHolder.init(dependencies as ProfileDependencies)
            ProfileComponentHolder.getComponent().injectSettings(this@ProfileSettingsFragment)
        }
    }

    override fun onDestroy() {
        // Pairs with the init in onAttach, so a later attach builds a fresh component.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dismisses the tracked dialog so it does not outlive the view it was shown over.
        dialog?.dismiss()
        dialog = null
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first creation, so returning from settings or login
        // reports the screen again.
        viewModel.profileSettingsScreenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(CommonResourcesR.color.status_bar_color)
        updateDarkModeSection()
        // Registers the launcher before the listeners are set, so a notification row tap can
        // already launch the permission request.
        registerNotificationPermission()
        setListeners()
        observeHiddenSettings()
        // Observation is tied to viewLifecycleOwner, so render and sideEffect only run while the
        // binding is valid.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect
        )
    }

    override fun onBackPressed(): Boolean {
        viewModel.back()
        // Always returns true to mark the press as consumed and leaves the actual navigation to
        // the view model.
        return true
    }

    private fun bindSubscription(state: ProfileSettingsScreenState) {
        // An empty description skips the formatter and leaves the banner description blank.
        val description = if (state.subscriptionDescription.isEmpty()) {
            ""
        } else {
            SubscriptionDescriptionFormatter.formatDescription(
                requireContext(),
                state.subscriptionDescription
            )
        }
        binding.apply {
            tvSubscriptionSettings.setVisible(state.showSubscriptionSettings)
            vSubscriptionSettings.setVisible(state.showSubscriptionSettings)
            // This text opens the Play subscription settings page through onRateClick.
            tvSubscriptionSettings.setOnClickListener(::onRateClick)
            subscriptionBanner.setOnClickListener { viewModel.onSubscriptionBannerClick() }
            subscriptionMenu.setOnClickListener { viewModel.onSubscriptionMenuClick() }
            // The banner shows only for BANNER and the menu only for MENU, so any other variant
            // hides both.
            subscriptionBanner.setVisible(state.subscriptionVariantType == SubscriptionSettingsVariantType.BANNER)
            subscriptionMenu.setVisible(state.subscriptionVariantType == SubscriptionSettingsVariantType.MENU)
            tvSubscriptionMenuTitlePro.text = state.subscriptionTitle
            tvSubscriptionBannerTitlePro.text = state.subscriptionTitle
            tvSubscriptionBannerDescription.text = description
        }
    }

    private fun bindLanguage(value: LanguageValue?) {
        with(binding) {
            // A null language hides the whole language section, and the early return below skips
            // setting its texts.
            llLanguage.isVisible = value != null
            llLanguageLine.isVisible = value != null
            tvSettingsHeaderLanguage.isVisible = value != null
        }
        if (value == null) return
        binding.apply {
            tvSettingsLanguageGroupTitle.text = value.title
            // The when is used as an expression, so it must cover every LanguageValue, and a new
            // constant will not compile without its own branch. For example, DE shows the
            // language_de string under the enum's own title.
            tvSettingsLanguageGroup.text = when (value) {
                LanguageValue.BE -> getString(CommonStringsR.string.language_be)
                LanguageValue.RU -> getString(CommonStringsR.string.language_ru)
                LanguageValue.UK -> getString(CommonStringsR.string.language_uk)
                LanguageValue.EN -> getString(CommonStringsR.string.language_en)
                LanguageValue.DE -> getString(CommonStringsR.string.language_de)
                LanguageValue.ES -> getString(CommonStringsR.string.language_es)
                LanguageValue.FR -> getString(CommonStringsR.string.language_fr)
                LanguageValue.IT -> getString(CommonStringsR.string.language_it)
                LanguageValue.AR -> getString(CommonStringsR.string.language_ar)
            }
        }
    }

    private fun setListeners() {
        binding.apply {
            ibSettingsActionBack.setOnClickListener(::onBackClick)
            // Both notification group rows lead to the same notification settings screen.
            llSettingsPushAllGroupActionable.setOnClickListener(::onFirstRowClick)
            llSettingsPushImportantGroupActionable.setOnClickListener(::onSecondRowClick)
            llSettingsPushTypeNews.setOnClickListener(::onNewsNotificationsClick)
            llSettingsPushTypeMatches.setOnClickListener(::onMatchEventsClick)
            llSettingsPushTypeSocial.setOnClickListener(::onSocialNotificationsClick)
            llDarkMode.setOnClickListener(::onDarkModeClick)
            // The delete account dialog can be reached from this row and from deleteAccount below.
            llSettingsDeleteAccountActionable.setOnClickListener(::onFirstActionClick)
            llSettingsLogInActionable.setOnClickListener(::onSecondActionClick)
            ibSettingsActionInfo.setOnClickListener(::onInfoClick)
            llLanguage.setOnClickListener(::onLanguageClick)
            deleteAccount.onSingleClick { showDeleteAccountDialog() }
        }
    }

    private fun onBackClick(view: View) = viewModel.back()

    private fun onFirstRowClick(view: View) = viewModel.openNotificationSettings()

    private fun onSecondRowClick(view: View) = viewModel.openNotificationSettings()

    private fun onNewsNotificationsClick(view: View) {
        // The same call is stored and also passed in. It runs at once if notifications are already
        // allowed, and otherwise the permission result callback replays pendingAction after a
        // grant.
        pendingAction = viewModel::newsNotifications
        requestNotificationPermission(viewModel::newsNotifications)
    }

    private fun onMatchEventsClick(view: View) {
        pendingAction = viewModel::matchEventsNotifications
        requestNotificationPermission(viewModel::matchEventsNotifications)
    }

    private fun onSocialNotificationsClick(view: View) {
        pendingAction = viewModel::socialNotifications
        requestNotificationPermission(viewModel::socialNotifications)
    }

    private fun onDarkModeClick(view: View) {
        // Masks uiMode down to its night bits. Day mode switches to dark and night mode switches
        // to light, while UI_MODE_NIGHT_UNDEFINED does nothing. The host activity must implement
        // AppColorSchemeSwitcher, or the cast throws ClassCastException.
        when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                viewModel.setDarkMode(true)
                (requireActivity() as AppColorSchemeSwitcher).apply(true)
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                viewModel.setDarkMode(false)
                (requireActivity() as AppColorSchemeSwitcher).apply(false)
            }
        }
    }

    private fun onFirstActionClick(view: View) = showDeleteAccountDialog()

    private fun onSecondActionClick(view: View) = viewModel.openLogin()

    private fun onInfoClick(view: View) {
        showInfoDialog()
    }

    private fun onLanguageClick(view: View) = viewModel.showSelectLanguage()

    private fun bindDeleteAccount(state: ProfileSettingsScreenState) {
        binding.apply {
            deleteAccount.isVisible = state.showAccountDelete
            accountDeleteBottomSeparator.isVisible = state.showAccountDelete
        }
    }

    private fun updateDarkModeSection() {
        binding.apply {
            // The separator reads llDarkMode.isVisible right after it is set, so it always matches
            // the row.
            llDarkMode.setVisible(!forcedIncompatibleDarkModeDetector.isDarkMode)
            bottomLlDarkModeSeparator.setVisible(llDarkMode.isVisible)
        }
    }

    private fun observeHiddenSettings() {
        // The controller watches the "other" header view and reports a hidden settings request to
        // the view model.
        hiddenSettingRequestUIController.bindWatchingView(
            watchingView = binding.tvSettingsHeaderOther,
            lifecycleOwner = viewLifecycleOwner,
            onRequested = viewModel::hiddenSettingsRequested
        )
    }

    /**
     * Every emission rebinds all four sections in full, so each binder sets every value it owns
     * rather than only the ones that changed.
     */
    private fun render(state: ProfileSettingsScreenState) {
        bindSubscription(state)
        bindDeleteAccount(state)
        bindLanguage(state.appLanguage)
        bindToggles(state.settings)
    }

    private fun showSavedSnackbar() {
        // The saved snackbar is anchored to the fragment root, while the error snackbar uses the
        // activity's decor view.
        Snackbar.make(
            binding.root,
            CommonStringsR.string.settings_saved,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun showErrorSnackbar() {
        Snackbar.make(
            requireActivity().window.decorView,
            CommonStringsR.string.settings_error,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun openAppStore() {
        GooglePlayUtil.openAppPage(requireActivity())
    }

    private fun onRateClick(view: View) {
        GooglePlayUtil.openSubscriptionSettings(requireContext())
    }

    private fun showInfoDialog() {
        dialog?.dismiss()
        // The dialog's content is the shared loading dialog layout, inflated fresh each time.
        dialog = AlertDialog.Builder(requireContext())
            .setView(LoadingDialogBinding.inflate(LayoutInflater.from(requireContext())).root)
            .create()
        dialog?.show()
    }

    private fun showDeleteAccountDialog() {
        // This dialog is shown without being stored in dialog, so onDestroyView does not dismiss
        // it. Only the positive answer deletes the account.
        requireContext().createDefaultDialog(
            title = getString(CommonStringsR.string.delete_account_dialog_title),
            text = getString(CommonStringsR.string.delete_account_dialog_text),
            positiveAnswerText = getString(CommonStringsR.string.delete_account_dialog_confirm),
            negativeAnswerText = getString(CommonStringsR.string.cancel),
            positiveAnswerListener = { viewModel.deleteAccount() },
            cancelable = true
        ).show()
    }

    private fun bindToggles(settings: ProfileSettings) {
        binding.apply {
            // Switches are only driven from state here. Taps land on the surrounding rows, and the
            // new values come back through render.
            swSettingsPushTypeNews.isChecked = settings.newsNotificationsEnabled
            swSettingsPushTypeMatches.isChecked = settings.matchEventsEnabled
            swSettingsPushTypeSocial.isChecked = settings.socialNotificationsEnabled
            swSettingsDarkModeType.isChecked = settings.darkModeEnabled
        }
    }

    private fun showSocialNotificationDescription() {
        dialog?.dismiss()
        // The repeatNextTimes callback passes the user's choice to the view model's
        // show-description setting.
        dialog = requireContext().createRepeatDialog(
            title = getString(CommonStringsR.string.social_notifications_description_title),
            text = getString(CommonStringsR.string.social_notifications_description_text),
            repeatNextTimes = viewModel::setShowSocialNotificationsDescription
        )
        dialog?.show()
    }

    private fun showPermissionRationale() {
        // The title is formatted with appVersion(). The positive answer opens this app's system
        // details page through a package URI, where notifications can be allowed by hand.
        requireContext().createDefaultDialog(
            title = getString(CommonStringsR.string.notification_permission_title).format(appVersion()),
            text = getString(CommonStringsR.string.notification_permission_text),
            positiveAnswerText = getString(CommonStringsR.string.notification_permission_positive),
            negativeAnswerText = getString(CommonStringsR.string.notification_permission_negative),
            positiveAnswerListener = {
                startActivity(
                    Intent()
                        .setData(Uri.fromParts("package", requireActivity().packageName, null))
                        .setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                )
            },
            cancelable = true
        ).show()
    }


    private fun setStatusBarColor(colorRes: Int) {
        // Sets the activity window's status bar colour, which stays in effect after this fragment
        // leaves.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
    }

    /** The app's version name, shown in the notification permission title. */
    private fun appVersion(): String = requireContext().run {
        // getPackageInfo is called with flags 0, and a null versionName becomes an empty string.
        packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    }


    private fun sideEffect(effect: ProfileSettingsSideEffect) {
        // DeleteAccountIntent and NotificationsPromptEffect both show the same saved snackbar.
        when (effect) {
            ProfileSettingsSideEffect.DeleteAccountIntent -> showSavedSnackbar()
            ProfileSettingsSideEffect.ShowDeleteErrorIntent -> showErrorSnackbar()
            is ProfileSettingsSideEffect.OpenAppRatingEffect -> openAppStore()
            is ProfileSettingsSideEffect.NotificationsPromptEffect -> showSavedSnackbar()
            is ProfileSettingsSideEffect.ProfileSettingsSocialEffectEnabled -> showSocialNotificationDescription()
        }
    }

    /**
     * Runs [action] right away when notifications are allowed, otherwise shows the rationale
     * dialog or asks for the POST_NOTIFICATIONS permission.
     */
    private fun requestNotificationPermission(action: () -> Unit) {
        when {
            // Below API 33 (Tiramisu) notifications need no runtime permission, so the action runs
            // straight away.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                action()
            }

            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                action()
            }

            // After an earlier denial the rationale dialog is shown instead and the action does
            // not run. pendingAction keeps its value.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                showPermissionRationale()
            }

            else -> {
                // The answer arrives in onNotificationPermissionResult through the callback
                // registered below.
                permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun registerNotificationPermission() {
        // The RequestPermission contract reports a single Boolean for whether the permission was
        // granted.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onNotificationPermissionResult(isGranted)
        }
    }

    private fun onNotificationPermissionResult(isGranted: Boolean) {
        // A denial drops the action. pendingAction is not cleared, so a later grant replays the
        // most recently tapped row.
        if (isGranted) {
            pendingAction?.invoke()
        }
    }
}
