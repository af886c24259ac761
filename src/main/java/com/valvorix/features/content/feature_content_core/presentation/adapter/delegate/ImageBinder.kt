/*
 * Binds an image item. It shows or hides the content blocker from showBlocker and fills the
 * blocker text from two string resources. It then sets the image height from aspectRatio and loads
 * url with a placeholder drawable. Everything bound is read from delegate.g(), not from the list
 * passed to invoke.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.FrameLayout
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.content.feature_content_core.databinding.ImageItemBinding

internal class ImageBinder(
    private val delegate: com.hannesdorfmann.adapterdelegates4.dsl.a<StructuredBodyItem.ImageModel, ImageItemBinding>,
) : (MutableList<Any>) -> Unit {
    override fun invoke(items: MutableList<Any>) {
        delegate.c().run {
            with(delegate.g()) {
                contentBlocker.root.setVisible(showBlocker)
                contentBlocker.blockerText.text = String.format(delegate.h(R.string.content_blocker_text_format), delegate.h(R.string.content_blocker_text_argument))

                with(image) {
                    // The cast needs the image's layout params to be FrameLayout.LayoutParams, or
                    // it throws ClassCastException. Height is set before loadImage, so the view
                    // has its final size when loading starts.
                    layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                        height = StructuredBodyDelegates.computeWidth(context, aspectRatio)
                    }

                    loadImage(url, com.valvorix.common.common_resources.R.drawable.image_placeholder)
                }
            }
        }
    }
}
