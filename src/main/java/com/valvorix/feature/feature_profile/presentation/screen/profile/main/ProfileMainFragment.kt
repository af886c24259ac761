/*
 * Shows a user's profile as a header plus a tabbed pager of posts and comments. On attach it
 * builds the profile component from the application's dependency map and injects itself. On view
 * creation it adds the header, starts listening for ViewModel side effects, hands pager and tab
 * setup to ProfileMainUIController, and may jump to a start tab. Injection must finish before the
 * ViewModel or controller is touched. The controller is released when the view is destroyed, and
 * the component holder is reset when the fragment itself is destroyed.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_delegates.databinding.ErrorWithActionBinding
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentProfileMainBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.state.ProfileMainSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.ProfileMainViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class ProfileMainFragment : Fragment(R.layout.fragment_profile_main), BackPressListener {

    /**
     * The factory lambda runs on first access of viewModel, so nothing may read viewModel before
     * onAttach has injected viewModelFactory.
     */
    private val viewModel: ProfileMainViewModel by viewModels { viewModelFactory.get() }

    @Inject
    lateinit var profileMainUIController: ProfileMainUIController

    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    private val viewBinding: FragmentProfileMainBinding by viewBinding(FragmentProfileMainBinding::bind)
    private var stateBinding: ErrorWithActionBinding? = null
    /**
     * A missing argument gives an empty user id. NONE skips locking; it is only read from
     * lifecycle callbacks on the main thread.
     */
    private val userId by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString(ARG_PROFILE_USER_ID) ?: ""
    }

    /**
     * The ordinal is stored as the start tab and used directly as a pager position, so POSTS = 0
     * and COMMENTS = 1 must match the order of the controller's tab titles.
     */
    enum class ProfileTab {
        POSTS, COMMENTS
    }

    /**
     * Returning true marks the press as handled; the actual navigation is left to the ViewModel.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        return true
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first added ProfileContainerFragment child gets the result; other children
        // never see it.
        childFragmentManager.fragments
            .firstOrNull { it is ProfileContainerFragment && it.isAdded }
            ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // Dependencies are looked up in the provider map exposed by the application
        val dependenciesProvider = activity.applicationContext as? DependenciesProvider
        // Each map value is a Provider. If the application is not a DependenciesProvider, the key
        // is missing, or the value has another type, this yields null and ends in the
        // IllegalStateException below.
        val provider = dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $activity"
            )
        // The holder must be initialised before getComponent; injectMain fills
        // profileMainUIController and viewModelFactory.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectMain(this)
    }

    override fun onDestroy() {
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releasing before super detaches the tab mediator and clears the adapter while the
        // binding is still valid, so the controller keeps no views past the view lifecycle.
        profileMainUIController.release()
        super.onDestroyView()
    }

    override fun onResume() {
        // This runs on every resume, not only the first showing.
        viewModel.onProfileScreenShown()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addInfoHeader()
        // The state lambda is empty, so only side effects change this screen.
        viewModel.observe(viewLifecycleOwner, state = {}, sideEffect = ::sideEffect)
        initPages()
        // The start tab is applied only on first creation. A recreated screen keeps its current
        // page instead of jumping back, and the jump is not animated.
        if (savedInstanceState == null && arguments?.containsKey(ARG_START_TAB) == true) {
            viewBinding.vpContainer.setCurrentItem(requireArguments().getInt(ARG_START_TAB), false)
        }
    }

    private fun addInfoHeader() = addFragmentIfAbsent(
        ProfileInfoHeaderFragment.newInstance(
            arguments?.getString(ARG_PROFILE_USER_ID) ?: ""
        )
    )

    private fun addFragmentIfAbsent(fragment: Fragment) {
        // A fixed tag lets a recreated fragment see that the header was already restored by the
        // child fragment manager, so no second header is added.
        val tag = "tags_header_tag"
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.infoHeaderContainer, fragment, tag)
                .commit()
        }
    }

    private fun setContentVisible(visible: Boolean) {
        with(viewBinding) {
            vpContainer.setVisible(visible)
            tlTabs.setVisible(visible)
        }
    }

    private fun initPages() {
        // Shows the pager and tabs and hides the optional state view, if one is bound.
        setContentVisible(true)
        stateBinding?.root?.setVisible(false)
        profileMainUIController.apply {
            // The binding must be set first, because setupPages and attachTabs do nothing without
            // it. attachTabs comes after setupPages so the mediator finds an adapter on the pager.
            setBinding(viewBinding)
            setupPages(
                childFragmentManager,
                lifecycle,
                userId,
                viewModel::onPageSelect
            )
            attachTabs()
        }
    }

    private fun sideEffect(sideEffect: ProfileMainSideEffect) {
        when (sideEffect) {
            is ProfileMainSideEffect.RemoveTabTitle -> {
                profileMainUIController.removeTabTitle(sideEffect.position)
            }
        }
    }

    companion object {
        private const val ARG_START_TAB = "arg_start_tab"
        private const val ARG_PROFILE_USER_ID = "arg_profile_user_id"
        fun newInstance(
            userId: String,
            tab: ProfileTab? = null
        ): ProfileMainFragment =
            ProfileMainFragment()
                .apply {
                    // For example, newInstance("42", ProfileTab.COMMENTS) stores start tab 1 and
                    // user id "42". With no tab, the start-tab key is absent, so onViewCreated
                    // leaves the pager on its first page.
                    arguments = Bundle().apply {
                        tab?.let {
                            putInt(ARG_START_TAB, it.ordinal)
                            putString("${ARG_START_TAB}_type", it::class.qualifiedName)
                        }
                        putString(ARG_PROFILE_USER_ID, userId)
                    }
                }
    }
}
