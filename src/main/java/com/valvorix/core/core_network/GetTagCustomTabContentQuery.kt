/*
 * Describes one GraphQL query for Apollo Kotlin that fetches the SEO text of a tag's custom tab,
 * picked by tagId, tabHru and language, as a list of structured body elements. serializeVariables
 * writes the three constructor values as variables. The server receives OPERATION_DOCUMENT or
 * OPERATION_ID. adapter() then reads the reply into the nested Data, TagQueries, GetCustomTab, Seo
 * and Text classes. Two queries are equal only when all three variables match.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.TagInputAdapter
import com.valvorix.core.core_network.adapter.TagAdapter5
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

class GetTagCustomTabContentQuery(
  val tagId: String,
  val tabHru: String,
  val language: Language,
) : Query<GetTagCustomTabContentQuery.Data> {
  /**
   * Marks the response root as a field named data of the schema's Query type, from which Apollo
   * walks the selection set, for instance when normalizing the result into its cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  ).build()

  // Operation document
  override fun document(): String =
      OPERATION_DOCUMENT

  // Operation name
  override fun name(): String = OPERATION_NAME

  /**
   * Identifies this operation to servers that accept persisted queries instead of the full
   * document text.
   */
  override fun id(): String = OPERATION_ID

  // Serializes the query variables
  override fun serializeVariables(
    writer: com.apollographql.apollo.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Hands this whole query to TagInputAdapter so it can read the three constructor properties;
    // what it writes must line up with the $tagId, $tabHru and $language variables declared in
    // OPERATION_DOCUMENT.
    TagInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * obj() wraps TagAdapter5 so it reads the reply's data object as a whole into Data.
   */
  override fun adapter(): Adapter<Data> =
      TagAdapter5.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetTagCustomTabContentQuery) return false

    return tagId == other.tagId &&
        tabHru == other.tabHru &&
        language == other.language
  }

  /**
   * Mixes the same three values that equals compares, so equal queries hash alike; with hashes 1,
   * 2 and 3 the result is (1*31+2)*31+3 = 1026.
   */
  override fun hashCode(): Int =
      ((tagId.hashCode() * 31 + tabHru.hashCode()) * 31 + language.hashCode())

  override fun toString(): String = "GetTagCustomTabContentQuery(tagId=$tagId, tabHru=$tabHru, language=$language)"

  companion object {
    const val OPERATION_ID: String = "ed9879c5a420990d4359502fbb17861123ec10c049d49d6ffde8f659c028c4dd"

    const val OPERATION_NAME: String = "GetTagCustomTabContent"

    /**
     * Raw string in which each ${'$'} yields a literal dollar sign, since a bare $ would start a
     * Kotlin template. The fragments travel in the same string because StructuredBodyFragment
     * spreads ParagraphElement, which in turn spreads TextFormatFragment.
     */
    val OPERATION_DOCUMENT: String =
        """query GetTagCustomTabContent(${'$'}tagId: String!, ${'$'}tabHru: String!, ${'$'}language: Language!) { tagQueries { getCustomTab(input: { lang: ${'$'}language tagId: ${'$'}tagId tabHru: ${'$'}tabHru } ) { seo { text { __typename ...StructuredBodyFragment } } } } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }"""

  }

  data class Data(
    val tagQueries: TagQueries,
  ) : Query.Data

  data class TagQueries(
    val getCustomTab: GetCustomTab,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TagQueries) return false

      return getCustomTab == other.getCustomTab
    }

    override fun hashCode(): Int = getCustomTab.hashCode()

    override fun toString(): String = "TagQueries(getCustomTab=$getCustomTab)"
  }

  /**
   * seo may be null, and hashCode then counts it as 0; callers must check it before reaching text.
   */
  data class GetCustomTab(
    val seo: Seo?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetCustomTab) return false

      return seo == other.seo
    }

    override fun hashCode(): Int =
        (seo?.hashCode() ?: 0)

    override fun toString(): String = "GetCustomTab(seo=$seo)"
  }

  data class Seo(
    val text: List<Text>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Seo) return false

      return text == other.text
    }

    override fun hashCode(): Int =
        (text?.hashCode() ?: 0)

    override fun toString(): String = "Seo(text=$text)"
  }

  /**
   * One body element: __typename keeps the element's concrete GraphQL type, while
   * structuredBodyFragment holds its fields as read through StructuredBodyFragment.
   */
  data class Text(
    val __typename: String,
    val structuredBodyFragment: StructuredBodyFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Text) return false

      return __typename == other.__typename &&
          structuredBodyFragment == other.structuredBodyFragment
    }

    override fun hashCode(): Int =
        __typename.hashCode() * 31 + structuredBodyFragment.hashCode()

    override fun toString(): String = "Text(__typename=$__typename, structuredBodyFragment=$structuredBodyFragment)"
  }
}
