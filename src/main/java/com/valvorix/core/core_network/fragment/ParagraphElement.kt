/*
 * Describes one element of a body paragraph: its BodyParagraphElementType and a value whose
 * __typename names its concrete kind. The value's nullable onBodyText holds text, and its nullable
 * onBodyLink holds text with an href; both can carry a format that wraps TextFormatFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.BodyParagraphElementType

public data class ParagraphElement(
  public val `value`: Value,
  public val type: BodyParagraphElementType,
) : Fragment.Data {
  public data class Value(
    public val __typename: String,
    public val onBodyText: OnBodyText?,
    public val onBodyLink: OnBodyLink?,
  )

  public data class OnBodyText(
    public val text: String,
    public val format: Format?,
  )

  public data class OnBodyLink(
    public val href: String,
    public val text: String,
    public val format: Format?,
  )

  public data class Format(
    public val __typename: String,
    public val textFormatFragment: TextFormatFragment,
  )
}
