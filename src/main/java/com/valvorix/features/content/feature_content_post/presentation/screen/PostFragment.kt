package com.valvorix.features.content.feature_content_post.presentation.screen

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.dagger.DependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdWebViewController
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.di.PostComponentHolder
import com.valvorix.features.content.feature_content_post.di.PostDependencies
import com.valvorix.features.content.feature_content_post.presentation.adapter.PostFeedAdapter
import com.valvorix.module_injector.ComponentDependencies
import dagger.Lazy
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR

/**
 * One post: its structured body, author and blog, votes, best posts and the inline comments with
 * reply and edit. The fields below are filled by PostFragmentInjector, under the names and with
 * the values DaggerPostComponent hands it.
 */
class PostFragment : BaseContentFragment() {

    /** The ads delegates for the post's list. */
    lateinit var dispatcher: Lazy<AdsDelegatesProvider>

    lateinit var adsControl: AdWebViewController

    /** The screens counter. */
    lateinit var presenter: Lazy<ScreensCounter>

    /** The view model factory, a PostScreenFactory. */
    lateinit var analytics: Lazy<ViewModelProvider.Factory>

    private val binding get() = viewBinding

    private var snackbar: Snackbar? = null

    private val viewModel: PostViewModel by viewModels { analytics.get() }

