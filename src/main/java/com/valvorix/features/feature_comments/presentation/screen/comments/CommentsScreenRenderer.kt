/*
 * Turns comment-screen state and one-off effects into changes on the comment input bar and
 * snackbars, through views reached via a nullable view binding. The caller must call bind before
 * anything else, since every other method does nothing while no binding is held; unbind releases
 * the binding, the text watcher and any pending load-more snackbar. render reads
 * CommentsScreenState to toggle the input row, the reply or edit header and the send/progress
 * icons. The show methods map CommentsSideEffect values to string resources.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import android.text.TextWatcher
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadDrawable
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.TextWatcherListener
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.FragmentCommentsBinding
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect

class CommentsScreenRenderer(
    private val resourceManager: ResourceManager,
) {
    /**
     * Nullable so the views can be released on unbind; every public method goes through a safe
     * call and becomes a no-op once this is null.
     */
    private var binding: FragmentCommentsBinding? = null
    /**
     * The same instance is kept so it can be detached in clearInput and unbind; removing a
     * different instance would leave the original attached.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Only the indefinite load-more snackbar is stored; the short-lived ones from showSideEffect
     * and showComplaintStatus are not tracked.
     */
    private var snackbar: Snackbar? = null

    fun bind(
        binding: FragmentCommentsBinding,
        textWatcher: TextWatcherListener,
        closeReplyComment: () -> Unit,
        sendComment: () -> Unit,
    ) {
        // Both fields are assigned before bindListeners runs, because bindListeners reads them
        // rather than taking parameters.
        this.binding = binding
        this.textWatcher = textWatcher
        bindListeners(
            closeReplyComment = closeReplyComment,
            sendComment = sendComment,
        )
    }

    fun unbind() {
        // Runs before textWatcher is nulled, since removing a null listener would leave the real
        // watcher on the EditText.
        binding?.commentInput?.etComment?.removeTextChangedListener(textWatcher)
        snackbar?.dismiss()
        snackbar = null
        binding = null
        textWatcher = null
    }

    fun render(
        state: CommentsScreenState,
    ) {
        binding?.commentInput?.run {
            // For example, loading=true and loadingMore=false hide the input row, while
            // loading=true and loadingMore=true show it.
            root.setVisible(!state.loading || state.loadingMore)
            gParentComment.setVisible(state.commentToReply != null || state.isEditMode)
            ivSend.setVisible(state.sendingComment.not())
            pbLoading.setVisible(state.sendingComment)
            // An empty avatar string falls back to a bundled drawable instead of an image load.
            if (state.avatar.isNotEmpty()) ivAvatar.loadImage(state.avatar) else ivAvatar.loadDrawable(drawable.f1)
            // Edit mode wins over commentToReply when both are set, so the header shows a fixed
            // label and hides the parent comment text.
            if (state.isEditMode) {
                tvParentCommentAuthor.text = resourceManager.getString(R.string.G2)
                tvParentComment.text = ""
                tvParentComment.isVisible = false
            } else {
                // With neither edit nor reply, the header texts keep their previous values; the
                // group is hidden by the visibility check above.
                state.commentToReply?.let {
                    tvParentCommentAuthor.text = it.userName
                    tvParentComment.text = it.comment
                    tvParentComment.isVisible = true
                }
            }
        }
    }

    fun setInputText(inputText: String) {
        binding?.commentInput?.etComment?.run {
            setText(inputText)
            showKeyboard()
            // The selection is set after setText so the cursor lands at the end of the inserted
            // text.
            setSelection(text.length)
        }
    }

    fun clearInput() {
        binding?.commentInput?.etComment?.run {
            // The watcher is detached around setText(null) so that clearing does not reach the
            // watcher's callbacks.
            removeTextChangedListener(textWatcher)
            setText(null)
            addTextChangedListener(textWatcher)
        }
    }

    fun showSideEffect(sideEffect: CommentsSideEffect) {
        binding?.let {
            Snackbar.make(
                /* view = */ it.root,
                /* text = */
                when (sideEffect) {
                    CommentsSideEffect.DeleteEffect -> resourceManager.getString(R.string.d3)
                    CommentsSideEffect.EditEffect -> resourceManager.getString(R.string.d3)
                    CommentsSideEffect.ErrorEffect -> resourceManager.getString(R.string.g3)
                    CommentsSideEffect.ReplyEffect -> resourceManager.getString(R.string.d3)
                    CommentsSideEffect.ReportEffect -> resourceManager.getString(R.string.nb)
                    CommentsSideEffect.RetryEffect -> resourceManager.getString(R.string.f2)
                    CommentsSideEffect.SuccessEffect -> resourceManager.getString(R.string.i3)
                    else -> resourceManager.getString(R.string.d3)
                },
                /* duration = */ Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    fun showLoadMoreSnackbar(loadMore: () -> Unit) {
        binding?.let {
            // Dismissing first keeps at most one indefinite snackbar on screen.
            snackbar?.dismiss()
            snackbar = Snackbar.make(
                /* view = */ it.root,
                /* resId = */ R.string.d3,
                /* duration = */ Snackbar.LENGTH_INDEFINITE
            ).setAction(R.string.e3) {
                loadMore.invoke()
                // Clearing the field after the action stops a later dismiss from acting on an
                // already-closed snackbar.
                snackbar = null
            }.setActionTextColor(it.root.context.getColor(color.n0))
            snackbar?.show()
        }
    }

    fun showComplaintStatus(sideEffect: CommentsSideEffect) {
        binding?.run {
            Snackbar.make(
                /* view = */ root,
                /* text = */
                resourceManager.getString(
                    if (sideEffect is CommentsSideEffect.ShowReportSuccessful) {
                        // Only ShowReportSuccessful picks a message from its status; any other
                        // status, or any other effect, uses the same fallback resource.
                        when (sideEffect.status) {
                            ComplaintStatus.APPROVED -> R.string.d9
                            ComplaintStatus.DECLINED -> R.string.e9
                            ComplaintStatus.OPEN -> R.string.g9
                            else -> R.string.f9
                        }
                    } else {
                        R.string.f9
                    }
                ),
                /* duration = */ Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    private fun bindListeners(
        closeReplyComment: () -> Unit,
        sendComment: () -> Unit,
    ) {
        binding?.run {
            commentInput?.run {
                vBottomDivider.setVisible(true)
                ivCloseReply.setOnClickListener { closeReplyComment.invoke() }
                ivSend.setOnClickListener { sendComment.invoke() }
                etComment.addTextChangedListener(textWatcher)
            }
        }
    }
}
