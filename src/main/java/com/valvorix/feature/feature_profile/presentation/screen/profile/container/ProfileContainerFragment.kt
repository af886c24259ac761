/*
 * Hosts the profile tab's inner screens in a child fragment container and mirrors view-model state
 * onto the toolbar icons and the premium banner. On attach it takes ProfileDependencies from the
 * application's DependenciesProvider, initialises ProfileComponentHolder and injects itself, and
 * onDestroy resets that holder. The view model holds the child-container navigator only between
 * onResume and onPause. State goes through render and one-off events through sideEffect. The
 * "in_stack" argument decides whether back leaves the profile, whether the back arrow shows and
 * whether the premium banner may appear.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Navigator
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_auth.presentation.screen.email_verification.ProfileEmailVerificationFragment
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpFragment
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileContainerBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerEvent
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerState
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfileContainerFragment : Fragment(R.layout.fragment_profile_container), BackPressListener {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var googleAuthServices: Lazy<GoogleAuthHandler>

    /**
     * The factory is resolved lazily, so injection in onAttach must finish before viewModel is
     * first read, which happens in onViewCreated.
     */
    private val viewModel: ProfileContainerViewModel by viewModels { viewModelFactory.get() }

    private val viewBinding by viewBinding(FragmentProfileContainerBinding::bind)

    /**
     * Built on the first onResume and bound to childFragmentManager, so inner screens are placed
     * in this fragment's own fragment_container, not the activity's.
     */
    private val navigator: Navigator by lazy {
        ProfileContainerNavigator(requireActivity(), childFragmentManager, R.id.fragment_container)
    }

    private fun render(state: ProfileContainerState) {
        viewBinding.ivLogout.setVisibleOrGone(state.logoutIcon)
        viewBinding.ivNotification.setVisibleOrGone(state.notificationsTab)
        viewBinding.ivSettings.setVisibleOrGone(state.settingsIcon)
        viewBinding.ivReport.setVisibleOrGone(state.reportIcon)
        // In-stack profiles never show the banner; for example, in_stack true with
        // showPremiumButton true still hides it.
        viewBinding.premiumContainer.isVisible = !isInStack() && state.showPremiumButton
    }

    private fun setListeners() {
        with(viewBinding) {
            premiumBanner.premiumBtn.run {
                setOnClickListener {
                    viewModel.onPremiumBtnClick()
                    // Blocks repeated clicks for a short time
                    isEnabled = false
                    val enableView: Runnable = Runnable { isEnabled = true }
                    postDelayed(enableView, 500L)
                    // A button that is already detached drops the pending re-enable. Otherwise a
                    // detach listener removes both the callback and itself, so the runnable does
                    // not fire after the view has left the window.
                    if (!isAttachedToWindow) {
                        removeCallbacks(enableView)
                    } else {
                        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                            override fun onViewAttachedToWindow(view: View) = Unit

                            override fun onViewDetachedFromWindow(view: View) {
                                view.removeOnAttachStateChangeListener(this)
                                view.removeCallbacks(enableView)
                            }
                        })
                    }
                }
            }
            back.setOnClickListener {
                onBackPressed()
            }
            ivNotification.setOnClickListener {
                viewModel.openNotifications()
            }
            ivSettings.setOnClickListener {
                viewModel.openSettings()
            }
            ivLogout.setOnClickListener {
                // The Google session is signed out before the view model logs out, and both run on
                // every logout click.
                googleAuthServices.get().signOut()
                viewModel.logout()
            }
        }
    }

    private fun sideEffect(event: ProfileContainerEvent) {
        when (event) {
            is ProfileContainerEvent.ChangeAuthorizedStatus -> setNotificationIcon(event.visible)
            is ProfileContainerEvent.ShowReportSuccessful -> showComplaintStatus(event)
            // Reset goes through the same path, but it carries no status, so it shows the generic
            // complaint_sent text.
            ProfileContainerEvent.Reset -> showComplaintStatus(event)
        }
    }

    private fun showComplaintStatus(event: ProfileContainerEvent) {
        // A null status, from Reset or from a report without one, falls to the else branch; for
        // example, APPROVED shows complaint_approved.
        val status = (event as? ProfileContainerEvent.ShowReportSuccessful)?.status
        val statusText = when (status) {
            ComplaintStatus.OPEN -> getString(com.valvorix.common.common_strings.R.string.complaint_open)
            ComplaintStatus.APPROVED -> getString(com.valvorix.common.common_strings.R.string.complaint_approved)
            ComplaintStatus.DECLINED -> getString(com.valvorix.common.common_strings.R.string.complaint_declined)
            else -> getString(com.valvorix.common.common_strings.R.string.complaint_sent)
        }
        Snackbar.make(viewBinding.root, statusText, Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun setNotificationIcon(visible: Boolean) {
        val res = if (visible) {
            com.valvorix.common.common_resources.R.drawable.ic_notification_on
        } else {
            com.valvorix.common.common_resources.R.drawable.ic_notification_off
        }
        viewBinding.ivNotification.setImageResource(res)
    }

    private fun isInStack(): Boolean {
        // With no arguments this is false, but newInstance defaults in_stack to true.
        return arguments?.getBoolean("in_stack") ?: false
    }

    private fun updateBackVisibility() {
        viewBinding.back.isVisible = isInStack()
    }

    private fun resetIfEmailVerification() {
        // Only the last child fragment in the list counts, so an email verification screen lower
        // in the stack does not trigger the reset.
        if (childFragmentManager.fragments.lastOrNull() is ProfileEmailVerificationFragment) {
            viewModel.resetIfEmailVerification()
        }
    }

    /**
     * Back goes through the tab's inner screens while there is more than its root one, then out
     * of the profile when it was opened in the app's stack. Always true, so the host never
     * handles back while this fragment is the listener.
     */
    override fun onBackPressed(): Boolean {
        when {
            // For example, two back-stack entries pop an inner screen. With one entry and in_stack
            // false nothing happens, yet the press is still consumed.
            childFragmentManager.backStackEntryCount > 1 -> viewModel.navigateBack()
            isInStack() -> viewModel.exit()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to the first added sign-in, sign-up or reset-password child.
        // Other children do not receive them.
        val activeFragment = childFragmentManager.fragments
            .firstOrNull {
                (it is ProfileSignInFragment || it is ProfileSignUpFragment || it is ProfileResetPasswordFragment) && it.isAdded
            }
        activeFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val holder = ProfileComponentHolder
        // Fails fast when the fragment is not attached to an activity.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // Dependencies are provided by the application through a map keyed by class
        val dependenciesProvider = activity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>
        // A missing provider or a null dependencies object both end in IllegalStateException.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        holder.init(dependencies as ProfileDependencies)
        holder.getComponent().injectContainer(this)
    }

    override fun onDestroy() {
        // Resetting the holder makes the next attach build the component from fresh dependencies.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // The navigator is detached before pausing, so commands issued while the fragment is
        // paused do not touch the child fragment manager.
        viewModel.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The unread count is reloaded on every resume, not only on the first one.
        viewModel.loadUnreadDiscussionsCount()
        viewModel.setNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reset runs before observation starts, so the first rendered state already reflects
        // it.
        resetIfEmailVerification()
        updateBackVisibility()
        setListeners()
        // Bound to viewLifecycleOwner so render and sideEffect stop when the view is destroyed,
        // and viewBinding is used only while the view exists.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        viewModel.onViewReady()
    }

    companion object {

        fun newInstance(
            userId: String = "",
            inStack: Boolean = true,
        ): ProfileContainerFragment {
            return ProfileContainerFragment().apply {
                arguments = Bundle().apply {
                    // The keys must match the ones read back from arguments; isInStack reads
                    // "in_stack" with the same spelling.
                    putString("arg_profile_user_id", userId)
                    putBoolean("in_stack", inStack)
                }
            }
        }
    }
}
