/*
 * Hosts a three-tab comments screen for one news item or post: a ViewPager2 whose pages are
 * CommentsScreenFragment instances, one per sort order, under a TabLayout labelled from the same
 * title list. The Factory methods put the content id, the ContentType ordinal and a type marker
 * into the arguments, which the lazy properties read back and pass to every page. Dependencies are
 * injected in onAttach through FeatureCommentsComponentHolder, which onDestroy resets.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments_container

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponentHolder
import com.valvorix.features.feature_comments.feature_comments_impl.R
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.FragmentCommentsContainerBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsScreenFragment
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model.CommentsContainerViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import javax.inject.Inject
import javax.inject.Provider

class CommentsContainerFragment : Fragment(R.layout.fragment_comments_container), BackPressListener {

    @Inject
    lateinit var viewModelFactory: CommentsContainerViewModelFactory

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    @Inject
    lateinit var screenFactory: Lazy<AdsDelegatesProvider>

    private val viewBinding by viewBinding(FragmentCommentsContainerBinding::bind)
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * viewModelFactory is only set in onAttach, so the view model can't be read before the
     * fragment is attached.
     */
    private val viewModel by viewModels<CommentsContainerViewModel> { viewModelFactory }
    private val contentId by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getString(ARG_CONTENT_ID) }

    // Null when the stored type marker does not belong to ContentType; POST when no valid ordinal was stored.
    private val contentType by lazy(LazyThreadSafetyMode.NONE) {
        val args = requireArguments()
        // The ordinal is read only when the marker string the factories write next to it equals
        // ContentType's qualified name.
        if (args.getString("${ARG_CONTENT_TYPE}_type") == ContentType::class.qualifiedName) {
            // A missing int reads as -1, which takeIf turns into null so the POST fallback
            // applies; NEWS stored by newInstanceForNews reads back as its own ordinal.
            val ordinal = args.getInt(ARG_CONTENT_TYPE, -1).takeIf { it >= 0 }
            ordinal?.let { ContentType.values()[it] } ?: ContentType.POST
        } else {
            null
        }
    }
    /**
     * This order defines the pager: the list size, 3, is the page count and the offscreen limit,
     * and index i labels the page that createFragment builds with the i-th sort type.
     */
    private val titlesList by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            getString(com.valvorix.common.common_strings.R.string.best),
            getString(com.valvorix.common.common_strings.R.string.new_),
            getString(com.valvorix.common.common_strings.R.string.first),
        )
    }

    /**
     * Returns true after handing navigation to the view model, the same call the back button
     * makes.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        return true
    }

    /**
     * Injection runs before super.onAttach so the injected fields are set before any later
     * callback reads them.
     */
    override fun onAttach(context: Context) {
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${CommentsDependencies::class.java} $this"
            )
        // The application context must implement DependenciesProvider; its entry for
        // CommentsDependencies is a Provider whose get() yields the dependencies, and a missing
        // provider or entry ends in the IllegalStateException.
        val dependenciesProvider = hostActivity.applicationContext as? DependenciesProvider
        val dependencies = (dependenciesProvider?.dependencies?.get(CommentsDependencies::class.java) as? Provider<*>)
            ?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommentsDependencies::class.java} $hostActivity"
            )
        FeatureCommentsComponentHolder.initialize(dependencies as CommentsDependencies)
        FeatureCommentsComponentHolder.component.injectCommentsContainer(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Resets the holder that onAttach initialized; each new attach initializes it again before
        // injecting.
        FeatureCommentsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the mediator and adapter bound to the old views
        // are released here and onViewCreated builds new ones.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewBinding.vpPager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(com.valvorix.common.common_resources.R.color.white)
        setupPager()
        setupTabs()
        viewBinding.btnBack.setOnClickListener(::onBackClick)
        // Waits until the lifecycle reaches STARTED, then reports a top-level screen; the Lazy
        // defers creating ScreensCounter until this point.
        lifecycleScope.launchWhenStarted {
            screensCounter.get()
                .screenShown(innerScreen = false)
        }
    }

    private fun setupPager() = with(viewBinding) {
        val pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = titlesList.size

            override fun createFragment(position: Int): Fragment {
                // Positions follow titlesList order, e.g. position 1 gives SortType.NEW under the
                // new_ tab; with three items the null branch is not reached.
                val sortType = when (position) {
                    0 -> SortType.BEST
                    1 -> SortType.NEW
                    2 -> SortType.AT_FIRST
                    else -> null
                }
                return CommentsScreenFragment.newInstance(contentId, contentType, sortType)
            }
        }
        vpPager.adapter = pagerAdapter
        // A limit equal to the page count keeps all pages alive instead of recreating them on
        // swipe.
        vpPager.offscreenPageLimit = titlesList.size
    }

    private fun setupTabs() {
        // Kept in tabLayoutMediator so onDestroyView can detach it.
        val mediator = TabLayoutMediator(viewBinding.tlTabs, viewBinding.vpPager) { tabLayoutTab, position ->
            bindTab(tab = tabLayoutTab, position = position)
        }
        mediator.attach()
        tabLayoutMediator = mediator
    }

    private fun bindTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        tab.text = titlesList[position]
    }

    private fun onBackClick(view: View) {
        viewModel.navigateBack()
    }

    companion object Factory {
        private const val ARG_CONTENT_ID = "arg_content_id"
        private const val ARG_CONTENT_TYPE = "arg_content_type"

        fun newInstanceForNews(
            newsId: String,
        ): CommentsContainerFragment = CommentsContainerFragment().apply {
            // Stores the ordinal with the marker that contentType checks; newInstanceForPost
            // writes the same keys for POST.
            val type = ContentType.NEWS
            arguments = Bundle().apply {
                putInt(ARG_CONTENT_TYPE, type.ordinal)
                putString("${ARG_CONTENT_TYPE}_type", type::class.qualifiedName)
                putString(ARG_CONTENT_ID, newsId)
            }
        }

        fun newInstanceForPost(
            postId: String,
        ): CommentsContainerFragment = CommentsContainerFragment().apply {
            val type = ContentType.POST
            arguments = Bundle().apply {
                putInt(ARG_CONTENT_TYPE, type.ordinal)
                putString("${ARG_CONTENT_TYPE}_type", type::class.qualifiedName)
                putString(ARG_CONTENT_ID, postId)
            }
        }
    }
}
