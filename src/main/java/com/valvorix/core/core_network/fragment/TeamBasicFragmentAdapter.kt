/*
 * Reads and writes a BestPostsTagsFragment as the fields id, type, mainLogo, extra and statObject.
 * Strings go through StringAdapter, the tag type through TagTypeAdapter and nested objects through
 * their own adapters. Reading collects each field into a nullable local and then builds the
 * fragment, calling missingField when a required field never appeared. Writing emits the same five
 * names in the same order, inside an object the caller has opened.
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
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter

object TeamBasicFragmentAdapter :
    Adapter<BestPostsTagsFragment> {
    /**
     * Each name's position here is its case number in fromJson, so reordering this list without
     * reordering the when would break the mapping.
     */
    private val FIELD_NAMES = listOf<String>("id", "type", "mainLogo", "extra", "statObject")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BestPostsTagsFragment {
        var id: String? = null
        var type: TagType? = null
        var mainLogo: BestPostsTagsFragment.MainLogo? = null
        var extra: BestPostsTagsFragment.Extra? = null
        var statObject: BestPostsTagsFragment.StatObject? = null

        // Any index outside 0 to 4 ends the loop, and duplicate keys keep the last value read.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
                2 -> mainLogo = BestPostsMainLogoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike statObject, extra is read through obj(true) without nullable(), and
                // toJson uses the same flag.
                3 -> extra = ExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> statObject = PlayerStatFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id, type and extra are required, so input that carries id and type but no extra reaches
        // missingField for "extra". mainLogo and statObject simply stay null when they are absent.
        return BestPostsTagsFragment(
            id = id ?: missingField(reader, "id"),
            type = type ?: missingField(reader, "type"),
            mainLogo = mainLogo,
            extra = extra ?: missingField(reader, "extra"),
            statObject = statObject,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BestPostsTagsFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("type")
        TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("mainLogo")
        BestPostsMainLogoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mainLogo)
        writer.name("extra")
        ExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
        writer.name("statObject")
        PlayerStatFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
