/*
 * Wraps a PostFragment, not the view model, as a callback for sharing a link.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

/** A function reference for sharing content. */
@Suppress("FunctionName")
internal class ShareContentReference(private val fragment: PostFragment) : (String, Boolean, Boolean) -> Unit {
    /**
     * Passes the link and both flags straight to shareContent.
     */
    override operator fun invoke(link: String, isPodcast: Boolean, isTimeCode: Boolean) =
        fragment.shareContent(link, isPodcast, isTimeCode)
}
