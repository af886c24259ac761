/*
 * Renders a mixed list of structured-body content, spacing rows, background rows, an error row and
 * a loader row, picking each row's view from a fixed set of adapter delegates. List updates are
 * diffed off the main thread by AsyncListDifferDelegationAdapter using ItemDiffCallback. The
 * caller's click and visibility callbacks are handed to the delegates that raise them, so the
 * adapter keeps no state of its own beyond the current list.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.adapter

import androidx.lifecycle.Lifecycle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.delegate.CustomTabDelegate
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.StructuredBodyDelegates

/**
 * structuredBodyShownListener defaults to a no-op, so callers may omit it. The lifecycle goes only
 * to the iFrame and youtube delegates. Delegates built for BaseModel lists are cast by anyList so
 * they can sit in the same manager, typed for List<Any>. Any row type the reducer emits needs a
 * delegate here to be shown.
 */
internal class TagCustomTabContentAdapter(
    lifecycle: Lifecycle,
    retryLoadListener: () -> Unit,
    textLinkListener: (String) -> Unit,
    imageLinkListener: (String) -> Unit,
    iFrameLinkListener: (String) -> Unit,
    structuredBodyShownListener: (String) -> Unit = {},
    imageClicked: (String) -> Unit,
    onContentBlockerUpdateClick: () -> Unit,
    onContentBlockerCloseClick: (String) -> Unit

) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        StructuredBodyDelegates.subtitle(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.paragraph(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.bulletList(textLinkListener, structuredBodyShownListener),
        StructuredBodyDelegates.linkedImage(
            imageLinkListener,
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.image(
            structuredBodyShownListener,
            imageClicked,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.twitter(
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.instagram(
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick
        ),
        StructuredBodyDelegates.iFrame(
            iFrameLinkListener,
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick,
            lifecycle
        ),
        StructuredBodyDelegates.youtube(
            lifecycle,
            structuredBodyShownListener,
            onContentBlockerUpdateClick,
            onContentBlockerCloseClick
        ),
        CommonDelegates.verticalSpace().anyList(),
        CommonDelegates.mainBackground().anyList(),
        CommonDelegates.errorWithAction(retryLoadListener).anyList(),
        CustomTabDelegate.loader().anyList()
    )
)

/** Delegates typed for a list of BaseModel serve this list of Any (lists are only read). */
@Suppress("UNCHECKED_CAST")
private fun <T> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<T>.anyList() =
    this as com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>
