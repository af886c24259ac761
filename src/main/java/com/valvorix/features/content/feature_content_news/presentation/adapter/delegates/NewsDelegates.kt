/*
 * Builds the list-adapter delegates for a news article screen: footer, header, source line, title
 * block and a loader row, each matched to one model type in a list of Any. Each factory takes
 * callbacks from the caller. Click listeners are wired once, when the view holder is created, and
 * the bind blocks refresh views from the current item on every bind. The click lambdas read item
 * at tap time, so they act on whatever model the holder shows at that moment. The footer also
 * keeps a per-holder popup reference, which it clears when the holder is recycled.
 */
package com.valvorix.features.content.feature_content_news.presentation.adapter.delegates

import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.news.NewsSourceModel
import com.valvorix.common.common_strings.R as CommonR
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.extensions.createReportPopupMenu
import com.valvorix.common.common_ui.presentation.extensions.createTitledReportMenu
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.databinding.HeaderBinding
import com.valvorix.features.content.feature_content_news.R
import com.valvorix.features.content.feature_content_news.databinding.FooterBinding
import com.valvorix.features.content.feature_content_news.databinding.SourceBinding
import com.valvorix.features.content.feature_content_news.databinding.TitleBinding
import com.valvorix.features.content.feature_content_news.domain.models.NewsFooterModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsHeaderModel
import com.valvorix.features.content.feature_content_news.domain.models.NewsTitleModel

/**
 * Stateless holder of factory functions; all per-row state lives inside each delegate's holder
 * scope.
 */
object NewsDelegates {
    fun footerDelegate(
        openCommentsListener: (clear: Boolean) -> Unit,
        shareClickListener: (url: String, withSharedText: Boolean, isForTeam: Boolean) -> Unit,
        reportClickListener: (reportMessage: String) -> Unit,
        reportDialogShownListener: () -> Unit,
    ) = adapterDelegateViewBinding<NewsFooterModel, Any, FooterBinding>(
        viewBinding = { layoutInflater, parent -> FooterBinding.inflate(layoutInflater, parent, false) },
    ) {
        // Holds the most recently created report menu; it is reassigned when the titled menu
        // replaces the first one, so only the latest is reachable for dismissal.
        var complaintPopup: PopupMenu? = null
        // The footer passes false to openCommentsListener while the header passes true; what the
        // flag changes is decided by the caller.
        binding.contentFooterComments.root.setOnClickListener { openCommentsListener(false) }
        // The first popup opens the titled report menu once the report entry is chosen
        binding.ivReport.setOnClickListener {
            complaintPopup = context.createReportPopupMenu(binding.ivReport) {
                reportDialogShownListener()
                complaintPopup = context.createTitledReportMenu(binding.ivReport, reportClickListener)
            }
        }
        // The footer shares newsUrl with withSharedText false, whereas the header shares url with
        // true; isForTeam is false in both.
        binding.ivShare.setOnClickListener { shareClickListener(item.newsUrl, false, false) }
        // The holder may be reused for another item, so the last stored menu is dismissed and
        // the reference is dropped.
        onViewRecycled {
            complaintPopup?.dismiss()
            complaintPopup = null
        }
        bind {
            // The counter is rebound on every bind because a reused holder can show an item with a
            // different commentsCount.
            CommonContentBindingFunctions.bindCommentsCounter(binding.contentFooterComments, item.commentsCount)
        }
    }


    fun headerDelegate(
        openCommentsListener: (clear: Boolean) -> Unit,
        shareClickListener: (url: String, withSharedText: Boolean, isForTeam: Boolean) -> Unit,
    ) = adapterDelegateViewBinding<NewsHeaderModel, Any, HeaderBinding>(
        viewBinding = { layoutInflater, parent -> HeaderBinding.inflate(layoutInflater, parent, false) },
    ) {
        binding.contentHeaderComments.root.setOnClickListener { openCommentsListener(true) }
        binding.ivShare.setOnClickListener { shareClickListener.invoke(item.url, true, false) }
        bind {
            CommonContentBindingFunctions.bindCommentsCounter(binding.contentHeaderComments, item.commentsCount)
        }
    }

    fun sourceDelegate(
        sourceClickListener: (String) -> Unit,
    ) = adapterDelegateViewBinding<NewsSourceModel, Any, SourceBinding>(
        viewBinding = { layoutInflater, parent -> SourceBinding.inflate(layoutInflater, parent, false) },
    ) {
        val tvSource = binding.tvSource
        // Taps on an item with an empty url are ignored, so sourceClickListener is never called
        // with an empty string.
        tvSource.setOnClickListener { if (item.url.isNotEmpty()) sourceClickListener(item.url) }
        // The source name is inserted as the format argument of the shared string resource.
        bind { tvSource.text = getString(CommonR.string.V9, item.source) }
    }

    fun titleDelegate(
        openUserListener: (link: String) -> Unit,
    ) = adapterDelegateViewBinding<NewsTitleModel, Any, TitleBinding>(
        viewBinding = { layoutInflater, parent -> TitleBinding.inflate(layoutInflater, parent, false) },
    ) {
        // Both author prefixes are resolved once per holder creation instead of on each bind.
        val singleAuthor = getString(CommonR.string.O9)
        val manyAuthors = getString(CommonR.string.D8)
        bind {
            binding.tvTitle.text = item.title
            binding.tvAuthor.setVisible(item.authors.isNotEmpty())
            // Without LinkMovementMethod the clickable author spans would not react to taps.
            binding.tvAuthor.movementMethod = LinkMovementMethod.getInstance()
            binding.tvAuthor.text = CommonContentBindingFunctions.createMultiClickableText(
                openUserListener,
                item.authors,
                if (item.hasMultipleAuthors()) manyAuthors else singleAuthor,
                context
            )
            binding.tvDate.text = DateTimeUIUtils.formatDateTime(context, item.dateTime)
            binding.specialLabelBinding.tvSpecialLabel.text = item.specialLabel
            // An empty specialLabel hides the label, so a stale label from a previous item is not
            // left visible.
            binding.specialLabelBinding.tvSpecialLabel.setVisible(item.specialLabel.isNotEmpty())
        }
    }

    /**
     * The loader row only inflates its layout and binds no data or listeners.
     */
    fun loaderDelegate() = adapterDelegate<LoaderItem, Any>(R.layout.newsItemLayout) {}
}