    private val commentTextWatcher = object : TextWatcherListener {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            viewModel.commentInputTextChanged(s?.toString() ?: "")
        }
    }

    override fun onAttach(context: Context) {
        val hostActivity = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${PostDependencies::class.java} $this"
            )
        val dependenciesProvider = hostActivity.applicationContext as? DependenciesProvider
        val provider = dependenciesProvider?.dependencies?.get(PostDependencies::class.java) as? Provider<*>
        val dependencies = provider?.get() as ComponentDependencies?
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${PostDependencies::class.java} $hostActivity"
            )
        PostComponentHolder.init(dependencies as PostDependencies)
        PostComponentHolder.get().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        PostComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        viewModel.onViewDestroyed()
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initListeners()
        viewModel.screenShown()
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        lifecycleScope.launchWhenStarted { presenter.get().screenShown(innerScreen = false) }
    }

    override fun retryLoading() {
        viewModel.reloadData(false)
    }

    override fun refreshContent() {
        viewModel.reloadData(true)
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            adapter = PostFeedAdapter(
                adsControl,
                dispatcher.get(),
                SendCommentReference(viewModel),
                CommentInputTextChangedReference(viewModel),
                OpenTextLinkReference(viewModel),
                { viewModel.openBrowser(it) },
                { viewModel.openBrowser(it) },
                { viewModel.openComments(false) },
                { viewModel.openAllComments() },
                { footer, vote -> viewModel.vote(footer, vote) },
                ReportPostReference(viewModel),
                SubscribeBlogReference(viewModel),
                OpenBlogReference(viewModel),
                OpenProfileReference(viewModel),
                { viewModel.openTag(it) },
                ReloadDataReference(viewModel),
                StructuredElementShownReference(viewModel),
                AdShownReference(viewModel),
                AdClickReference(viewModel),
                LoadMoreResponsesReference(viewModel),
                ReplyResponseReference(viewModel),
                ReplyResponse2Reference(viewModel),
                CommentMakeVoteReference(viewModel),
                ExpandParentCommentReference(viewModel),
                ReportCommentReference(viewModel),
                EditCommentClickReference(viewModel),
                DeleteCommentReference(viewModel),
                ReportDialogShownReference(viewModel),
                ShareContentReference(this@PostFragment),
                OpenMorePostsClickReference(viewModel),
                OnPostRelationClickReference(viewModel),
                OpenBestPostReference(viewModel),
                OnBestsPostWidgetShownReference(viewModel),
                OpenMatchBroadcastListenerReference(viewModel),
                { viewModel.openMatchStatisticsListener(it) },
                { viewModel.openMatchListener(it) },
                { player, matchId -> viewModel.openPlayerListener(player, matchId) },
                { viewModel.openStadiumListener(it) },
                { viewModel.matchIdChanged(it) },
                { viewModel.openUrl(it) },
                { viewModel.reloadData(true) },
                { viewModel.onContentBlockerCloseClick(it) },
                viewLifecycleOwner.lifecycle,
                { viewModel.onAdminPostMenuClick(it) },
                { viewModel.onAdminCommentMenuClick(it) },
                { viewModel.onDeleteUserPostClick() },
                { viewModel.editCommentClick(it.id, it.comment) },
                { viewModel.onShowHiddenCommentClick(it) },
                { viewModel.onPremiumClick() },
            )
            itemAnimator = null
        }
    }

    private fun render(state: ContentScreenState) {
        renderState(state)
        (binding.recyclerView.adapter as? PostFeedAdapter)?.setItems(state.data)
        if (state.dugoutAdState.showing) {
            adsControl.bindAdContent(binding.dugoutInclude, state.dugoutAdState.content) {
                viewModel.onDugoutCloseClick()
            }
        } else {
            adsControl.setBinding(binding.dugoutInclude)
        }
    }

    override fun renderState(state: ContentScreenState) {
        super.renderState(state)
        binding.commentInclude.root.setVisible(!state.contentUnavailable)
        binding.commentInclude.gParentComment.setVisible(state.commentToReply != null || state.isEditMode)
        binding.commentInclude.ivSend.setVisible(!state.sendingComment)
        binding.commentInclude.pbLoading.setVisible(state.sendingComment)
        binding.commentInclude.ivAvatar.loadImage(state.userAvatar, ResourcesR.drawable.ic_avatar_placeholder)
        if (state.isEditMode) {
            binding.commentInclude.tvParentCommentAuthor.text = getString(StringsR.string.comment_edit_mode_title)
            binding.commentInclude.tvParentComment.text = ""
            binding.commentInclude.tvParentComment.visibility = View.GONE
        } else {
            state.commentToReply?.let {
                binding.commentInclude.tvParentCommentAuthor.text = it.userName
                binding.commentInclude.tvParentComment.text = it.comment
                binding.commentInclude.tvParentComment.visibility = View.VISIBLE
            }
        }
    }

    private fun initListeners() {
        binding.commentInclude.vBottomDivider.setVisible(true)
        binding.commentInclude.ivCloseReply.setOnClickListener { viewModel.closeReplyComment() }
        binding.commentInclude.ivSend.setOnClickListener { viewModel.sendComment() }
        binding.commentInclude.etComment.addTextChangedListener(commentTextWatcher)
    }

    /**
     * Called by ShareContentReference from the list's share buttons.
     */
    internal fun shareContent(url: String, isExternalShare: Boolean, isWithoutProfile: Boolean) {
        viewModel.changeNotification(isExternalShare, isWithoutProfile)
        shareUrl(url)
    }

    private fun sideEffect(effect: PostEffect) {
        when (effect) {
            is PostEffect.ScrollToPosition -> binding.recyclerView.smoothScrollToPosition(effect.position)
            is PostEffect.SetInput -> setCommentText(effect.text)
            is PostEffect.ShowReportSuccessful -> showSnackbar(complaintText(effect.status))
            PostEffect.ShowKeyboard -> binding.commentInclude.etComment.showKeyboard()
            PostEffect.CloseEditor -> clearCommentInput()
            PostEffect.ReportAction -> {
                binding.commentInclude.etComment.hideKeyboard()
                binding.commentInclude.etComment.clearFocus()
            }
            else -> Unit
        }
    }

    private fun complaintText(status: ComplaintStatus) = getString(
        when (status) {
            ComplaintStatus.OPEN -> StringsR.string.complaint_status_open
            ComplaintStatus.APPROVED -> StringsR.string.complaint_status_approved
            ComplaintStatus.DECLINED -> StringsR.string.complaint_status_declined
            else -> StringsR.string.complaint_status_default
        }
    )

    private fun showSnackbar(text: String) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).also { it.show() }
    }

    private fun setCommentText(text: String) {
        binding.commentInclude.etComment.apply {
            setText(text)
            showKeyboard()
            setSelection(this.text.length)
        }
    }

    /**
     * The watcher is detached while clearing, so the emptied field is not reported back.
     */
    private fun clearCommentInput() {
        binding.commentInclude.etComment.apply {
            removeTextChangedListener(commentTextWatcher)
            setText(null)
            addTextChangedListener(commentTextWatcher)
        }
    }

    companion object {
        internal const val ARG_POST_ID = "arg_post_id"
        internal const val ARG_LANG_CODE = "arg_lang_code"

        /**
         * The keys are the ones PostScreenFactory reads; a null second argument is read back as an
         * empty string.
         */
        fun newInstance(postId: String, langCode: String?): PostFragment = PostFragment().apply {
            arguments = bundleOf(
                ARG_POST_ID to postId,
                ARG_LANG_CODE to langCode,
            )
        }
    }
}
