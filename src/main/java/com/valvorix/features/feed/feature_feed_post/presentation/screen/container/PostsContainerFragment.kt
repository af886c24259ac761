/*
 * Hosts a three-tab posts feed. A ViewPager2 creates one PostsFeedFragment per tab title, and a
 * TabLayoutMediator labels the tabs from the same title list. On attach it pulls
 * FeedPostDependencies from the application's provider map, initializes the component holder and
 * injects itself. onViewCreated then builds the pager, tabs and toolbar before observing the view
 * model: states drive the sport label and premium button, while side effects open the sport sheet,
 * pass a chosen sport to the child feeds or swap icons. Toolbar taps and back presses go to the
 * view model, and the component holder is reset in onDestroy.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.FeedController
import com.valvorix.common.common_models.domain.RefreshableParent
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as CR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.loadImageResource
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.features.feed.feature_feed_core.presentation.createSportBottomSheet
import com.valvorix.features.feed.feature_feed_post.di.FeedPostDependencies
import com.valvorix.features.feed.feature_feed_post.di.PostsFeedComponentHolder
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model.PostsContainerViewModel
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment
import com.valvorix.features.feed.feature_feed_posts.R as FeedR
import com.valvorix.features.feed.feature_feed_posts.databinding.FragmentPostsContainerBinding
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

/**
 * As a FeedController it passes a sport change to each child feed, and as a BackPressListener it
 * always reports the back press as consumed.
 */
