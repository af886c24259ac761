/*
 * Base screen for content lists that sit in a swipe-to-refresh container around a recycler view,
 * leaving subclasses to say how content is refreshed and reloaded. Once the view exists, a pull on
 * the container calls refreshContent, while a tap on the title and every back press call
 * retryLoading. renderState lets state switch the pull gesture on and off, and shareUrl opens the
 * system share sheet with a broadcast callback.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.features.content.feature_content_core.R
import com.valvorix.features.content.feature_content_core.databinding.FragmentBaseContentBinding
import com.valvorix.features.content.feature_content_core.receiver.ShareReceiver

abstract class BaseContentFragment :
    Fragment(R.layout.fragment_base_content),
    BackPressListener {

    protected val viewBinding: FragmentBaseContentBinding by viewBinding(FragmentBaseContentBinding::bind)

    /**
     * Drops the adapter and refresh listener before super so the binding still points at the live
     * view.
     */
    override fun onDestroyView() {
        val binding = viewBinding
        binding.recyclerView.adapter = null
        binding.srlContainer.setOnRefreshListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupSwipeRefresh()
    }

    private fun setupSwipeRefresh() {
        val srlContainer = viewBinding.srlContainer
        srlContainer.setColorSchemeColors(
            requireContext().getColorCompat(com.valvorix.common.common_resources.R.color.refresh_indicator),
        )
        srlContainer.setOnRefreshListener {
            refreshContent()
        }
    }

    private fun setupClickListeners() {
        viewBinding.titleView.setOnClickListener {
            retryLoading()
        }
    }

    /**
     * Always reports the press as handled, whatever retryLoading does.
     */
    override fun onBackPressed(): Boolean {
        retryLoading()
        return true
    }

    /**
     * Overrides should call super, or refreshEnabled stops toggling the pull gesture.
     */
    protected open fun renderState(state: ContentScreenState) {
        viewBinding.srlContainer.setRefreshEnabled(state.refreshEnabled)
    }

    protected abstract fun refreshContent()

    protected abstract fun retryLoading()

    protected fun shareUrl(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, url)
        val receiverIntent = Intent(
            requireContext(),
            ShareReceiver::class.java,
        )
        // From Android 12 a PendingIntent must state its mutability; mutable lets the chooser add
        // the picked target to the broadcast.
        val broadcastFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The receiver is told which target the user picked in the chooser
        val pendingIntent =
            PendingIntent.getBroadcast(
                requireContext(),
                0,
                receiverIntent,
                broadcastFlags,
            )
        // No chooser title is given; the sender fires ShareReceiver once a target is chosen.
        val chooserIntent = Intent.createChooser(intent, null, pendingIntent.intentSender)
        startActivity(chooserIntent)
    }
}
