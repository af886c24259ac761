/*
 * Reads a TagPerson for GetTeamLineUpQuery in two passes over one JSON object: first the
 * __typename, then, after a rewind, the whole object again through ItemAdapter to fill
 * tagPersonInfoFragment. Writing puts __typename first and lets ItemAdapter append its fields to
 * the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.fragment.ItemAdapter

object TagPersonAdapter : Adapter<GetTeamLineUpQuery.TagPerson> {
    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.TagPerson {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again from its start for the fragment fields
        val tagPersonInfoFragment = reader.rewind().let { ItemAdapter.fromJson(reader, customScalarAdapters) }

        // The model field is named typename but is read and written under the JSON key
        // "__typename"; missingField throws if that key never appeared, and this point is reached
        // only if the reader supported the rewind above.
        return GetTeamLineUpQuery.TagPerson(
            typename = typename ?: missingField(reader, "__typename"),
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.TagPerson) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ItemAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)
    }
}
