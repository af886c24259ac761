/*
 * Hosts a comment thread for one content item, with sort type and content id passed through
 * fragment arguments. onAttach looks up CommentsDependencies from the application, starts the
 * feature component and injects this fragment. onViewCreated then binds the renderer, swipe
 * refresh and list, and subscribes to the view model. Each new state goes through render to the
 * adapter, scroll listener, refresh control and renderer, while one-shot effects go through
 * sideEffect. onDestroyView unbinds everything tied to the view, and onDestroy resets the
 * component holder.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.InfiniteScrollListener
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.intent.GooglePlayUtil
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_comments.di.CommentsDependencies
import com.valvorix.features.feature_comments.di.FeatureCommentsComponentHolder
import com.valvorix.features.feature_comments.feature_comments_impl.R
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.FragmentCommentsBinding
import com.valvorix.features.feature_comments.presentation.adapter.CommentsAdapter
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.ClearEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.DeleteEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.DismissEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.EditEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.ErrorEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.ReplyEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.ReportEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.RetryEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.ScrollToPosition
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.SetInput
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.ShowReportSuccessful
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect.SuccessEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class CommentsScreenFragment : Fragment(R.layout.fragment_comments), BackPressListener {

    companion object {

        /**
         * A null type or sortType leaves its keys out entirely, which getSortType later reads as
         * "no sort type".
         */
        fun newInstance(contentId: String?, type: ContentType?, sortType: SortType?): CommentsScreenFragment {
            val fragment = CommentsScreenFragment()
            // Enums are stored as their ordinal plus the enum class name under the "_type" key
            Bundle().apply {
                type?.let {
                    putInt("arg_content_type", it.ordinal)
                    putString("arg_content_type_type", it::class.qualifiedName)
                }
                sortType?.let {
                    putInt("arg_content_sort", it.ordinal)
                    putString("arg_content_sort_type", it::class.qualifiedName)
                }
                // The id is stored even when null, so the key exists with a null value.
                putString("arg_content_id", contentId)
            }.also(fragment::setArguments)
            return fragment
        }
    }

    /**
     * The binding is read from the fragment's view, so it is only touched between onViewCreated
     * and onDestroyView.
     */
    private val viewBinding: FragmentCommentsBinding by viewBinding(FragmentCommentsBinding::bind)

    /**
     * Bound to the view in onViewCreated and unbound in onDestroyView.
     */
    @Inject
    lateinit var commentsUIController: CommentsScreenRenderer

    /**
     * Resolved on first get(), which happens in initRecycler when the adapter is built.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var viewModelFactory: CommentsScreenViewModelFactory

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * The factory comes from injection in onAttach, which runs before anything here first reads
     * the view model.
     */
    private val viewModel: CommentsScreenViewModel by viewModels { viewModelFactory }

    /**
     * Created once per fragment instance and reused across view recreations. It is added to the
     * list in initRecycler and removed in onDestroyView.
     */
    private val loadMoreScrollListener: InfiniteScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        InfiniteScrollListener(viewModel::loadMore)
    }

    /**
     * Forwards every edit to the view model, with a null editable sent as an empty string.
     */
    private val textWatcher = object : TextWatcherListener {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            viewModel.commentInputTextChanged(editable?.toString().orEmpty())
        }
    }

    private fun render(state: CommentsScreenState) {
        // After onDestroyView the adapter is null, so the safe cast skips the item update.
        viewBinding.rvComments.run {
            (adapter as? CommentsAdapter)?.items = state.data
            // While a load is in progress, the list jumps to its last index to keep the end in
            // view.
            if (state.loading) {
                scrollToPosition(state.data.lastIndex)
            }
        }
        // The listener gets true only when more pages exist, no error is set and nothing is
        // loading. For example, hasMore=true, error=null and loading=false gives true, while any
        // error gives false.
        loadMoreScrollListener.setLoading(state.hasMore && state.error == null && !state.loading)
        viewBinding.srlContainer.setRefreshEnabled(state.refreshEnabled)
        commentsUIController.render(state)
    }

    /**
     * Plain effects are matched by identity, while ShowReportSuccessful, SetInput and
     * ScrollToPosition carry data and are matched with is.
     */
    private fun sideEffect(effect: CommentsSideEffect) {
        when (effect) {
            ReplyEffect -> commentsUIController.showLoadMoreSnackbar(viewModel::loadMore)
            ErrorEffect, SuccessEffect, EditEffect -> commentsUIController.showSideEffect(sideEffect = effect)
            ClearEffect -> commentsUIController.clearInput()
            DismissEffect -> {
                // The keyboard is hidden first, and only then is focus taken from the input field.
                viewBinding.commentInput.etComment.hideKeyboard()
                viewBinding.commentInput.etComment.clearFocus()
            }
            is ShowReportSuccessful, DeleteEffect -> commentsUIController.showComplaintStatus(sideEffect = effect)
            is SetInput -> commentsUIController.setInputText(inputText = effect.text)
            RetryEffect, ReportEffect -> commentsUIController.showSideEffect(sideEffect = effect)
            is ScrollToPosition -> viewBinding.rvComments.fastSmoothScrollToPosition(position = effect.position)
        }
    }

    /**
     * Returns null when there are no arguments or the stored class name is not SortType's, which
     * includes a null sortType in newInstance. If the name matches but the ordinal is missing (-1
     * by default) or negative, it falls back to BEST. Ordinal 0 maps to SortType.values()[0].
     */
    private fun getSortType(): SortType? {
        return arguments?.let { arguments ->
            if (arguments.getString("arg_content_sort_type") == SortType::class.qualifiedName) {
                arguments.getInt("arg_content_sort", -1).takeIf { it >= 0 }?.let { SortType.values()[it] }
                    ?: SortType.BEST
            } else null
        }
    }

    /**
     * The adapter's screen key includes the sort name, so a missing sort type gives
     * "comments_screen_null". Both reply listeners go to the same view model method. Only ad
     * callbacks pass the ad's mainUnitId rather than the whole object.
     */
    private fun initRecycler() {
        viewBinding.rvComments.apply {
            addOnScrollListener(loadMoreScrollListener)
            val sortType = getSortType()
            adapter = CommentsAdapter(
                screenKey = "comments_screen_${sortType?.name}",
                lifecycleOwner = viewLifecycleOwner,
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openProfileListener = viewModel::openProfile,
                replyResponseListener = viewModel::replyResponse,
                replyParentListener = viewModel::replyResponse,
                voteClickListener = viewModel::makeVote,
                expandParentListener = viewModel::expandParentComment,
                commentReportClickListener = viewModel::reportComment,
                commentEditClick = viewModel::editCommentClick,
                commentDeleteClick = viewModel::deleteComment,
                loadMoreResponsesListener = viewModel::loadMoreResponses,
                retryLoadListener = viewModel::reloadData,
                adShownListener = { viewModel.adShown(it.mainUnitId) },
                adClickListener = { viewModel.adClick(it.mainUnitId) },
                reportDialogShownListener = viewModel::reportDialogShown,
                onLoadMoreRetryClick = viewModel::onLoadMoreRetryClick,
                onContentBlockerUpdateCLick = { GooglePlayUtil.openInGooglePlay(requireContext()) },
                onAdminMenuClick = viewModel::onAdminMenuClick,
                onCopyCommentClick = { requireContext().copyToClipboard(text = it) },
                onShowHiddenCommentClick = viewModel::onShowHiddenCommentClick,
                onPremiumClick = viewModel::onPremiumClick
            )
            // Item animations are turned off, so list updates from render apply without animating.
            itemAnimator = null
        }
    }

    /**
     * Pull-to-refresh uses the same reloadData that the adapter's retry callback calls.
     */
    private fun initSwipeRefresh() {
        viewBinding.srlContainer.run {
            setColorSchemeColors(requireContext().getColorCompat(CommonR.color.n0))
            setOnRefreshListener {
                viewModel.reloadData()
            }
        }
    }

    /**
     * Always consumes the back press and leaves the outcome to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClick()
        return true
    }

    override fun onAttach(context: Context) {
        // Injection needs a live activity, and this throws before anything is initialized if there
        // is none.
        val activity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${CommentsDependencies::class.java} $this"
        )
        // The application context must implement DependenciesProvider and map the
        // CommentsDependencies class to a Provider. Any missing step leaves provider null and
        // leads to the IllegalStateException below.
        val provider = (activity.applicationContext as? DependenciesProvider)
            ?.dependencies?.get(CommentsDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${CommentsDependencies::class.java} $activity"
            )
        // The component holder must be initialized before its component is read for injection.
        // Both happen before super.onAttach, so the injected fields are set before any later
        // lifecycle step.
        FeatureCommentsComponentHolder.initialize(dependencies as CommentsDependencies)
        FeatureCommentsComponentHolder.component.injectCommentsScreen(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Undoes the initialize done in onAttach, once per fragment instance.
        FeatureCommentsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the renderer, adapter, scroll listener and refresh
        // callback are released here. Otherwise they would keep referencing views that are being
        // destroyed.
        commentsUIController.unbind()
        viewBinding.rvComments.adapter = null
        viewBinding.rvComments.removeOnScrollListener(loadMoreScrollListener)
        viewBinding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the field's current text on every resume, so the view model's copy matches the
        // field even when no change event fired.
        viewModel.commentInputTextChanged(viewBinding.commentInput.etComment.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenShown()
        // The renderer is bound before the list is set up and before observe, so it already holds
        // the binding when the first state reaches render.
        commentsUIController.bind(
            binding = viewBinding,
            textWatcher = textWatcher,
            closeReplyComment = viewModel::closeReplyComment,
            sendComment = viewModel::sendComment
        )
        initSwipeRefresh()
        initRecycler()
        // The subscription follows the view's lifecycle, so render and sideEffect only run while
        // the view exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        // This uses the fragment's scope, not the view's, so each view creation launches a new
        // block that counts this as an inner screen once the fragment is started.
        lifecycleScope.launchWhenStarted {
            screensCounter.get().screenShown(innerScreen = true)
        }
    }
}
