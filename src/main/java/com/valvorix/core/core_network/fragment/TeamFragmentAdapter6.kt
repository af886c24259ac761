/*
 * Converts a light team object between JSON and MatchTeamLiteFragment. id and name are required
 * strings; logo and tag are optional nested objects. fromJson collects keys in any order and
 * throws via missingField if id or name is absent, then builds the fragment. toJson writes all
 * four keys back in list order.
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

object TeamFragmentAdapter6 : Adapter<MatchTeamLiteFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamLiteFragment {
        var id: String? = null
        var name: String? = null
        var logo: MatchTeamLiteFragment.Logo? = null
        var tag: MatchTeamLiteFragment.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logo = MainFieldAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike the other nested adapters here, TagAdapter3 is wrapped with obj(true),
                // which buffers the whole tag object before TagAdapter3 reads it. toJson uses the
                // same wrapping.
                3 -> tag = TagAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id is checked before name, so an object missing both is reported as missing id.
        if (id == null) {
            missingField(reader, "id")
        }
        if (name == null) {
            missingField(reader, "name")
        }

        return MatchTeamLiteFragment(
            id = id,
            name = name,
            logo = logo,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamLiteFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("logo")
        MainFieldAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("tag")
        // A null logo or tag is written as JSON null, so every output object carries all four
        // keys.
        TagAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
