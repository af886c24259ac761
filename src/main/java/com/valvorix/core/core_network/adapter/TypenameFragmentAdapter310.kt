/*
 * Reads GetTeamShortTeaserMatchesQuery.Last in two passes over one object. The first pass takes
 * only __typename. After the rewind, FragmentAdapter2 parses the whole object again to produce
 * matchShortTeaserDataFragment. On output, __typename is written first, and FragmentAdapter2 then
 * appends its fields to the same open object, so both passes describe one flat JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamShortTeaserMatchesQuery
import com.valvorix.core.core_network.fragment.FragmentAdapter2

internal object TypenameFragmentAdapter310 : Adapter<GetTeamShortTeaserMatchesQuery.Last> {

    private val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamShortTeaserMatchesQuery.Last {
        var __typename: String? = null

        // The loop ends as soon as selectName stops returning 0. It reads no fields of the
        // fragment and leaves them all to FragmentAdapter2.
        while (true) {
            val _field = reader.selectName(FIELD_NAMES)
            when (_field) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment adapter reads the same object again from its start.
        reader.rewind()

        val matchShortTeaserDataFragment = FragmentAdapter2.fromJson(reader, customScalarAdapters)

        // matchShortTeaserDataFragment is computed before this constructor call. If __typename is
        // absent, missingField throws only after the fragment read has succeeded.
        return GetTeamShortTeaserMatchesQuery.Last(
            __typename = __typename ?: missingField(reader, "__typename"),
            matchShortTeaserDataFragment = matchShortTeaserDataFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamShortTeaserMatchesQuery.Last) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // FragmentAdapter2 writes into the object that is already open, after __typename, with no
        // wrapping key of its own.
        FragmentAdapter2.toJson(writer, customScalarAdapters, value.matchShortTeaserDataFragment)
    }

}
