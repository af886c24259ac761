/*
 * Converts the tag object of TagPlayerRecommendationInfoFragment between JSON and its Tag class.
 * Reading walks the fields by name and hands title, logo and extra to their own adapters through
 * obj(). It then builds Tag, requiring id, title and extra, while logo may be absent or null.
 * Writing emits the four fields in a fixed order, each through the same adapter chain used for
 * reading.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
object TournamentInfoAdapter : Adapter<TagPlayerRecommendationInfoFragment.Tag> {
    private val FIELD_NAMES: List<String> = listOf("id", "title", "logo", "extra")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TagPlayerRecommendationInfoFragment.Tag {
        // Each local starts as null, so a field that never appeared can be detected after the
        // loop.
        var id: String? = null
        // These are fully qualified because only TagPlayerRecommendationInfoFragment.Tag is imported from
        // MainValueFragment.
        var title: TagPlayerRecommendationInfoFragment.Title? = null
        var logo: TagPlayerRecommendationInfoFragment.Logo? = null
        var extra: TagPlayerRecommendationInfoFragment.Extra? = null
        loop@while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // title is read without nullable(), unlike logo, and its absence is rejected when
                // Tag is built.
                1 -> title = DefaultValueFragmentAdapter3.obj().fromJson(reader, customScalarAdapters)
                2 -> logo = RecommendationTagLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the extra object so RecommendationTagExtraAdapter can read it more than once,
                // for example after a rewind.
                3 -> extra = RecommendationTagExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // For {"id":"7","title":{},"extra":{}} with no "logo", logo stays null and the Tag is
        // built. Dropping "id", "title" or "extra" makes missingField throw for that name.
        return TagPlayerRecommendationInfoFragment.Tag(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            extra = extra ?: missingField(reader, "extra")
        )
    }

    /**
     * Only name-value pairs are written; no object is opened or closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPlayerRecommendationInfoFragment.Tag) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueFragmentAdapter3.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        RecommendationTagLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        RecommendationTagExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
