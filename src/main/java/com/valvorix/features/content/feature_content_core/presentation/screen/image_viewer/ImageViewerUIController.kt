/*
 * Loads one image URL into the binding's image view with Coil and shows the loading indicator or
 * the error group as the request progresses. init stores the binding, starts the first load and
 * wires the clicks: tapping the image toggles the back group, retry reloads the same URL, and back
 * and share call the given callbacks. Each load starts from a fresh ImageState, and the listener
 * maps Coil's start, cancel, error and success events to a state with one flag set. After release
 * clears the binding, loads and renders return without touching views.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen.image_viewer

import android.view.View
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.extensions.onSizeKnown
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.image.withAnimatedDecoders
import com.valvorix.features.content.feature_content_core.databinding.FragmentImageViewerBinding

class ImageViewerUIController {

    /**
     * Null before init and after release; loadImage and renderState both check it before using any
     * view.
     */
    private var viewBinding: FragmentImageViewerBinding? = null

    fun release() {
        viewBinding = null
    }

    fun init(
        imageUrl: String,
        viewBinding: FragmentImageViewerBinding,
        onBackClicked: () -> Unit,
        onShareClicked: (String) -> Unit,
    ) {
        this.viewBinding = viewBinding
        loadImage(imageUrl)

        viewBinding.image.setOnClickListener {
            // Toggles visibility: the back group is shown when it is GONE and hidden otherwise.
            viewBinding.groupBack.setVisible(viewBinding.groupBack.visibility == View.GONE)
        }

        viewBinding.retry.setOnClickListener {
            loadImage(imageUrl)
        }

        viewBinding.back.setOnClickListener {
            onBackClicked()
        }

        viewBinding.share.onSingleClick {
            onShareClicked.invoke(imageUrl)
        }
    }

    private fun loadImage(imageUrl: String) {
        val view = viewBinding?.image ?: return
        val initialState = ImageState(imageUrl)

        // The request is built and enqueued inside onSizeKnown's callback rather than immediately.
        view.onSizeKnown {
            val imageLoader = Coil.imageLoader(view.context)

            val request = ImageRequest.Builder(view.context)
                .data(imageUrl)
                .target(view)
                .apply {
                    crossfade(true)
                    withAnimatedDecoders()
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                            renderState(withLoading(initialState))
                        }

                        // A cancelled request is rendered like a failure, so the error group with
                        // retry appears.
                        override fun onCancel(request: ImageRequest) {
                            renderState(withError(initialState))
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            renderState(withError(initialState))
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            renderState(withSuccess(initialState))
                        }
                    })
                }
                .build()

            imageLoader.enqueue(request)
        }
    }

    private fun withError(state: ImageState): ImageState =
        state.copy(error = true, loading = false, success = false)

    private fun withLoading(state: ImageState): ImageState =
        state.copy(error = false, loading = true, success = false)

    private fun withSuccess(state: ImageState): ImageState =
        state.copy(error = false, loading = false, success = true)

    /**
     * Only the loading and error views are driven here; success hides both, and Coil itself draws
     * the image into the target view.
     */
    private fun renderState(state: ImageState) {
        val b = viewBinding ?: return
        b.loading.setVisible(state.loading)
        b.groupError.setVisible(state.error)
    }
}
