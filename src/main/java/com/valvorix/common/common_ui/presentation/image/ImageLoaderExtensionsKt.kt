/*
 * Attaches a decoder factory to a Coil image request that chooses a decoder able to play animation
 * from the source MIME type and the device API level.
 */
package com.valvorix.common.common_ui.presentation.image

import android.os.Build
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.fetch.SourceResult
import coil.request.ImageRequest
import coil.request.Options

fun ImageRequest.Builder.withAnimatedDecoders(): ImageRequest.Builder {
    return decoderFactory { result, options, _ ->
        createAnimatedDecoder(result, options)
    }
}

// GIFs use ImageDecoder on API 28+ and GifDecoder below; animated WebP is only handled on API 28+.
private fun createAnimatedDecoder(result: SourceResult, options: Options): Decoder? {
    return when {
        result.mimeType == "image/gif" -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoderDecoder(result.source, options)
            } else {
                GifDecoder(result.source, options)
            }
        }

        result.mimeType == "image/webp" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            ImageDecoderDecoder(result.source, options)
        }

        else -> { null }
    }
}
