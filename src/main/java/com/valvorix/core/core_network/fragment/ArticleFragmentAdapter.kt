/*
 * Converts one news feed entry between Apollo's JSON stream and NewsContentFeedFragment in both
 * directions. fromJson puts each known key into a nullable local, in whatever order the keys
 * arrive. It then checks that six required fields were seen and builds the fragment. toJson writes
 * all ten fields back in a fixed order. Nested values are handed to other adapters in this
 * package, each wrapped by obj() so that it runs inside its own JSON object.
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

object ArticleFragmentAdapter : Adapter<NewsContentFeedFragment> {
    /**
     * The position in this list is the number selectName returns, so each entry must stay aligned
     * with its branch in fromJson. Inserting a name in the middle shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "link", "titleAlias", "sports", "publicationTime", "commentsCount", "isMain", "isMainSection", "label", "mainPhoto")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment {
        var id: String? = null
        var link: String? = null
        var titleAlias: NewsContentFeedFragment.TitleAlias? = null
        var sports: List<NewsContentFeedFragment.Sport>? = null
        var publicationTime: Any? = null
        var commentsCount: Int? = null
        var isMain: Boolean? = null
        var isMainSection: Boolean? = null
        var label: String? = null
        var mainPhoto: NewsContentFeedFragment.MainPhoto? = null
        // Reading stops once selectName gives no index in this list. If a key repeats, the later
        // value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> titleAlias = TitleAliasAdapter.obj().fromJson(reader, customScalarAdapters)
                // The list and each of its elements must be non-null. A JSON [] gives an empty
                // list, which still passes the required check below.
                3 -> sports = SportAdapter2
                    .obj()
                    .list()
                    .fromJson(reader, customScalarAdapters)
                4 -> publicationTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> isMain = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> isMainSection = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null and an absent key both leave mainPhoto null.
                9 -> mainPhoto = WebpUrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so the first absent field in this order is the one reported: a
        // payload lacking both id and sports reports id. After these checks the compiler treats
        // the six locals as non-null.
        if (id == null) {
            missingField(reader, "id")
        }
        if (titleAlias == null) {
            missingField(reader, "titleAlias")
        }
        if (sports == null) {
            missingField(reader, "sports")
        }
        if (commentsCount == null) {
            missingField(reader, "commentsCount")
        }
        if (isMain == null) {
            missingField(reader, "isMain")
        }
        if (isMainSection == null) {
            missingField(reader, "isMainSection")
        }

        // link, publicationTime, label and mainPhoto need no check, because an absent key simply
        // passes null to the constructor.
        return NewsContentFeedFragment(
            id = id,
            link = link,
            titleAlias = titleAlias,
            sports = sports,
            publicationTime = publicationTime,
            commentsCount = commentsCount,
            isMain = isMain,
            isMainSection = isMainSection,
            label = label,
            mainPhoto = mainPhoto
        )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing object.
     * Null optional fields are written as JSON null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("titleAlias")
        TitleAliasAdapter.obj().toJson(writer, customScalarAdapters, value.titleAlias)
        writer.name("sports")
        SportAdapter2
            .obj()
            .list()
            .toJson(writer, customScalarAdapters, value.sports)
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
        writer.name("mainPhoto")
        WebpUrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainPhoto)
    }
}
