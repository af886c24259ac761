/*
 * Parses and writes the JSON object of a NewsMainFeedFragment.Item, ten fields in all. fromJson
 * stores each field as selectName reports its index in RESPONSE_NAMES, using object and list
 * adapters for the nested title, sports and mainPhoto values. It then checks that the six required
 * fields arrived before building the Item. toJson writes the same ten names in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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

object PostContentFeedFragmentAdapter : Adapter<NewsMainFeedFragment.Item> {

    /**
     * Case numbers in fromJson follow these positions, from 0 for id to 9 for mainPhoto.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "sports",
        "publicationTime",
        "commentsCount",
        "isMain",
        "isMainSection",
        "label",
        "link",
        "mainPhoto",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NewsMainFeedFragment.Item {
        var id: String? = null
        var title: NewsMainFeedFragment.NameData? = null
        var sports: List<NewsMainFeedFragment.Sport>? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var isMain: Boolean? = null
        var isMainSection: Boolean? = null
        var label: String? = null
        var link: String? = null
        var mainPhoto: NewsMainFeedFragment.MainPhoto? = null

        // Each round consumes one listed field. A result outside 0..9 ends the loop and leaves
        // unseen fields null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads a nested JSON object through the given adapter, here without
                // buffering.
                1 -> title = NameFragmentAdapter2.obj().fromJson(reader, customScalarAdapters)
                // sports must be a JSON array; list() applies the object adapter to each element
                // and keeps their order.
                2 -> sports = TeamNameFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // publicationTime is read as an arbitrary nullable value and is never checked
                // below, so an absent field leaves it null.
                3 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> isMain = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isMainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null and a missing mainPhoto both end up as a null mainPhoto.
                9 -> mainPhoto =
                    WebpAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each check throws through missingField when the field was never seen, and smart-casts
        // the variable to non-null for the constructor. publicationTime, label, link and mainPhoto
        // are left optional.
        id ?: missingField(reader, "id")

        title ?: missingField(reader, "title")

        sports ?: missingField(reader, "sports")

        commentsCount ?: missingField(reader, "commentsCount")

        isMain ?: missingField(reader, "isMain")

        isMainSection ?: missingField(reader, "isMainSection")

        return NewsMainFeedFragment.Item(
            id = id,
            title = title,
            sports = sports,
            publicationTime = publicationTime,
            commentsCount = commentsCount,
            isMain = isMain,
            isMainSection = isMainSection,
            label = label,
            link = link,
            mainPhoto = mainPhoto
        )
    }

    /**
     * Writes every field, including null optional ones, so the output always has all ten names.
     * The caller opens and closes the enclosing object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NewsMainFeedFragment.Item
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NameFragmentAdapter2.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("sports")
        TeamNameFragmentAdapter.obj().list().toJson(writer, customScalarAdapters, value.sports)
        writer.name("publicationTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
        writer.name("commentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
        writer.name("isMain")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMain)
        writer.name("isMainSection")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMainSection)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("mainPhoto")
        WebpAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
    }
}
