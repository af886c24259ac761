/*
 * Maps an object with required id and name strings and optional nested tag and logo objects to
 * PairTeamFragment and back. The nested objects go through IdFragmentAdapter and WebpFieldAdapter.
 * obj() supplies each nested object's braces, and nullable() turns a JSON null into a Kotlin null
 * and back. fromJson accepts the keys in any order. toJson writes all four keys in a fixed order,
 * including the ones whose value is null.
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

object IdNameTagLogoAdapter : Adapter<PairTeamFragment> {
    /**
     * Indices 0 to 3 from selectName follow this order.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "tag", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairTeamFragment {
        var id: String? = null
        var name: String? = null
        var tag: PairTeamFragment.Tag? = null
        var logo: PairTeamFragment.Logo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null gives a null tag, and an absent tag key leaves it null too; the same
                // holds for logo on the next line.
                2 -> tag = IdFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> logo = WebpFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id and name go through missingField; tag and logo may legitimately stay null.
        return PairTeamFragment(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                tag = tag,
                logo = logo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairTeamFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("tag")
        // Because of nullable(), a null tag is written as an explicit JSON null, and the key is
        // not dropped.
        IdFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
        writer.name("logo")
        WebpFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
}
