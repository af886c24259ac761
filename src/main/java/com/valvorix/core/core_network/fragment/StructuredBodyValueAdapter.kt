/*
 * Reads and writes the polymorphic value of a body block. fromJson reads __typename once and then
 * tests it against each known block type in turn. On a match, it rewinds the reader and passes the
 * whole object to that type's adapter, so the object is parsed a second time for the matching
 * type. toJson writes __typename and then lets the adapter of every non-null member add its fields
 * to the same object. fromJson needs a reader that supports rewind, which the buffered wrapper in
 * StructuredBodyFragmentAdapter supplies.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

public object StructuredBodyValueAdapter : Adapter<StructuredBodyFragment.Value> {
  /**
   * Only __typename is read directly, and every other key is left to the per-type adapters.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.Value {
    var __typename: String? = null

    // Any other key is passed over here, because the per-type adapters read those fields after a
    // rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each block below follows the same pattern: declare null, test __typename, rewind and parse.
    // The tests are independent if statements rather than a when, so each type is checked even
    // after a match.
    var _onBodyAd: StructuredBodyFragment.BannerAd? = null
    // evaluate is true only when __typename equals BodyAd. A missing __typename fails every test
    // in this function.
    if (possibleTypes("BodyAd").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind returns to the object's first key. Without it, the adapter would start where the
      // __typename scan stopped and find nothing.
      reader.rewind()
      _onBodyAd = BannerAdAdapter.fromJson(reader, customScalarAdapters)
    }

    // For __typename "BodyParagraph", only this test passes, so onBodyParagraph is filled and the
    // other nine members stay null.
    var _onBodyParagraph: StructuredBodyFragment.Elements? = null
    if (possibleTypes("BodyParagraph").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyParagraph = ElementsAdapter.fromJson(reader, customScalarAdapters)
    }

    // Subtitle, image, list, iframe, post, linked-image, video and Instagram follow, each with its
    // own rewind before parsing.
    var _onBodySubtitle: StructuredBodyFragment.ContentBlock? = null
    if (possibleTypes("BodySubtitle").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodySubtitle = ContentBlockFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onBodyImage: StructuredBodyFragment.Image? = null
    if (possibleTypes("BodyImage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyImage = ImageAdapter.fromJson(reader, customScalarAdapters)
    }

    // A list block is parsed by BodyListBlockAdapter, whose items reuse the Elements shape.
    var _onBodyList: StructuredBodyFragment.BodyListBlock? = null
    if (possibleTypes("BodyList").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyList = BodyListBlockAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onBodyIframe: StructuredBodyFragment.Source? = null
    if (possibleTypes("BodyIframe").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyIframe = SourceFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    // BodyTwitter maps to the Id shape, parsed by IdOnlyAdapter.
    var _onBodyTwitter: StructuredBodyFragment.Id? = null
    if (possibleTypes("BodyTwitter").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyTwitter = IdOnlyAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onBodyLinkedImage: StructuredBodyFragment.ImageLink? = null
    if (possibleTypes("BodyLinkedImage").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyLinkedImage = ImageLinkAdapter.fromJson(reader, customScalarAdapters)
    }

    var _onBodyYoutube: StructuredBodyFragment.Youtube? = null
    if (possibleTypes("BodyYoutube").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyYoutube = YoutubeAdapter.fromJson(reader, customScalarAdapters)
    }

    // The Instagram block is parsed by UrlAdapter7 into a value whose url is typed Any?.
    var _onBodyInstagram: StructuredBodyFragment.Instagram? = null
    if (possibleTypes("BodyInstagram").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onBodyInstagram = UrlAdapter7.fromJson(reader, customScalarAdapters)
    }

    // An unknown type such as "BodyVideo" still returns a Value with only __typename set. A
    // missing __typename throws here after all ten tests have failed.
    return StructuredBodyFragment.Value(
      __typename = __typename ?: missingField(reader, "__typename"),
      onBodyAd = _onBodyAd,
      onBodyParagraph = _onBodyParagraph,
      onBodySubtitle = _onBodySubtitle,
      onBodyImage = _onBodyImage,
      onBodyList = _onBodyList,
      onBodyIframe = _onBodyIframe,
      onBodyTwitter = _onBodyTwitter,
      onBodyLinkedImage = _onBodyLinkedImage,
      onBodyYoutube = _onBodyYoutube,
      onBodyInstagram = _onBodyInstagram
    )
  }

  /**
   * No names are written for the members. Each non-null member's adapter adds its fields straight
   * into the object after __typename.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StructuredBodyFragment.Value,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Null members write nothing. For a Value built by fromJson, only the member matching
    // __typename is set, so one adapter writes.
    if (value.onBodyAd != null) {
      BannerAdAdapter.toJson(writer, customScalarAdapters, value.onBodyAd)
    }

    if (value.onBodyParagraph != null) {
      ElementsAdapter.toJson(writer, customScalarAdapters, value.onBodyParagraph)
    }

    if (value.onBodySubtitle != null) {
      ContentBlockFragmentAdapter.toJson(writer, customScalarAdapters, value.onBodySubtitle)
    }

    if (value.onBodyImage != null) {
      ImageAdapter.toJson(writer, customScalarAdapters, value.onBodyImage)
    }

    if (value.onBodyList != null) {
      BodyListBlockAdapter.toJson(writer, customScalarAdapters, value.onBodyList)
    }

    if (value.onBodyIframe != null) {
      SourceFragmentAdapter.toJson(writer, customScalarAdapters, value.onBodyIframe)
    }

    if (value.onBodyTwitter != null) {
      IdOnlyAdapter.toJson(writer, customScalarAdapters, value.onBodyTwitter)
    }

    if (value.onBodyLinkedImage != null) {
      ImageLinkAdapter.toJson(writer, customScalarAdapters, value.onBodyLinkedImage)
    }

    if (value.onBodyYoutube != null) {
      YoutubeAdapter.toJson(writer, customScalarAdapters, value.onBodyYoutube)
    }

    if (value.onBodyInstagram != null) {
      UrlAdapter7.toJson(writer, customScalarAdapters, value.onBodyInstagram)
    }
  }
}
