/*
 * Hosts the chat feed screen as a Compose view inside a fragment. On attach it pulls the feature's
 * dependencies from the application's provider map, initialises the component holder and injects
 * the factory that builds the view model, and onDestroy resets that holder. The composed screen
 * renders the view model's state and forwards each user action to a view model method. Side
 * effects coming back from the view model, here only a scroll-to-top request, act on a list state
 * the fragment keeps.
 */
package com.valvorix.feature_chat_feed.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.feature_chat_feed.di.ChatFeedComponentHolder
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies
import com.valvorix.feature_chat_feed.presentation.compose.ChatFeedScreen
import com.valvorix.feature_chat_feed.presentation.state.ChatFeedSideEffect
import com.valvorix.feature_chat_feed.presentation.view_model.ChatFeedViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import kotlinx.coroutines.launch

class ChatFeedFragment : Fragment(), BackPressListener {

    companion object {
        fun newInstance() = ChatFeedFragment()
    }

    @Inject
    lateinit var factoryCreator: dagger.Lazy<ViewModelProvider.Factory>
    /**
     * Resolved lazily, so the factory is only read on first access to viewModel, which must come
     * after injection in onAttach.
     */
    private val viewModel by viewModels<ChatFeedViewModel> { factoryCreator.get() }
    /**
     * Created on the first composition and then reused from this field, so later compositions and
     * recreated views of the same fragment share one scroll state.
     */
    private var listState: LazyListState? = null

    /**
     * Always reports the press as handled after passing it to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Look up this feature's dependencies in the application's provider map
        val currentActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ChatFeedDependencies::class.java} $this"
        )
        // A failed cast at any step here leaves the value null and ends in the
        // IllegalStateException below.
        val dependenciesProvider = currentActivity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(ChatFeedDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ChatFeedDependencies::class.java} $currentActivity"
            )
        // Must run before getComponent, which reads the component set up here.
        ChatFeedComponentHolder.init(dependencies as ChatFeedDependencies)
        ChatFeedComponentHolder.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Cleared before super so that a new attach can initialise the holder again.
        ChatFeedComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        // Runs on every resume, including returns from other screens, not only on first display.
        viewModel.onScreenShown()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = toComposeView {
        if (listState == null) {
            listState = rememberLazyListState()
        }
        val viewState = viewModel.collectAsState()
        // Remember without keys keeps the same lambda instances across recompositions, so the
        // screen gets stable callbacks.
        val onSearchClick: () -> Unit = remember { { viewModel.onSearchClick() } }
        val onNotificationsClick: () -> Unit = remember { { viewModel.onNotificationsClick() } }
        val onChatClick: (String) -> Unit = remember { { id -> viewModel.onChatClick(id) } }
        val onRetryClick: () -> Unit = remember { { viewModel.onRetryClick() } }
        val onRefresh: () -> Unit = remember { { viewModel.onRefresh() } }
        val onPremiumClick: () -> Unit = remember { { viewModel.onPremiumBtnClick() } }
        ChatFeedScreen(
            state = viewState.value,
            listState = identity(listState),
            onSearchClick = onSearchClick,
            onNotificationsClick = onNotificationsClick,
            onChatClick = onChatClick,
            onRetryClick = onRetryClick,
            onPremiumClick = onPremiumClick,
            onRefresh = onRefresh
        )
        // Keyed on Unit, so it runs once when this content enters composition; collection is bound
        // to viewLifecycleOwner and stops with the view.
        LaunchedEffect(Unit) {
            viewModel.observe(lifecycleOwner = viewLifecycleOwner, sideEffect = ::sideEffect)
        }
    }

    private fun sideEffect(sideEffect: ChatFeedSideEffect) {
        when (sideEffect) {
            ChatFeedSideEffect.ScrollToTop -> {
                // Launched on the fragment's scope because scrollToItem suspends; if listState is
                // still null, nothing happens.
                lifecycleScope.launch {
                    listState?.scrollToItem(0)
                }
            }
        }
    }
}
