package com.valvorix.features.content.feature_content_news.presentation.screen

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.ActionInteractor
import com.example.feature_comments_api.domain.interactor.action.DeleteCommentInteractor
import com.example.feature_comments_api.domain.interactor.action.EditCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsFeedInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminChecker
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsConfigProvider
import com.valvorix.common.common_bl.ads.domain.FooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.copy
import com.valvorix.common.common_ui.presentation.extensions.fastSmoothScrollToPosition
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.di.NewsComponentHolder
import com.valvorix.features.content.feature_content_news.di.NewsDependencies
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import com.valvorix.features.content.feature_content_news.presentation.adapter.delegates.NewsContentAdapter
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class NewsFragment : BaseContentFragment() {

    private val binding get() = viewBinding

    @Inject
    lateinit var factoryCreator: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var adsDugoutViewController: AdWebViewController

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    private var snackbar: Snackbar? = null

    private val viewModelLazy: NewsViewModel by viewModels { factoryCreator.get() }

    /**
     * A null Editable is reported as an empty string, so the view model never receives null text.
     */
    private val commentTextWatcher = object : TextWatcherListener {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            viewModelLazy.commentInputTextChanged(s?.toString() ?: "")
        }
    }

    /**
     * The holder is released once per fragment instance. The next onAttach builds a fresh
     * component through init.
     */
    override fun onDestroy() {
        NewsComponentHolder.release()
        super.onDestroy()
    }

    /**
     * The screen view is reported each time the view is torn down. The snackbar is dismissed and
     * dropped so it does not outlive the binding root it was attached to.
     */
    override fun onDestroyView() {
        viewModelLazy.trackScreenView()
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initListeners()
        // Screen-shown is signalled before observation starts, so the first rendered state can
        // already reflect it.
        viewModelLazy.screenShown()
        // Bound to the view lifecycle, so render and sideEffect only run while the binding exists.
        viewModelLazy.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        // This uses the fragment's scope, not the view's, and waits until STARTED. Every
        // onViewCreated launches one more count.
        lifecycleScope.launchWhenStarted { screensCounter.get().screenShown(innerScreen = false) }
    }

    override fun retryLoading() {
        viewModelLazy.reloadData()
    }

    override fun refreshContent() {
        viewModelLazy.refreshContent()
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            // The arguments are positional and must follow the adapter's constructor order.
            // openBrowser and replyResponse each fill two slots.
            adapter = NewsContentAdapter(
                adsDugoutViewController,
                adsDelegatesProvider.get(),
                { viewModelLazy.sendComment() },
                { viewModelLazy.commentInputTextChanged(it) },
                { viewModelLazy.openSourceLink(it) },
                { viewModelLazy.openTextLink(it) },
                { viewModelLazy.openBrowser(it) },
                { viewModelLazy.openBrowser(it) },
                { viewModelLazy.openComments(it) },
                { viewModelLazy.openAllComments() },
                { viewModelLazy.openTag(it) },
                { viewModelLazy.reloadData() },
                { viewModelLazy.openProfile(it) },
                { viewModelLazy.structuredElementShown(it) },
                { viewModelLazy.adShown(it) },
                { viewModelLazy.adClick(it) },
                { viewModelLazy.loadMoreResponses(it) },
                { viewModelLazy.replyResponse(it) },
                { viewModelLazy.replyResponse(it) },
                { id, grade, isCurrentValue -> viewModelLazy.commentMakeVote(id, grade, isCurrentValue) },
                { viewModelLazy.expandParentComment(it) },
                { id, text -> viewModelLazy.reportComment(id, text) },
                { oldCommentId, text -> viewModelLazy.editCommentClick(oldCommentId, text) },
                { oldCommentId, replyComment -> viewModelLazy.deleteComment(oldCommentId, replyComment) },
                { viewModelLazy.openMatchBroadcastListener(it) },
                { viewModelLazy.openMatchStatisticsListener(it) },
                { viewModelLazy.openMatchListener(it) },
                { player, matchId -> viewModelLazy.openPlayerListener(player, matchId) },
                { viewModelLazy.openStadiumListener(it) },
                { viewModelLazy.matchWidgetShownListener(it) },
                { viewModelLazy.reportDialogShown(it) },
                { viewModelLazy.reportNews(it) },
                { viewModelLazy.reportNewsDialogShow() },
                { url, isExternalShare, isWithoutProfile -> shareContent(url, isExternalShare, isWithoutProfile) },
                { viewModelLazy.imageClicked(it) },
                { viewModelLazy.onAdminMenuClick(it) },
                { text -> requireContext().copy(text) },
                { viewModelLazy.onShowHiddenCommentClick(it) },
                { viewModelLazy.onPremiumClick() },
                viewLifecycleOwner.lifecycle,
            )
            // Item change animations are off, so each setItems from render shows its result
            // directly.
            itemAnimator = null
        }
    }

    override fun render(contentScreenState: ContentScreenState) {
        super.render(contentScreenState)
        (binding.recyclerView.adapter as? NewsContentAdapter)?.setItems(contentScreenState.data)
        renderState(contentScreenState)
        // When the dugout ad is visible, its content and close callback are bound. Otherwise the
        // controller only receives the binding and gets no content.
        if (contentScreenState.dugoutAdState.showing) {
            adsDugoutViewController.bindAdContent(binding.dugoutInclude, contentScreenState.dugoutAdState.content) {
                viewModelLazy.onDugoutCloseClick()
            }
        } else {
            adsDugoutViewController.setBinding(binding.dugoutInclude)
        }
    }

    private fun renderState(state: ContentScreenState) {
        binding.commentInclude.root.setVisible(!state.isContentUnavailable)
        // The parent-comment row is shared by reply and edit modes.
        binding.commentInclude.gParentComment.setVisible(state.commentToReply != null || state.isEditMode)
        // The send icon and the progress bar are never shown together.
        binding.commentInclude.ivSend.setVisible(!state.isSendingComment)
        binding.commentInclude.pbLoading.setVisible(state.isSendingComment)
        binding.commentInclude.ivAvatar.loadImage(state.userAvatar, R.drawable.ic_avatar_placeholder)
        // Edit mode takes precedence over a pending reply. The author line shows the edit title
        // and the quoted text is cleared and hidden.
        if (state.isEditMode) {
            binding.commentInclude.tvParentCommentAuthor.text = getString(StringsR.string.comment_edit_mode_title)
            binding.commentInclude.tvParentComment.text = ""
            binding.commentInclude.tvParentComment.visibility = View.GONE
        } else {
            // With neither a reply nor edit mode, the old texts stay in place, but the row is
            // already hidden above.
            state.commentToReply?.let {
                binding.commentInclude.tvParentCommentAuthor.text = it.userName
                binding.commentInclude.tvParentComment.text = it.comment
                binding.commentInclude.tvParentComment.visibility = View.VISIBLE
            }
        }
    }

    private fun initListeners() {
        binding.commentInclude.vBottomDivider.setVisible(true)
        binding.commentInclude.ivCloseReply.setOnClickListener(::onCloseReplyClick)
        binding.commentInclude.ivSend.setOnClickListener(::onSendCommentClick)
        binding.commentInclude.etComment.addTextChangedListener(commentTextWatcher)
    }

    private fun onCloseReplyClick(view: View) {
        viewModelLazy.closeReplyComment()
    }

    /**
     * setText fires commentTextWatcher, so the view model receives this text back. The cursor is
     * then moved to the end.
     */
    private fun setCommentText(text: String) {
        binding.commentInclude.etComment.apply {
            setText(text)
            showKeyboard()
            setSelection(this.text.length)
        }
    }

    private fun onSendCommentClick(view: View) {
        viewModelLazy.sendComment()
    }

    private fun shareContent(url: String, isExternalShare: Boolean, isWithoutProfile: Boolean) {
        viewModelLazy.trackShare(isExternalShare, isWithoutProfile)
        // The share is tracked before the URL is handed over, so it is counted even if sharing
        // then fails.
        super.shareUrl(url)
    }

    /**
     * Only one of these snackbars is kept, and a new one replaces the shown one. Events without
     * their own text, such as ShowError, get the generic error text.
     */
    private fun showSnackbar(event: NewsScreenEvent) {
        snackbar?.dismiss()
        val snackbarText = when (event) {
            NewsScreenEvent.ClickRetry -> getString(StringsR.string.snackbar_click_retry)
            NewsScreenEvent.ShowLoading -> getString(StringsR.string.snackbar_show_loading)
            NewsScreenEvent.ClickDelete -> getString(StringsR.string.snackbar_click_delete)
            NewsScreenEvent.ClickReport -> getString(StringsR.string.snackbar_click_report)
            else -> getString(StringsR.string.snackbar_error)
        }
        snackbar = Snackbar.make(binding.root, snackbarText, Snackbar.LENGTH_SHORT).also { it.show() }
    }

    /**
     * These snackbars are not stored in the snackbar field. Neither showSnackbar nor onDestroyView
     * dismisses them.
     */
    private fun showComplaintSnackbar(event: NewsScreenEvent) {
        val text = when {
            event is NewsScreenEvent.ShowReportSuccessful && event.status == ComplaintStatus.OPEN -> {
                getString(StringsR.string.complaint_status_open)
            }
            event is NewsScreenEvent.ShowReportSuccessful && event.status == ComplaintStatus.APPROVED -> {
                getString(StringsR.string.complaint_status_approved)
            }
            // A ComplaintStatus other than these three, or any other event, gets the default text.
            event is NewsScreenEvent.ShowReportSuccessful && event.status == ComplaintStatus.DECLINED -> {
                getString(StringsR.string.complaint_status_declined)
            }
            else -> getString(StringsR.string.complaint_status_default)
        }
        Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT)
            .also {
                it.show()
            }
    }

    /**
     * Object events are matched with ==, and events carrying data are matched with is. Order
     * matters only where both could apply.
     */
    private fun sideEffect(event: NewsScreenEvent) {
        when {
            event == NewsScreenEvent.ShowLoading -> showSnackbar(event)
            event == NewsScreenEvent.ShowError -> showSnackbar(event)
            event == NewsScreenEvent.ClickDelete -> showSnackbar(event)
            event == NewsScreenEvent.ClickBack -> clearCommentInput()
            event is NewsScreenEvent.SetInput -> setCommentText(event.text)
            // ClickEdit is not a ShowReportSuccessful, so it always gets the default complaint
            // text.
            event == NewsScreenEvent.ClickEdit -> {
                showComplaintSnackbar(event)
            }
            event is NewsScreenEvent.ShowReportSuccessful -> {
                showComplaintSnackbar(event)
            }
            event == NewsScreenEvent.ClickRetry -> showSnackbar(event)
            event == NewsScreenEvent.ClickReport -> showSnackbar(event)
            event is NewsScreenEvent.ScrollToPosition -> binding.recyclerView.fastSmoothScrollToPosition(event.position)

            else -> {
                binding.commentInclude.etComment.hideKeyboard()
                binding.commentInclude.etComment.clearFocus()
            }
        }
    }

    /**
     * The watcher is detached while clearing, so the emptied field is not reported back to the
     * view model. setText(null) leaves the field empty.
     */
    private fun clearCommentInput() {
        binding.commentInclude.etComment.apply {
            this.removeTextChangedListener(commentTextWatcher)
            setText(null)
            this.addTextChangedListener(commentTextWatcher)
        }
    }

    override fun onAttach(context: Context) {
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${NewsDependencies::class.java} $this"
            )
        // Dependencies are looked up in the map the application exposes, keyed by the dependencies interface
        val dependenciesProvider = hostActivity.applicationContext as? DependenciesProvider
        // A missing entry, or an entry that is not a Provider, leaves this null and ends in the
        // IllegalStateException below rather than a later crash.
        val provider = dependenciesProvider?.dependencies?.get(NewsDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${NewsDependencies::class.java} $hostActivity"
            )
        // This cast fails with ClassCastException if the map holds dependencies of another type
        // under this key.
        NewsComponentHolder.init(dependencies as NewsDependencies)
        NewsComponentHolder.getComponent().inject(this)
        super.onAttach(context)
    }

    companion object {

        /**
         * These argument keys must match the ones read in ViewModelFactory.create. A null langCode
         * is stored as null and read back there as an empty string.
         */
        fun newInstance(newsId: String, langCode: String?): NewsFragment {
            return NewsFragment().apply {
                arguments = bundleOf(
                    "arg_news_id" to newsId,
                    "arg_lang_code" to langCode,
                )
            }
        }
    }

    /**
     * Each dependency is wrapped in a Provider, so it is resolved only when a view model is
     * actually created.
     */
    class ViewModelFactory @Inject constructor(
        private val newsInteractor: Provider<NewsInteractor>,
        private val contentStateReducer: Provider<NewsCommentCountReducer>,
        private val commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
        private val newsAnalyticsInteractor: Provider<NewsAnalytics>,
        private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
        private val sendCommentInteractor: Provider<ActionInteractor>,
        private val voteInteractor: Provider<VoteInteractor>,
        private val complaintsInteractor: Provider<ComplaintsInteractor>,
        private val commentsAnalyticsInteractor: Provider<CommentsAnalytics>,
        private val shareAnalyticsInteractor: Provider<AnalyticsInteractor>,
        private val matchWidgetAnalyticsInteractor: Provider<AnalyticsEventInteractor>,
        private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
        private val getDugoutContentInteractor: Provider<AdsConfigProvider>,
        private val getFooterBannerAdInteractor: Provider<FooterBannerAdInteractor>,
        private val commentsFeedInteractor: Provider<CommentsFeedInteractor>,
        private val dispatcherProvider: Provider<CoroutineDispatchers>,
        private val deleteCommentInteractor: Provider<DeleteCommentInteractor>,
        private val editCommentInteractor: Provider<EditCommentInteractor>,
        private val appNavigator: Provider<AppNavigator>,
        private val eventMediator: Provider<EventMediator>,
        private val addReactionsToContentInteractor: Provider<AddReactionsToContentInteractor>,
        private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
        private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
        private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
        private val deleteUserCommentInteractor: Provider<AdminChecker>,
    ) : ViewModelProvider.Factory {
        // Any class other than NewsViewModel fails the require with IllegalArgumentException.
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            require(modelClass == NewsViewModel::class.java)
            // DEFAULT_ARGS_KEY holds the fragment's arguments. Missing arguments become empty
            // strings, never null.
            val newsId = extras[DEFAULT_ARGS_KEY]?.getString("arg_news_id").orEmpty()
            val langCode = extras[DEFAULT_ARGS_KEY]?.getString("arg_lang_code").orEmpty()
            return NewsViewModel(
                newsId = newsId,
                langCode = langCode,
                newsInteractor = newsInteractor.get(),
                contentStateReducer = contentStateReducer.get(),
                commentsCountNotificator = commentsCountNotificationInteractor.get(),
                authorizedStatusInteractor = authorizedStatusInteractor.get(),
                newsAnalyticsInteractor = newsAnalyticsInteractor.get(),
                voteInteractor = voteInteractor.get(),
                complaintsInteractor = complaintsInteractor.get(),
                sendCommentInteractor = sendCommentInteractor.get(),
                commentsAnalyticsInteractor = commentsAnalyticsInteractor.get(),
                commentsFeedInteractor = commentsFeedInteractor.get(),
                dispatcherProvider = dispatcherProvider.get(),
                shareAnalyticsInteractor = shareAnalyticsInteractor.get(),
                matchAnalyticsInteractor = matchWidgetAnalyticsInteractor.get(),
                getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
                getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
                getAllAdsInteractor = getDugoutContentInteractor.get(),
                deleteCommentInteractor = deleteCommentInteractor.get(),
                editCommentInteractor = editCommentInteractor.get(),
                appNavigator = appNavigator.get(),
                eventMediator = eventMediator.get(),
                addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
                permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
                temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
                getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
                deleteUserCommentInteractor = deleteUserCommentInteractor.get(),
            ) as T
        }
    }
}
