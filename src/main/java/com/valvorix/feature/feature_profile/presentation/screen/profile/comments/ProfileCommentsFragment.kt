/*
 * Shows the profile comments Compose screen inside a fragment. onAttach looks up
 * ProfileDependencies through the application context, initialises ProfileComponentHolder and
 * injects the factory that the lazily created view model uses. The composed screen collects the
 * view model's state and sends retry, refresh, scroll-end and click events back to it. onResume
 * reports the screen as shown, and onDestroy resets the holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.compose.extensions.toComposeView
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.compose.ProfileCommentsScreen
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.model.ProfileCommentParentObjectUIModel
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModel
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.compose.collectAsState

class ProfileCommentsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * This lambda runs only when viewModel is first read, which happens after onAttach has set the
     * lateinit viewModelFactory; an earlier read would throw.
     */
    private val viewModel by viewModels<ProfileCommentsViewModel> {
        viewModelFactory.get()
    }

    // Created once and reused across recompositions
    private var listState: LazyListState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        return toComposeView {
            // rememberLazyListState runs only on the first composition; because the result is kept
            // in a fragment field, a recreated view reuses the same list state.
            if (listState == null) listState = rememberLazyListState()
            val state = viewModel.collectAsState().value
            // remember keeps these lambdas the same across recompositions; reloadData serves both
            // retry and refresh, and loadMore serves both scroll end and load-more retry.
            val reloadData: () -> Unit = remember { { viewModel.reloadData() } }
            val loadMore: () -> Unit = remember { { viewModel.loadMore() } }
            // The trailing Unit fixes the lambda type to (ProfileCommentParentObjectUIModel) ->
            // Unit whatever the view model method returns.
            val onCommentClick = remember {
                { parentObject: ProfileCommentParentObjectUIModel -> viewModel.onCommentClick(parentObject); Unit }
            }
            val onParentContentTitleClick = remember {
                { parentObject: ProfileCommentParentObjectUIModel -> viewModel.onParentContentTitleClick(parentObject); Unit }
            }
            ProfileCommentsScreen(
                state = state,
                listState = listState.identity(),
                onRetryClick = reloadData,
                onRefresh = reloadData,
                onParentContentTitleClick = onParentContentTitleClick,
                onCommentClick = onCommentClick,
                onRetryLoadMore = loadMore,
                onScrollEnd = loadMore,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the fragment has no activity; the lookup then goes through that activity's
        // applicationContext.
        val application = activity ?: throw NullPointerException("Can not find live activity component dependencies for ${ProfileDependencies::class.java} ${this@ProfileCommentsFragment}")
        ((application.applicationContext as? DependenciesProvider)?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>)?.get()?.let {
            // Reached only when applicationContext is a DependenciesProvider whose map holds a
            // Provider for ProfileDependencies with a non-null value; every other case ends in
            // error(), an IllegalStateException.
            ProfileComponentHolder.init(it as ProfileDependencies)
        } ?: error("Can not find component dependencies for ${ProfileDependencies::class.java} $application")

        // Runs after init in the same call, so viewModelFactory is set before anything reads
        // viewModel.
        ProfileComponentHolder.getComponent().injectComments(this)
    }

    override fun onDestroy() {
        // Clears the holder before the superclass teardown; the next onAttach initialises it
        // again.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back to this screen reports it again.
        viewModel.screenShown()
    }

    companion object {

        fun newInstance(userId: String): ProfileCommentsFragment {
            val fragment = ProfileCommentsFragment()
            // Kept in arguments, which Fragment restores after recreation; nothing in this class
            // reads the key.
            val arguments = bundleOf("arg_profile_user_id" to userId)
            fragment.arguments = arguments
            return fragment
        }
    }
}
