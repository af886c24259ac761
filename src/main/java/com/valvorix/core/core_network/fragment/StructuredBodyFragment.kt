/*
 * Models one block of an article body: an optional type string and an optional value whose shape
 * depends on its typename. Value holds one nullable member per possible block kind, such as ad,
 * paragraph, subtitle, image, list, iframe, post, linked image, video and Instagram. The nested
 * classes are the shapes of those members, and paragraphs, subtitles and list items reuse the same
 * Element wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.BodyAdSize
import com.valvorix.core.core_network.type.BodyListStyle
import com.valvorix.core.core_network.type.BodyListType
import com.valvorix.core.core_network.type.BodyParagraphPlatform

public data class StructuredBodyFragment(
  public val type: String?,
  public val `value`: Value?,
) : Fragment.Data {
  /**
   * At most one on-member is normally set, the one matching __typename. An unknown typename leaves
   * all of them null.
   */
  public data class Value(
    public val __typename: String,
    public val onBodyAd: BannerAd?,
    public val onBodyParagraph: Elements?,
    public val onBodySubtitle: ContentBlock?,
    public val onBodyImage: Image?,
    public val onBodyList: BodyListBlock?,
    public val onBodyIframe: Source?,
    public val onBodyTwitter: Id?,
    public val onBodyLinkedImage: ImageLink?,
    public val onBodyYoutube: Youtube?,
    public val onBodyInstagram: Instagram?,
  )

  /**
   * Both platforms and its entries are nullable, so readers must check the list and each item.
   */
  public data class BannerAd(
    public val name: String?,
    public val platforms: List<BodyParagraphPlatform?>?,
    public val size: BodyAdSize,
  )

  public data class Elements(
    public val elements: List<Element>,
  )

  public data class Element(
    public val __typename: String,
    public val paragraphElement: ParagraphElement,
  )

  public data class ContentBlock(
    public val text: String,
    public val level: Int,
    public val elements: List<Element>,
  )

  public data class Image(
    public val source: String,
    public val width: Int?,
    public val height: Int?,
  )

  /**
   * items reuses Elements, so each list item is a run of paragraph elements.
   */
  public data class BodyListBlock(
    public val type: BodyListType,
    public val style: BodyListStyle,
    public val items: List<Elements>,
  )

  public data class Source(
    public val source: String,
  )

  public data class Id(
    public val id: String,
  )

  public data class ImageLink(
    public val href: String,
    public val image: Image,
  )

  public data class Youtube(
    public val start: Int?,
    public val source: String?,
  )

  /**
   * url is typed Any?, so callers must check its runtime type before using it.
   */
  public data class Instagram(
    public val url: Any?,
  )
}
