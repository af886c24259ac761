/*
 * Models the closed set of block types in a structured body, each passing an id to BaseModel and
 * exposing a showBlocker flag. Text blocks hold TextElement lists, while media blocks carry URLs,
 * embed markup or a nested ImageModel.
 */
package com.valvorix.common.common_models.domain.structured_body

import com.valvorix.common.common_models.domain.BaseModel
import java.util.UUID

/**
 * showBlocker defaults to false, and only subclasses that override it take it as a constructor
 * argument, so subtitle, paragraph, bullet list and ad items always report false.
 */
sealed class StructuredBodyItem(
    val id: String,
    open val showBlocker: Boolean = false,
) : BaseModel(id) {
    /**
     * The id lives in the base class, so data-class equality ignores it: two subtitles with equal
     * elements and level compare equal yet hold different random ids.
     */
    data class SubtitleModel(
        val elements: List<TextElement>,
        val level: Int,
    ) : StructuredBodyItem(
        id = UUID.randomUUID().toString(),
    ) {
        companion object
    }

    data class ParagraphModel(val elements: List<TextElement>) : StructuredBodyItem(
        id = UUID.randomUUID().toString()
    )

    data class BulletListModel(val itemList: List<TextElement>) : StructuredBodyItem(
        id = UUID.randomUUID().toString()
    )

    data class LinkedImageModel(
        val image: ImageModel,
        val link: String,
        override val showBlocker: Boolean = false,
    ) : StructuredBodyItem(
        id = UUID.randomUUID().toString()
    )

    data class ImageModel(
        val url: String,
        val aspectRatio: Float,
        override val showBlocker: Boolean = false,
    ) : StructuredBodyItem(
        id = UUID.randomUUID().toString()
    )

    /**
     * The id reuses twitId, so instances for the same tweet share an id; InstagramModel does the
     * same with url.
     */
    data class TwitterModel(
        val twitId: String,
        val embed: String = "",
        override val showBlocker: Boolean = false,
    ) : StructuredBodyItem(
        id = twitId
    )

    data class InstagramModel(
        val url: String,
        val embed: String = "",
        override val showBlocker: Boolean = false,
    ) : StructuredBodyItem(
        id = url
    )

    data class YoutubeModel(
        val source: String,
        val start: Int,
        override val showBlocker: Boolean = false
    ) : StructuredBodyItem(
        id = UUID.randomUUID().toString()
    ) {
        /**
         * Takes the text after the last slash, so a source of a/b/xyz gives xyz; a source with no
         * slash is returned whole.
         */
        val videoId: String
            get() = source.substringAfterLast("/")
    }

    data class IframeModel(
        val url: String,
        val width: Int = 0,
        val height: Int = 0,
        val iframeType: IframeType,
        val embed: String = "",
        override val showBlocker: Boolean = false,
    ) : StructuredBodyItem(
        id = UUID.randomUUID().toString()
    )

    data class AdModel(
        val name: String
    ) : StructuredBodyItem(
        id = UUID.randomUUID().toString()
    )
}
