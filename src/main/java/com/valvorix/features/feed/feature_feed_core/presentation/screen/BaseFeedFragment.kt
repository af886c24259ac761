/*
 * Base screen for feed lists that binds the main feed layout and, when its arguments ask for it,
 * inflates a toolbar header from a ViewStub and wires its buttons to abstract click hooks.
 * Pull-to-refresh calls refresh(), and both the scroll listener and the error snackbar's retry
 * action call loadMore(), which subclasses implement. The header binding is non-null only after
 * the toolbar was inflated, so the header helpers do nothing on screens without one. The current
 * snackbar and bottom sheet are kept in fields so a new snackbar, a back press, a refresh or view
 * teardown can dismiss them. Subclasses must call super in onViewCreated and onDestroyView.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.FeedController
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.loadDrawable
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.InfiniteScrollListener
import com.valvorix.features.feed.feature_feed_core.R as FeedR
import com.valvorix.features.feed.feature_feed_core.databinding.FragmentMainFeedBinding
import com.valvorix.features.feed.feature_feed_core.databinding.FeedPostsHeaderBinding

/**
 * The layout id goes to the Fragment constructor, so the framework inflates the view and the
 * viewBinding delegate only binds to it.
 */
abstract class BaseFeedFragment : Fragment(FeedR.layout.fragment_main_feed), FeedController,
    BackPressListener {

    protected val viewBinding: FragmentMainFeedBinding by viewBinding(FragmentMainFeedBinding::bind)

    /**
     * Set at the end of setupToolbar only when the toolbar is shown, and reset to null in
     * onDestroyView so it never points at a destroyed view.
     */
    private var _binding: FeedPostsHeaderBinding? = null
    protected val binding: FeedPostsHeaderBinding? get() = _binding
    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView removes it from
     * the RecyclerView.
     */
    protected val loadMoreScrollListener = InfiniteScrollListener(::loadMore)

    /**
     * requireArguments() throws if the fragment has no arguments bundle; getBoolean returns false
     * when the key is absent.
     */
    private val withToolbar: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(KEY_WITH_TOOLBAR)
    }

    protected val withSportSelector: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(KEY_WITH_SPORT_SELECTOR_IN_TOOLBAR)
    }

    private var snackbar: Snackbar? = null
    protected var bottomSheet: BottomSheetDialog? = null

    private var viewDestroyed = false

    protected fun setProfileIcon(iconUrl: String) {
        binding?.ivProfile?.let { imageViewProfileLogo ->
            if (iconUrl.isBlank()) {
                imageViewProfileLogo.updatePadding(0, 0, 0, 0)
                imageViewProfileLogo.loadDrawable(R.drawable.ic_profile_placeholder)
            } else {
                val padding = imageViewProfileLogo.context.dpToPx(12)
                imageViewProfileLogo.updatePadding(padding, padding, padding, padding)
                imageViewProfileLogo.loadImage(
                    iconUrl,
                    R.drawable.ic_profile_placeholder
                )
            }
        }
    }

    protected fun showSnackbar(message: String) {
        // The previous snackbar is dismissed first, so showing messages one after another keeps
        // only one on screen.
        snackbar?.dismiss()
        snackbar = Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).apply {
            show()
        }
    }

    protected fun showErrorSnackbar() {
        // LENGTH_INDEFINITE keeps the error visible until the user taps retry, which calls
        // loadMore() and drops the stored reference.
        snackbar = Snackbar
            .make(viewBinding.root, StringsR.string.feed_load_error, Snackbar.LENGTH_INDEFINITE)
            .setAction(StringsR.string.retry) { loadMore(); snackbar = null }
            .setActionTextColor(requireContext().getColor(R.color.snackbar_action))
            .apply { show() }
    }

    protected fun setProgressVisible(visible: Boolean) {
        // With no toolbar, binding is null and this call does nothing.
        binding?.progress?.isVisible = visible
    }

    protected fun setNotificationActive(isActive: Boolean) {
        binding?.ivNotification?.loadDrawable(
            if (isActive) R.drawable.ic_notification_active else R.drawable.ic_notification
        )
    }

    /**
     * Returns true only when a bottom sheet exists and is showing, after dismissing it; a null or
     * hidden sheet returns false, so the back press is not consumed.
     */
    override fun onBackPressed() =
        bottomSheet?.let {
            if (it.isShowing) {
                dismissBottomSheet()
                true
            } else {
                false
            }
        } ?: false

    open fun onSportSelected(sportModel: SportModel) {
        // Ignore sport selection
    }

    /**
     * Example: hideName true gives "", name "" with hideName false gives the anonymous_user
     * string, and "abc" gives "abc".
     */
    protected fun formatName(name: String, hideName: Boolean) =
        if (hideName) "" else name.ifEmpty { getString(StringsR.string.anonymous_user) }

    protected abstract fun getToolbarTitleRes(): Int

    /**
     * The header reference is dropped, then the adapter is detached and the scroll and refresh
     * listeners removed, so nothing keeps the old view alive; dialogs are dismissed before super
     * tears the view down.
     */
    @CallSuper
    override fun onDestroyView() {
        _binding = null
        viewDestroyed = true
        with(viewBinding) {
            recyclerViewPosts.adapter = null
            recyclerViewPosts.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        dismissBottomSheet()
        dismissSnackbar()
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is built on each new view, because the ViewStub belongs to that view and can
        // be inflated only once.
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(R.color.background)
        setupToolbar()
        setupSwipeRefresh()
    }

    private fun setupToolbar() = with(viewBinding) {
        if (withToolbar) {
            // vsToolbar.inflate() replaces the stub with the header layout, and
            // FeedPostsHeaderBinding binds to the inflated view.
            with(FeedPostsHeaderBinding.bind(vsToolbar.inflate())) {
                // Without the sport selector the title's compound drawables are cleared and it
                // shows the subclass's static title; with it, the title is not set here and
                // becomes a click target.
                if (!withSportSelector) {
                    tvToolbarTitle.setCompoundDrawables(null, null, null, null)
                    tvToolbarTitle.setText(getToolbarTitleRes())
                } else {
                    tvToolbarTitle.setOnClickListener {
                        onSportsSelectorClick()
                        // Each click disables the view for 500 ms to block repeated taps; the
                        // posted callback turns it back on.
                        it.isEnabled = false
                        val r: () -> Unit = {
                            it.isEnabled = true
                        }
                        it.postDelayed(r, 500)
                        // If the view is already detached, the pending callback is cancelled at
                        // once; otherwise a one-shot attach listener cancels it when the view
                        // detaches, then removes itself.
                        if (!it.isAttachedToWindow) {
                            it.removeCallbacks(r)
                        } else {
                            it.addOnAttachStateChangeListener(
                                object : View.OnAttachStateChangeListener {
                                    override fun onViewAttachedToWindow(view: View) {
                                        // Do nothing
                                    }

                                    override fun onViewDetachedFromWindow(view: View) {
                                        view.removeOnAttachStateChangeListener(this)
                                        it.removeCallbacks(r)
                                    }
                                }
                            )
                        }
                    }
                }
                // The profile icon uses the same 500 ms disable, re-enable and cancel-on-detach
                // pattern as the title.
                ivProfile.setOnClickListener {
                    onProfileClick()
                    it.isEnabled = false
                    val r: () -> Unit = {
                        it.isEnabled = true
                    }
                    it.postDelayed(r, 500)
                    if (!it.isAttachedToWindow) {
                        it.removeCallbacks(r)
                    } else {
                        it.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(view: View) {
                                    // Do nothing
                                }

                                override fun onViewDetachedFromWindow(view: View) {
                                    view.removeOnAttachStateChangeListener(this)
                                    it.removeCallbacks(r)
                                }
                            }
                        )
                    }
                }
                // The notification icon uses the same 500 ms click guard.
                ivNotification.setOnClickListener {
                    onNotificationClick()
                    it.isEnabled = false
                    val r: () -> Unit = {
                        it.isEnabled = true
                    }
                    it.postDelayed(r, 500)
                    if (!it.isAttachedToWindow) {
                        it.removeCallbacks(r)
                    } else {
                        it.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(view: View) {
                                    // Do nothing
                                }

                                override fun onViewDetachedFromWindow(view: View) {
                                    view.removeOnAttachStateChangeListener(this)
                                    it.removeCallbacks(r)
                                }
                            }
                        )
                    }
                }
                // The search view uses the same 500 ms click guard.
                search.setOnClickListener {
                    onSearchClick()
                    it.isEnabled = false
                    val r: () -> Unit = {
                        it.isEnabled = true
                    }
                    it.postDelayed(r, 500)
                    if (!it.isAttachedToWindow) {
                        it.removeCallbacks(r)
                    } else {
                        it.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(view: View) {
                                    // Do nothing
                                }

                                override fun onViewDetachedFromWindow(view: View) {
                                    view.removeOnAttachStateChangeListener(this)
                                    it.removeCallbacks(r)
                                }
                            }
                        )
                    }
                }
                // The premium button inside the included premium layout uses the same 500 ms click
                // guard.
                layoutPremium.premiumBtn.setOnClickListener {
                    onPremiumClick()
                    it.isEnabled = false
                    val r: () -> Unit = {
                        it.isEnabled = true
                    }
                    it.postDelayed(r, 500)
                    if (!it.isAttachedToWindow) {
                        it.removeCallbacks(r)
                    } else {
                        it.addOnAttachStateChangeListener(
                            object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(view: View) {
                                    // Do nothing
                                }

                                override fun onViewDetachedFromWindow(view: View) {
                                    view.removeOnAttachStateChangeListener(this)
                                    it.removeCallbacks(r)
                                }
                            }
                        )
                    }
                }
                // Assigned only after every header listener is set, so binding becomes non-null
                // only when the header is fully wired.
                _binding = this
            }
        } else {
            // With no toolbar, only the top margin is set to zero and the left, right and bottom
            // margins keep their values, so the refresh container starts at the top.
            srlContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }
        }
    }

    protected abstract fun onSearchClick()

    protected abstract fun onPremiumClick()
    protected abstract fun onProfileClick()
    protected abstract fun onNotificationClick()
    protected abstract fun onSportsSelectorClick()

    /**
     * Clearing the field after dismiss makes later calls, such as a refresh after teardown,
     * no-ops.
     */
    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Nulling the field makes later onBackPressed calls return false until a subclass sets a new
     * sheet.
     */
    private fun dismissBottomSheet() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    private fun setupSwipeRefresh() {
        viewBinding.srlContainer.apply {
            // The refresh spinner takes the accent colour, resolved from the current context.
            setColorSchemeColors(requireContext().getColorCompat(R.color.accent))
            setOnRefreshListener { refresh() }
        }
    }

    protected abstract fun loadMore()
    /**
     * The base version only removes any visible snackbar, including the indefinite error one, so
     * overrides that reload data should call super.
     */
    protected open fun refresh() {
        dismissSnackbar()
    }

    companion object {
        /**
         * Argument keys read once by the lazy withToolbar and withSportSelector properties.
         */
        private const val KEY_WITH_TOOLBAR = "arg_with_toolbar"
        private const val KEY_WITH_SPORT_SELECTOR_IN_TOOLBAR = "arg_with_sports_selector_in_toolbar"
    }
}
