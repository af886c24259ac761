/*
 * Shows one discussion thread as a comment list with a reply/edit input panel, driven by an Orbit
 * view model whose state is drawn by render and whose one-off events are handled by sideEffect.
 * onAttach must run first: it builds the profile component and injects the navigator, ads provider
 * and view model factory. Only after that may the lazily created view model be touched.
 * onViewCreated wires the adapter, refresh, input listeners and observation to the view lifecycle,
 * and onDestroyView unhooks them. onDestroy resets the shared component holder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadDrawable
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.InfiniteScrollListener
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R as ProfileR
import com.valvorix.feature.feature_profile.databinding.FragmentUserThreadBinding
import com.valvorix.feature.feature_profile.di.ProfileComponentHolder
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.ProfileDiscussionAdapter
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel
import com.valvorix.module_injector.ComponentDependencies
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class DiscussionFragment : Fragment(ProfileR.layout.fragment_user_thread), BackPressListener {

    /**
     * The binding is used only from view-lifecycle callbacks and from listeners registered in
     * them, so it is never read while no view exists.
     */
    private val viewBinding: FragmentUserThreadBinding by viewBinding(FragmentUserThreadBinding::bind)

    /**
     * Holds only the indefinite retry snackbar so that it can be dismissed before a new one
     * appears. Short message snackbars are shown and forgotten.
     */
    private var snackbar: Snackbar? = null

    /**
     * This listener outlives each view. It is added in setupRecycler and removed in onDestroyView,
     * and render feeds it the current loading flags.
     */
    private val loadMoreScrollListener = InfiniteScrollListener({ loadMore() })

    @Inject
    lateinit var navigationApi: AppNavigator

    @Inject
    lateinit var adsDelegatesProvider: dagger.Lazy<AdsDelegatesProvider>

    /**
     * dagger.Lazy delays creating the factory until the first access to viewModel calls get().
     */
    @Inject
    lateinit var viewModelFactory: dagger.Lazy<ViewModelProvider.Factory>

    /**
     * Forwards every edit of the comment field to the view model, turning a null Editable into an
     * empty string. It is kept as a field so that resetCommentInput can detach and reattach the
     * same instance.
     */
    private val textWatcher = object : TextWatcherListener {
        override fun afterTextChanged(text: Editable?) {
            super.afterTextChanged(text)
            viewModel.commentInputTextChanged(text?.toString().orEmpty())
        }
    }
    /**
     * The factoryProducer runs on first access, so viewModel must not be read before onAttach has
     * injected viewModelFactory, or the lateinit access throws.
     */
    private val viewModel: DiscussionViewModel by viewModels(factoryProducer = { viewModelFactory.get() })

    companion object {
        // Stores the thread id in the arguments under the key "thread_id". The fragment itself
        // never reads it back.
        fun newInstance(threadId: String): DiscussionFragment {
            return DiscussionFragment().apply {
                arguments = bundleOf(
                    "thread_id" to threadId
                )
            }
        }
    }

    private fun setupRecycler() {
        viewBinding.recycler.apply {
            addOnScrollListener(loadMoreScrollListener)
            // with(viewModel) makes each adapter callback forward straight to the matching view
            // model method.
            adapter = with(viewModel) {
                ProfileDiscussionAdapter(
                    adsDelegatesProvider = adsDelegatesProvider.get(),
                    retryClickListener = { reloadData() },
                    voteClickListener = { commentId, voteModel, vote -> makeVote(commentId, voteModel, vote) },
                    adShownListener = { adShown(it) },
                    adClickListener = { adClick(it) },
                    openProfileListener = { openProfile(it) },
                    replyResponseListener = { replyResponse(it) },
                    expandParentListener = { expandParentComment(it) },
                    commentReportClickListener = { commentId, reason -> report(commentId, reason) },
                    commentEditClick = { commentId, text -> editCommentClick(commentId, text) },
                    commentDeleteClick = { commentId, isSelf -> deleteComment(commentId, isSelf) },
                    reportDialogShownListener = { reportDialogShown(it) },
                    openContent = { id, type -> openContent(id, type) },
                    commentRead = { id, read -> commentRead(id, read) },
                    commentParentRead = { isRead, id -> commentParentRead(isRead, id) },
                    commentsSortChanged = { sortComments(it) },
                    onAdminMenuClick = { onAdminMenuClick(it) },
                    onCopyCommentClick = { copyToClipboard(it) },
                    onShowHiddenCommentClick = { onShowHiddenCommentClick(it) },
                    onPremiumClick = { onPremiumClick() },
                    lifecycleOwner = viewLifecycleOwner,
                    screenKey = "Discussion",
                )
            }
            // With no item animator, each setItems call from render replaces rows without the
            // default change animations.
            itemAnimator = null
        }
    }

    private fun setupRefresh() {
        viewBinding.srlContainer.apply {
            setColorSchemeColors(requireContext().getColorCompat(R.color.swipe_refresh_indicator))
            // Pull-to-refresh triggers the same full reload as the retry button and the adapter's
            // retry row.
            setOnRefreshListener {
                viewModel.reloadData()
            }
        }
    }

    private fun loadMore() {
        viewModel.loadMoreThreadComments()
    }

    /**
     * Always reports the back press as consumed and hands the handling to the view model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are provided by the application through a map keyed by dependency class
        val currentActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
        )
        // If the application context is not a DependenciesProvider, has no entry for
        // ProfileDependencies, or the entry is not a Provider, this chain yields null and the
        // IllegalStateException below is thrown.
        val dependenciesProvider = currentActivity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(ProfileDependencies::class.java) as? Provider<*>
        val dependencies = (provider?.get() as ComponentDependencies?)
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $currentActivity"
            )
        // init must come before getComponent. injectDiscussion then fills the three @Inject
        // fields.
        ProfileComponentHolder.init(dependencies as ProfileDependencies)
        ProfileComponentHolder.getComponent().injectDiscussion(this)
    }

    override fun onDestroy() {
        // Clearing the holder means the next onAttach rebuilds the component through init.
        ProfileComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Detaching the adapter drops the view's reference to it, since the adapter was given
            // this view's lifecycle owner. A recreated view gets a fresh adapter.
            recycler.adapter = null
            recycler.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on first display.
        viewModel.screenShown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(R.color.screen_background)
        // The recycler is set up before observe starts, so the first render finds the adapter. If
        // it were missing, the as? cast in render would skip the items silently.
        setupRecycler()
        setupRefresh()
        setupListeners()
        viewBinding.retryButton.setOnClickListener {
            viewModel.reloadData()
        }
        with(viewModel) {
            observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        }
    }

    /**
     * Refresh is enabled only while idle and error-free. The setLoading argument is true only when
     * nothing is loading, there is no error, hasMore is true and no page is loading. For example,
     * hasMore=false gives false whatever the other flags are.
     */
    private fun render(state: DiscussionScreenState): Unit =
        with(viewBinding) {
            renderParentComment(state)
            (recycler.adapter as? ProfileDiscussionAdapter)?.setItems(state.renderItems)
            srlContainer.setRefreshEnabled(state.loading.not() && state.error == null)
            loadMoreScrollListener.setLoading(
                state.loading.not() && state.error == null && state.hasMore && state.loadingMore.not()
            )
        }

    /**
     * The panel shows while replying or editing. Edit mode wins: with both set, the header reads
     * "editing" and the parent text is hidden. The send icon and progress bar swap on
     * sendingComment, and an empty avatar falls back to the placeholder drawable.
     */
    private fun renderParentComment(
        state: DiscussionScreenState
    ): Unit = with(viewBinding.commentBinding) {
        root.setVisible(state.commentToReply != null || state.isEditMode)
        gParentComment.setVisible(state.commentToReply != null || state.isEditMode)
        ivSend.setVisible(state.sendingComment.not())
        pbLoading.setVisible(state.sendingComment)
        if (state.avatar.isNotEmpty()) {
            ivAvatar.loadImage(state.avatar)
        } else {
            ivAvatar.loadDrawable(R.drawable.img_placeholder_logo)
        }
        if (state.isEditMode) {
            tvParentAuthor.text = getString(StringsR.string.editing)
            tvParentComment.text = ""
            tvParentComment.visibility = View.GONE
        } else {
            // With neither reply nor edit, the panel is hidden and its old texts stay untouched.
            state.commentToReply?.let { comment ->
                tvParentAuthor.text = comment.userName
                tvParentComment.text = comment.comment
                tvParentComment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called once per view creation. The watcher goes onto that view's new EditText, so it is not
     * added twice to the same field.
     */
    private fun setupListeners() = with(viewBinding.commentBinding) {
        ivClose.setOnClickListener {
            viewModel.closeReplyComment()
        }
        ivSend.setOnClickListener {
            viewModel.sendComment()
        }
        etComment.addTextChangedListener(textWatcher)
    }

    /**
     * DismissEvent reaches showComplaintSnackbar without a status, so it shows the generic
     * complaint text. RefreshEvent only hides the keyboard and drops focus from the input.
     */
    private fun sideEffect(sideEffect: DiscussionEvent) {
        when (sideEffect) {
            DiscussionEvent.OpenEvent -> showRetrySnackbar()
            DiscussionEvent.CancelEvent -> showMessageSnackbar(sideEffect)
            DiscussionEvent.SubmitEvent -> showMessageSnackbar(sideEffect)
            DiscussionEvent.ResetEvent -> showMessageSnackbar(sideEffect)
            DiscussionEvent.StartEvent -> resetCommentInput()
            DiscussionEvent.RefreshEvent -> with(viewBinding.commentBinding) {
                etComment.hideKeyboard()
                etComment.clearFocus()
            }

            DiscussionEvent.DismissEvent -> showComplaintSnackbar(sideEffect)
            is DiscussionEvent.ShowReportSuccessful -> showComplaintSnackbar(sideEffect)
            is DiscussionEvent.RetryEvent -> showMessageSnackbar(sideEffect)
            is DiscussionEvent.SetInput -> setCommentText(sideEffect.text)
            is DiscussionEvent.CloseEvent -> showMessageSnackbar(sideEffect)
        }
    }

    private fun showComplaintSnackbar(sideEffect: DiscussionEvent) {
        // A missing status, as from DismissEvent, or any status other than the three listed
        // selects the generic message.
        val message = when ((sideEffect as? DiscussionEvent.ShowReportSuccessful)?.status) {
            ComplaintStatus.OPEN -> StringsR.string.snackbar_complaint_open
            ComplaintStatus.APPROVED -> StringsR.string.snackbar_complaint_approved
            ComplaintStatus.DECLINED -> StringsR.string.snackbar_complaint_declined
            else -> StringsR.string.snackbar_complaint_text
        }
        Snackbar.make(viewBinding.root, getString(message), Snackbar.LENGTH_SHORT).show()
    }

    private fun showRetrySnackbar(): Unit = with(viewBinding) {
        // Only one retry snackbar exists at a time. The previous one is dismissed before a
        // replacement is built.
        snackbar?.dismiss()
        snackbar = Snackbar.make(
            root,
            StringsR.string.loading_text_snack_bar,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(StringsR.string.conversation_snackbar_retry_action) {
            // The retry action asks for the next page rather than a full reload, then forgets the
            // snackbar.
            viewModel.loadMoreThreadComments()
            snackbar = null
        }.setActionTextColor(requireContext().getColor(R.color.snackbar_action))
        snackbar?.show()
    }

    private fun showMessageSnackbar(sideEffect: DiscussionEvent) {
        // ResetEvent, and any other event passed here, falls to the else branch. So ResetEvent
        // shows the loading text.
        val message = when (sideEffect) {
            DiscussionEvent.RetryEvent -> StringsR.string.conversation_snackbar_message_retry
            DiscussionEvent.SubmitEvent -> StringsR.string.conversation_snackbar_message_report_submit
            DiscussionEvent.CancelEvent -> StringsR.string.conversation_snackbar_message_cancel
            DiscussionEvent.CloseEvent -> StringsR.string.conversation_snackbar_message_close
            else -> StringsR.string.loading_text_snack_bar
        }
        Snackbar.make(viewBinding.root, getString(message), Snackbar.LENGTH_SHORT).show()
    }

    private fun setCommentText(text: String) {
        viewBinding.commentBinding.etComment.apply {
            // The watcher stays attached, so setText also reports the new text to the view model.
            // The cursor then moves to the end.
            setText(text)
            showKeyboard()
            setSelection(getText().length)
        }
    }

    private fun resetCommentInput() {
        viewBinding.commentBinding.etComment.apply {
            // Detaching the watcher first keeps the cleared text from being sent to the view model
            // as an empty input.
            removeTextChangedListener(textWatcher)
            setText(null)
            addTextChangedListener(textWatcher)
        }
    }

    private fun copyToClipboard(text: String) {
        // getSystemService may return null, in which case nothing is copied. The clip label is
        // "comment".
        val clipboard = requireContext().getSystemService(android.content.ClipboardManager::class.java)
        clipboard?.setPrimaryClip(android.content.ClipData.newPlainText("comment", text))
    }
}
