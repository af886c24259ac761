/*
 * Produces GetTagPersonHeaderDataByIdQuery.TeamOut from an object that is parsed twice: once for
 * __typename, and again from the start by TeamInfoAdapter to build teamFullInfoFragment. rewind()
 * between the two passes returns the shared reader to the object's beginning. toJson writes
 * __typename and then lets TeamInfoAdapter add its fields into the same object, so the output
 * stays a single flat object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.fragment.TeamInfoAdapter

internal object TypenameFragmentAdapter41 : Adapter<GetTagPersonHeaderDataByIdQuery.TeamOut> {

    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.TeamOut {
        var __typename: String? = null

        // Names other than __typename make selectName return something other than 0, which ends
        // this first pass. Those fields are read later by TeamInfoAdapter.
        while (true) {
            val _field = reader.selectName(FIELD_NAMES)
            when (_field) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()

        val teamFullInfoFragment = TeamInfoAdapter.fromJson(reader, customScalarAdapters)

        // The missingField check for __typename runs after TeamInfoAdapter has parsed the object,
        // because the fragment value is built before this call.
        return GetTagPersonHeaderDataByIdQuery.TeamOut(
            __typename = __typename ?: missingField(reader, "__typename"),
            teamFullInfoFragment = teamFullInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagPersonHeaderDataByIdQuery.TeamOut) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before the fragment. TeamInfoAdapter places its fields alongside
        // __typename in the same object.
        TeamInfoAdapter.toJson(writer, customScalarAdapters, value.teamFullInfoFragment)
    }

}
