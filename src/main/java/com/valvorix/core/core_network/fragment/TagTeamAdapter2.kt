/*
 * Maps the type and country fields between JSON and Kotlin, handing type to TagTeamTypeAdapter and
 * the country list to PictureFragmentAdapter4. Both fields are required on read and both are
 * always written.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.TagTeamType
import com.valvorix.core.core_network.type.adapter.TagTeamTypeAdapter

/**
 * Adapts BestPostsTagsFragment.OnTagTeamExtra. Each country element is read and written through
 * PictureFragmentAdapter4.obj(), so every element must be a JSON object.
 */
object TagTeamAdapter2 : Adapter<BestPostsTagsFragment.OnTagTeamExtra> {
    /**
     * Indexes 0 and 1 of this list select the type and country branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.OnTagTeamExtra {
        var type: TagTeamType? = null
        var country: List<BestPostsTagsFragment.PictureRefFragment>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = TagTeamTypeAdapter.fromJson(reader, customScalarAdapters)
                // An empty JSON array yields an empty list and counts as present; only an absent
                // key leaves country null.
                1 -> country = PictureFragmentAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                else -> {
                    // type is checked first, so an object missing both fields reports type.
                    if (type == null) missingField(reader, "type")
                    if (country == null) missingField(reader, "country")
                    return BestPostsTagsFragment.OnTagTeamExtra(type, country)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BestPostsTagsFragment.OnTagTeamExtra) {
        writer.name("type")
        TagTeamTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("country")
        PictureFragmentAdapter4.obj().list().toJson(writer, customScalarAdapters, value.country)
    }
}
