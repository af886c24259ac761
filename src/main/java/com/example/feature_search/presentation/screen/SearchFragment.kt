/*
 * Hosts the search screen as a Compose view inside a fragment and wires its user actions to
 * SearchViewModel. onAttach looks up SearchDependencies in the application's provider map,
 * initialises FeatureSearchHolder and injects the view-model factory, so it must run before
 * viewModel is first read in onCreateView. The composition copies its list state and coroutine
 * scope into fields so that the TabReselected side effect, which arrives outside composition, can
 * scroll the list to the top. onDestroy resets the holder.
 */
package com.example.feature_search.presentation.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.example.feature_search.di.FeatureSearchHolder
import com.example.feature_search.di.SearchDependencies
import com.example.feature_search.presentation.screen.state.SearchScreenSideEffect
import com.example.feature_search.presentation.screen.view_model.SearchViewModel
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

class SearchFragment : Fragment(), BackPressListener {

    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * The factory lambda runs only on first access of viewModel, in onCreateView after onAttach
     * has set factoryCreator; reading it earlier would fail on the uninitialised lateinit.
     */
    private val viewModel: SearchViewModel by viewModels { factoryCreator.get() }

    /**
     * Both this and coroutineScope stay null until the content first composes, and sideEffect then
     * does nothing.
     */
    private var lazyListState: LazyListState? = null

    private var coroutineScope: CoroutineScope? = null

    /**
     * Last submitted pattern, fed back as the initial text on each recomposition; it is not saved
     * in a bundle, so it lasts only as long as this fragment instance.
     */
    private var searchPattern: String = ""

    /**
     * False when no arguments were set, for example when the fragment is built without
     * newInstance, which hides the back button.
     */
    private val isInStack: Boolean
        get() = this.arguments?.getBoolean(ARG_IN_STACK) ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${SearchDependencies::class.java} $this"
            )
        // Dependencies are looked up in the application's provider map by their interface
        val provider = (activity.applicationContext as? DependenciesProvider)
            ?.dependencies
            ?.get(SearchDependencies::class.java) as? Provider<*>
        // Throws if the application is not a DependenciesProvider, has no entry for
        // SearchDependencies, or that entry is not a Provider.
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${SearchDependencies::class.java} $activity"
            )
        FeatureSearchHolder.init(dependencies as SearchDependencies)
        FeatureSearchHolder.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also {
        it.setContent {
            // Remembered across recompositions, then copied into the fields so that sideEffect can
            // reach them.
            lazyListState = rememberLazyListState()
            coroutineScope = rememberCoroutineScope()

            val state = viewModel.collectAsState()

            // onSearch stores the pattern before querying so that recomposition keeps showing the
            // typed text.
            SearchScreen(
                text = searchPattern,
                showBack = isInStack,
                state = state.value,
                listState = identity(lazyListState),
                onSearch = { pattern ->
                    searchPattern = pattern
                    viewModel.searchTag(value = pattern)
                },
                onTagClick = viewModel::openTag,
                onRetryClick = viewModel::reloadData,
                onProfileCLick = viewModel::openProfile,
                onNotificationsClick = viewModel::openProfileNotifications,
                onBackClick = viewModel::goBack
            )
        }

        // Collection is tied to the view lifecycle, so side effects stop arriving once the view is
        // destroyed.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            sideEffect = ::sideEffect
        )
        viewModel.onViewCreated()
    }

    override fun onDestroy() {
        // The next onAttach calls init again and rebuilds the component.
        FeatureSearchHolder.reset()
        super.onDestroy()
    }

    override fun onPause() {
        requireActivity().hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        // Runs on every resume, including returns from other screens.
        viewModel.searchScreenShown()
        viewModel.loadUnreadDiscussionsCount()
        super.onResume()
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBack()
        // Always consumes the back press; the view model's goBack decides the navigation.
        return true
    }

    private fun sideEffect(sideEffect: SearchScreenSideEffect) {
        when (sideEffect) {
            // scrollToItem suspends, so it is launched in the composition's scope.
            SearchScreenSideEffect.TabReselected -> coroutineScope?.launch {
                lazyListState?.scrollToItem(0)
            }
        }
    }

    companion object {
        private const val ARG_IN_STACK = "in_stack"

        /**
         * Keeping inStack in arguments lets it survive recreation of the fragment by the system.
         */
        fun newInstance(inStack: Boolean): Fragment = SearchFragment().apply {
            arguments = bundleOf(ARG_IN_STACK to inStack)
        }
    }
}
