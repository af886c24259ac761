/*
 * Turns structured-body blocks into the app's body items. mapStructuredBody runs each block
 * through mapBlock. mapBlock tries the fragment's type branches in a fixed order and returns from
 * the first one that is present. Paragraphs, subtitles and lists map their inline parts through
 * mapElement, which gets its style from mapStyle. Images use ratio, and embeds use iframeType to
 * keep only the hosts it knows.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty

import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_models.domain.structured_body.TextElement
import com.valvorix.common.common_models.domain.structured_body.TextStyle
import com.valvorix.core.core_network.fragment.ParagraphElement
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.fragment.TextFormatFragment

/**
 * Turns the blocks of a structured body (paragraphs, subtitles, lists, images, embeds, ad slots)
 * into the app's body items. A block of a kind the app does not show is dropped.
 */
class StructuredBodyMapper {

    /**
     * The order of blocks is kept. Null results from mapBlock are removed, so the list may be
     * shorter than the input.
     */
    fun mapStructuredBody(blocks: List<StructuredBodyFragment>): List<StructuredBodyItem> =
        blocks.mapNotNull(::mapBlock)

    private fun mapBlock(block: StructuredBodyFragment): StructuredBodyItem? {
        // A block with no value gives no item.
        val value = block.value ?: return null
        value.onBodyParagraph?.let { paragraph ->
            return StructuredBodyItem.ParagraphModel(elements = paragraph.elements.mapNotNull { mapElement(it.paragraphElement) })
        }
        // When no element of a subtitle maps, its plain text becomes a single unstyled text
        // element. A missing level becomes 1.
        value.onBodySubtitle?.let { subtitle ->
            val elements = subtitle.elements.orEmpty().mapNotNull { mapElement(it.paragraphElement) }
            return StructuredBodyItem.SubtitleModel(
                elements = elements.ifEmpty { listOf(TextElement.TextModel(text = subtitle.text.orEmpty())) },
                level = subtitle.level ?: 1,
            )
        }
        value.onBodyList?.let { list ->
            // Each list item becomes one line; its elements are joined into a single text element.
            return StructuredBodyItem.BulletListModel(
                itemList = list.items.map { item ->
                    TextElement.TextModel(text = item.elements.mapNotNull { mapElement(it.paragraphElement) }.joinToString("") { it.text() })
                },
            )
        }
        // When a size is missing or not positive, the aspect ratio is 0.
        value.onBodyImage?.let { image ->
            return StructuredBodyItem.ImageModel(url = image.source, aspectRatio = ratio(image.width, image.height))
        }
        value.onBodyLinkedImage?.let { linked ->
            return StructuredBodyItem.LinkedImageModel(
                image = StructuredBodyItem.ImageModel(
                    url = linked.image.source,
                    aspectRatio = ratio(linked.image.width, linked.image.height),
                ),
                link = linked.href,
            )
        }
        value.onBodyTwitter?.let { return StructuredBodyItem.TwitterModel(twitId = it.id) }
        value.onBodyInstagram?.let { return StructuredBodyItem.InstagramModel(url = it.url.toStringOrEmpty()) }
        // A missing source becomes an empty string and a missing start becomes 0.
        value.onBodyYoutube?.let { return StructuredBodyItem.YoutubeModel(source = it.source.orEmpty(), start = it.start ?: 0) }
        // An embed whose source matches none of the known hosts is dropped completely.
        value.onBodyIframe?.let { iframe ->
            val iframeType = iframeType(iframe.source) ?: return null
            return StructuredBodyItem.IframeModel(url = iframe.source, iframeType = iframeType)
        }
        value.onBodyAd?.let { return StructuredBodyItem.AdModel(name = it.name.orEmpty()) }
        // None of the kinds this method handles is present, so the block is dropped.
        return null
    }

    /**
     * Only text and links are mapped. Every other element kind gives null and is removed by the
     * callers' mapNotNull.
     */
    private fun mapElement(element: ParagraphElement): TextElement? {
        val value = element.value ?: return null
        value.onBodyText?.let { text ->
            return TextElement.TextModel(text = text.text, textStyle = mapStyle(text.format?.textFormatFragment))
        }
        value.onBodyLink?.let { link ->
            return TextElement.LinkModel(
                text = link.text,
                url = link.href,
                textStyle = mapStyle(link.format?.textFormatFragment),
            )
        }
        return null
    }

    /**
     * Plain text (no bold, italic or colour) has no style.
     */
    private fun mapStyle(format: TextFormatFragment?): TextStyle? =
        format?.takeIf { it.bold == true || it.italic == true || it.color != null }?.let {
            // A null bold or italic flag counts as false. The colour is kept as its string form.
            TextStyle(isBold = it.bold == true, isItalic = it.italic == true, color = it.color?.toString())
        }

    /**
     * Only the embeds the app can show are kept: Facebook, Streamable, Telegram and TikTok.
     */
    private fun iframeType(source: String): IframeType? = when {
        // Hosts are found by substring anywhere in the source and checked in this order; the first
        // match decides.
        source.contains("facebook.com") -> IframeType.FACEBOOK
        source.contains("streamable.com") -> IframeType.STREAMABLE
        source.contains("t.me") || source.contains("telegram") -> IframeType.TELEGRAM
        source.contains("tiktok.com") -> IframeType.TIKTOK
        else -> null
    }

    /**
     * For example, 1600 by 900 gives about 1.78. A missing, zero or negative size gives 0f.
     */
    private fun ratio(width: Int?, height: Int?): Float =
        if (width != null && height != null && width > 0 && height > 0) width.toFloat() / height else 0f

    /**
     * Gives the visible text of either element kind; list items use it when they flatten their
     * elements.
     */
    private fun TextElement.text(): String = when (this) {
        is TextElement.TextModel -> text
        is TextElement.LinkModel -> text
    }
}
