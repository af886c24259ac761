/*
 * Converts an ArticleFragment to and from GraphQL response JSON for the Apollo client. fromJson
 * walks the fields of one JSON object and hands each known field to the adapter for its type,
 * wrapping nested objects and lists in obj, list and nullable around other fragment adapters. It
 * builds the fragment once the loop ends. toJson writes the same sixteen fields back in the same
 * order. Neither method opens or closes the object itself, so whoever calls them must position the
 * reader or writer inside it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ArticleAdapter : Adapter<ArticleFragment> {
  /**
   * Each position in this list is the branch number used in fromJson, so the names must stay in
   * the same order as the when branches. Inserting a name here shifts every later field onto the
   * wrong adapter.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "link",
      "mainSport",
      "author",
      "displayAuthor",
      "blog",
      "mainPhoto",
      "reactions",
      "title",
      "structuredDescription",
      "structuredBody",
      "publicationTime",
      "commentsCount",
      "tags",
      "label",
      "url"
  )

  /**
   * Fields may arrive in any order, and each is kept in its local var; a name that appears twice
   * keeps the last value. Seven fields are required: id, mainSport, reactions,
   * structuredDescription, structuredBody, commentsCount and url. The other nine may stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment {
    var id: String? = null
    var link: String? = null
    var mainSport: ArticleFragment.Sport? = null
    var author: List<ArticleFragment.Author>? = null
    var displayAuthor: List<ArticleFragment.DisplayAuthor>? = null
    var blog: ArticleFragment.Blog? = null
    var mainPhoto: ArticleFragment.MainPhoto? = null
    var reactions: ArticleFragment.Reactions? = null
    var title: ArticleFragment.Title? = null
    var structuredDescription: ArticleFragment.StructuredDescription? = null
    var structuredBody: ArticleFragment.StructuredBody? = null
    var publicationTime: Any? = null
    var commentsCount: Int? = null
    var tags: List<ArticleFragment.Tag>? = null
    var label: String? = null
    var url: String? = null

    // selectName gives the matching index; any result outside 0..15 falls to else and stops the
    // loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> mainSport = ArticleSportAdapter.obj().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the nested object so that an adapter which rewinds, like
        // TypedDataAdapter below, can read it twice; list().nullable() accepts either a JSON array
        // or null.
        3 -> author =
            AuthorFragment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        4 -> displayAuthor =
            TypenamedInlineAdapter.obj(true).list().nullable()
                .fromJson(reader, customScalarAdapters)
        5 -> blog = ImageTitleFragmentAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        6 -> mainPhoto = ImagesFragmentAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // reactions, structuredDescription and structuredBody use obj(true) with no nullable
        // wrapper, and are checked as required when the result is built.
        7 -> reactions = TagTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        8 -> title = DefaultValueAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        9 -> structuredDescription =
            TypenameFragmentAdapter6.obj(true).fromJson(reader, customScalarAdapters)
        10 -> structuredBody =
            TypenameAdapter3.obj(true).fromJson(reader, customScalarAdapters)
        // publicationTime has no typed adapter here and keeps whatever untyped value
        // NullableAnyAdapter yields, or null.
        11 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        12 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        13 -> tags =
            ArticleTagAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        14 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each required field still null here throws through missingField. For example, a response
    // with every field except commentsCount fails on commentsCount rather than defaulting to zero.
    return ArticleFragment(
        id = id ?: missingField(reader, "id"),
        link = link,
        mainSport = mainSport ?: missingField(reader, "mainSport"),
        author = author,
        displayAuthor = displayAuthor,
        blog = blog,
        mainPhoto = mainPhoto,
        reactions = reactions ?: missingField(reader, "reactions"),
        title = title,
        structuredDescription = structuredDescription ?: missingField(reader, "structuredDescription"),
        structuredBody = structuredBody ?: missingField(reader, "structuredBody"),
        publicationTime = publicationTime,
        commentsCount = commentsCount ?: missingField(reader, "commentsCount"),
        tags = tags,
        label = label,
        url = url ?: missingField(reader, "url")
    )
  }

  /**
   * Writes names and values only, in RESPONSE_NAMES order; the enclosing object is opened and
   * closed by the caller. Each field goes through the same adapter chain that fromJson reads it
   * with, so a null optional field is written as JSON null rather than left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ArticleFragment,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("link")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

    writer.name("mainSport")
    ArticleSportAdapter.obj().toJson(writer, customScalarAdapters, value.mainSport)

    writer.name("author")
    AuthorFragment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.author)

    writer.name("displayAuthor")
    TypenamedInlineAdapter.obj(true).list().nullable()
        .toJson(writer, customScalarAdapters, value.displayAuthor)

    writer.name("blog")
    ImageTitleFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.blog)

    writer.name("mainPhoto")
    ImagesFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)

    writer.name("reactions")
    TagTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.reactions)

    writer.name("title")
    DefaultValueAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.title)

    writer.name("structuredDescription")
    TypenameFragmentAdapter6.obj(true).toJson(writer, customScalarAdapters,
        value.structuredDescription)

    writer.name("structuredBody")
    TypenameAdapter3.obj(true).toJson(writer, customScalarAdapters, value.structuredBody)

    writer.name("publicationTime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)

    writer.name("commentsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

    writer.name("tags")
    ArticleTagAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)

    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