internal class PostsContainerFragment :
    Fragment(FeedR.layout.fragment_posts_container),
    FeedController,
    BackPressListener,
    RefreshableParent {

    /**
     * Lazy, so the factory is resolved only when viewModels first needs it, after injection in
     * onAttach.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    private val viewBinding: FragmentPostsContainerBinding by viewBinding(FragmentPostsContainerBinding::bind)

    /**
     * Created on first access through the injected factory, so it must not be touched before
     * onAttach has run injection.
     */
    private val viewModel by viewModels<PostsContainerViewModel> { viewModelFactory.get() }

    /**
     * Read once on first access. requireArguments throws if the fragment has no arguments bundle,
     * and the key must match the one written in newInstance.
     */
    private val startSportId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString("arg_sport_id")
    }

    private val postsTagId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString("arg_posts_tag_id")
    }

    private val tagObjectId: String? by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getString("arg_tag_object_id")
    }

    /**
     * Defaults to true when the key is absent, so such a bundle shows the sport selector rather
     * than the back button.
     */
    private val canSwitchSport: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean("arg_can_switch_sport", true)
    }

    /**
     * Its size sets the page count and the offscreen limit, and its order must match the filter
     * chosen for each position in setupViewPager.
     */
    private val titlesList: MutableList<String> by lazy(LazyThreadSafetyMode.NONE) {
        mutableListOf(
            getString(CR.string.popular_press),
            getString(CR.string.news_press),
            getString(CR.string.fanat_press)
        )
    }

    /**
     * Kept so onDestroyView can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Holds the open sport sheet so a repeated SportsLoaded effect or a back press can close it.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    private var snackbar: Snackbar? = null

    companion object {
        fun newInstance(
            postsTagId: String? = null,
            tagObjectId: String? = null,
            sportId: String? = null,
            canSwitchSport: Boolean = true

        ) = PostsContainerFragment().apply {
            // Omitted ids are stored as null values, which the lazy getters read back as null.
            arguments = bundleOf(
                "arg_sport_id" to sportId,
                "arg_can_switch_sport" to canSwitchSport,
                "arg_tag_object_id" to tagObjectId,
                "arg_posts_tag_id" to postsTagId,
            )
        }
    }

    private fun dismissBottomSheet() {
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
    }

    private fun setupViewPager() {
        viewBinding.viewPager.apply {
            // Built on childFragmentManager, so the pages are children of this fragment and are
            // found by sportSelected.
            adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = titlesList.size
                // Position 0 maps to POPULAR, 1 to NEW and 2 to EDITORIAL; any further position
                // passes a null filter. All pages share the same sport, tag and tag object ids.
                override fun createFragment(i: Int): Fragment = PostsFeedFragment.createFragment(
                    when (i) {
                        0 -> PostsFeedFilter.POPULAR
                        1 -> PostsFeedFilter.NEW
                        2 -> PostsFeedFilter.EDITORIAL
                        else -> null
                    },
                    searchPostsKey = startSportId,
                    tagId = postsTagId,
                    tagObjectId = tagObjectId
                )
            }
            // With three titles the limit is three, so every page stays alive once created.
            offscreenPageLimit = titlesList.size
        }
    }

    private fun setupTabLayout() {
        // attach calls configureTab for each position. The pager's adapter must already be set,
        // which onViewCreated ensures by calling setupViewPager first.
        tabLayoutMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, pos ->
            configureTab(tab, pos)
        }.apply { attach() }
    }

    private fun configureTab(tab: TabLayout.Tab, pos: Int) {
        tab.text = titlesList[pos]
    }

    /**
     * The sport label and back button are mutually exclusive: with canSwitchSport true only
     * tvSport shows, otherwise only back.
     */
    private fun initToolbar() = with(viewBinding) {
        tvSport.setVisibleOrGone(canSwitchSport)
        back.setVisibleOrGone(!canSwitchSport)
        tvSport.onSingleClick {
            viewModel.openSportsSelector()
        }
        back.onSingleClick {
            viewModel.goBack()
        }
        ivProfile.onSingleClick {
            viewModel.openProfile()
        }
        ivNotification.onSingleClick {
            viewModel.openProfileNotifications()
        }
        search.onSingleClick {
            viewModel.onSearchClick()
        }

        premiumContainer.onSingleClick {
            viewModel.onPremiumClick()
        }
    }

    private fun render(state: PostsContainerScreenState) = with(viewBinding) {
        // While loading or on error the label is blank. Otherwise it shows the sport's name, or
        // the choose_sport text when there is no sport or its name is empty, for example a null
        // sport with no error.
        tvSport.text = state.selectedSport?.name.orEmpty().resolveSportName(state.loading || state.hasError)
        // The button appears only when both the argument and the state allow it.
        premiumContainer.visibility = if (canSwitchSport && state.showPremiumButton) View.VISIBLE else View.GONE
    }

    /**
     * Loads the given icon into the profile image. A blank value shows the empty drawable with no
     * padding; otherwise the loaded image gets 12dp padding.
     */
    private fun loadSportIcon(icon: String) = with(viewBinding.ivProfile) {
        if (icon.isBlank()) {
            setPadding(0)
            loadImageResource(R.drawable.empty)
        } else {
            val padding = context.dpToPx(12)
            setPadding(padding)
            loadImage(icon, placeholderId = R.drawable.empty)
        }
    }

    private fun sideEffect(effect: PostsContainerSideEffect) {
        when (effect) {
            is PostsContainerSideEffect.SportsLoaded -> {
                // A repeated load while the sheet is open closes it instead of opening another one.
                bottomSheetDialog?.takeIf(BottomSheetDialog::isShowing)?.run {
                    dismiss()
                    bottomSheetDialog = null
                    return
                }
                val dialog = createSportBottomSheet(
                    sports = effect.sports,
                    selectedSportId = effect.selectedSport.id,
                    changeSelectedSport = viewModel::sportSelected
                ).also(BottomSheetDialog::show)
                // Stored so a back press or the next SportsLoaded effect can dismiss it.
                bottomSheetDialog = dialog
            }

            is PostsContainerSideEffect.SportSelected -> sportSelected(effect.selectedSport)
            is PostsContainerSideEffect.PremiumVisibilityChanged -> setNotificationIcon(effect.visible)
            is PostsContainerSideEffect.ShowUserIcon -> loadSportIcon(effect.icon)
        }
    }

    /**
     * The visible flag picks the gradient drawable, otherwise the gray one.
     */
    private fun setNotificationIcon(visible: Boolean) = with(viewBinding.ivNotification) {
        loadImageResource(if (visible) R.drawable.notification_gradient else R.drawable.notification_gray)
    }

    /**
     * hideName takes precedence over a non-empty name.
     */
    private fun String.resolveSportName(hideName: Boolean): String = when {
        hideName -> ""
        isNotEmpty() -> this
        else -> getString(CR.string.choose_sport)
    }

    /**
     * Returns true in both branches. An open sheet is closed first, and only when none is showing
     * does navigation go to the view model.
     */
    override fun onBackPressed(): Boolean {
        if (bottomSheetDialog?.isShowing == true) {
            dismissBottomSheet()
        } else {
            viewModel.goBack()
        }
        return true
    }

    override fun reloadPosts() {
        viewModel.reloadData()
    }

    override fun sportSelected(sportModel: SportModel) {
        // Each child fragment implementing FeedController is told first, then the container
        // reloads its own data for the new sport id.
        childFragmentManager
            .fragments
            .filterIsInstance<FeedController>()
            .forEach { it.sportSelected(sportModel) }

        viewModel.reloadData(sportModel.id)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The module's dependencies are looked up in the application's provider map.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeedPostDependencies::class.java} $this"
        )
        // The chain becomes null and throws IllegalStateException if the application is not a
        // DependenciesProvider, the key is missing or the entry is not a Provider.
        val dependencies = ((hostActivity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(FeedPostDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${FeedPostDependencies::class.java} $hostActivity"
            )
        // init must come before getComponent, and injection must finish before viewModel or
        // screensCounter are used.
        PostsFeedComponentHolder.init(dependencies as FeedPostDependencies)
        PostsFeedComponentHolder.getComponent().injectContainer(this)
    }

    override fun onDestroy() {
        // Pairs with the init in onAttach.
        PostsFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the mediator and clearing the adapter release objects tied to this view, since
        // the fragment can outlive its view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewBinding.viewPager.adapter = null
        bottomSheetDialog?.dismiss()
        snackbar?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        // The counter call runs in lifecycleScope once the fragment is resumed, and the unread
        // discussions count is requested on every resume.
        lifecycleScope.launchWhenResumed {
            screensCounter.get().screenShown(innerScreen = false)
        }
        viewModel.loadUnreadDiscussionsCount()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            setBackgroundResource(R.color.screen_background)

            setupViewPager()
            setupTabLayout()
            initToolbar()

            // Bound to viewLifecycleOwner so rendering stops with the view. It starts after setup,
            // so render finds the toolbar views configured.
            viewModel.observe(
                lifecycleOwner = viewLifecycleOwner,
                state = ::render,
                sideEffect = ::sideEffect
            )

            // Called last, after the views and observers are in place.
            viewModel.onViewCreated()
        }
    }
}
