/*
 * Shows a user's profile header and sends its clicks to the view model. During onAttach the
 * fragment finds ProfileDependencies in the application's class-keyed map, initialises
 * ProfileComponentHolder and injects the factory. It builds the view model lazily, so the first
 * use in onViewCreated must come after that injection. Each state the fragment observes switches
 * between the content, error and shimmer panels and binds the profile fields. The component holder
 * is set up in onAttach and cleared in onDestroy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.user.UserType
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.buildClickableText
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.feature.feature_profile.R.layout
import com.valvorix.feature.feature_profile.databinding.FragmentProfileInfoHeaderBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.model.ProfileInfoUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModel
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfileInfoHeaderFragment :
    Fragment(layout.fragment_profile_info_header) {

    private val viewBinding by viewBinding(FragmentProfileInfoHeaderBinding::bind)

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    /**
     * factoryCreator.get() runs only on first access, so reading viewModel before onAttach has
     * injected it hits an uninitialised lateinit.
     */
    private val viewModel: ProfileInfoHeaderViewModel by viewModels { factoryCreator.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity =
            activity ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this",
            )
        // Dependencies are provided by the application through a class-keyed map
        val dependenciesProvider = activity.applicationContext as? DependenciesProvider
        // The provider is null if the application context is not a DependenciesProvider or if no
        // entry is keyed by ProfileDependencies.
        val provider = dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>
        // A null provider, or a provider that yields null, ends in IllegalStateException. Any
        // other type that is not a ComponentDependencies fails the cast instead.
        val dependencies =
            provider?.get() as ComponentDependencies?
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${ProfileDependencies::class.java} $activity",
                )
        // The holder must be initialised before getComponent. The inject call is what fills
        // factoryCreator.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectInfoHeader(this)
    }

    override fun onDestroy() {
        // The holder is reset before super so the component is released while the fragment is
        // still being torn down.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()

        // Collection follows the view lifecycle, so render stops once the view is destroyed. Side
        // effects are ignored here.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = {})
    }

    private fun render(state: ProfileInfoHeaderState) {
        with(viewBinding) {
            // Content shows only when nothing is loading, there is no error and a profile exists.
            // For example, isLoading true with a profile shows the shimmer, hides the content and
            // still binds the profile below.
            content.root.setVisible(!state.isLoading && state.error == null && state.profile != null)
            error.root.setVisible(state.error != null)
            shimmer.root.setVisible(state.isLoading)

            state.profile?.let { profile ->
                bindProfile(profile)
            }
        }
    }

    private fun bindProfile(profile: ProfileInfoUIModel) {
        with(viewBinding.content) {
            // Visibility depends on country or city, but the shown text comes from
            // profile.address.
            tvProfileAddress.setVisible(profile.country.isNotEmpty() || profile.city.isNotEmpty())
            tvDescription.setVisible(profile.description.isNotEmpty())
            // The edit and create-post controls appear only when userType is CURRENT_USER.
            val isCurrentUser = profile.userType == UserType.CURRENT_USER
            tvProfileEdit.setVisible(isCurrentUser)
            createPost.setVisible(isCurrentUser)

            ivProfileImage.loadImage(profile.avatar, drawable.ic_profile_avatar_placeholder)
            // The result is the localized prefix, a space, then the registration date string.
            tvRegistrationDate.text = getString(string.profile_registration_date_prefix) + " ${profile.registrationDate}"
            tvRatings.text = profile.ratings
            tvPlace.text = profile.place
            tvDescription.text = profile.description
            tvProfileAddress.text = profile.address
            renderName(profile)
        }
    }

    private fun renderName(profile: ProfileInfoUIModel) {
        viewBinding.content.tvName.apply {
            text =
                profile.name.buildClickableText(
                    premiumStar = profile.hasActivePremium,
                    context = requireContext(),
                    onPremiumClick = { viewModel.onPremiumClick() },
                )
            // Without LinkMovementMethod, the clickable span built above gets no touch events, so
            // onPremiumClick would never fire.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setListeners() {
        with(viewBinding) {
            content.apply {
                tvProfileEdit.setOnClickListener { onEditClick() }
                createPost.onSingleClick { viewModel.openPostEditor() }
                // The clicked icon view is passed on so the Snackbar can find a parent from it.
                ivCopy.setOnClickListener { onCopyClick(it) }
                ivShare.setOnClickListener { onShareClick(it) }
            }
            error.btnRetry.setOnClickListener { onRetryClick() }
        }
    }

    private fun onEditClick() = viewModel.openUserProfile()

    private fun onCopyClick(view: View) {
        // Logs through the view model first, then confirms with a short Snackbar.
        viewModel.logAnalyticsClose()
        view.showMessage(getString(string.profile_copy_message))
    }

    private fun onShareClick(view: View) {
        viewModel.logAnalyticsOpen()
        view.showMessage(getString(string.profile_share_message))
    }

    private fun onRetryClick() = viewModel.reloadData()

    private fun View.showMessage(message: String) {
        Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The user id is stored under the key arg_profile_user_id. Any reader must use that exact
         * key, and nothing in this class reads it.
         */
        fun newInstance(userId: String): ProfileInfoHeaderFragment {
            val args =
                bundleOf(
                    "arg_profile_user_id" to userId,
                )
            val fragment = ProfileInfoHeaderFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
