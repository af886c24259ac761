/*
 * Converts a TableStatSeason between JSON and its Kotlin form. fromJson picks out __typename and
 * the bracketsV2 list by name, then rewinds so BracketsFragmentAdapter can read the same object
 * again as tagSeasonsFragment. toJson writes the two named fields and then lets the fragment
 * adapter add its own fields to the same object. Reading therefore needs a reader that can go back
 * to the start of the current object.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTableByTournamentIdQuery.TableStatSeason
import com.valvorix.core.core_network.fragment.BracketsFragmentAdapter

@Suppress("ktlint")
object BracketsAdapter : Adapter<TableStatSeason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableStatSeason {
        var typename: String? = null
        var bracketsV2: List<GetTableByTournamentIdQuery.TableBracketsV2>? = null

        // selectName gives the position of the next field in RESPONSE_NAMES, so 0 is __typename
        // and 1 is bracketsV2; any other result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is read through a buffered obj(true) wrapper, so the element's
                // own adapter can rewind within that element.
                1 -> bracketsV2 =
                    TypenameFragmentAdapter19.obj(true).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Without this rewind the fragment adapter would start after the fields the loop already
        // consumed and would miss them.
        reader.rewind()
        val tagSeasonsFragment = BracketsFragmentAdapter.fromJson(reader, customScalarAdapters)

        return TableStatSeason(
            typename = typename ?: missingField(reader, "__typename"),
            bracketsV2 = bracketsV2 ?: missingField(reader, "bracketsV2"),
            tagSeasonsFragment = tagSeasonsFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TableStatSeason
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("bracketsV2")
        TypenameFragmentAdapter19.obj(true).list()
            .toJson(writer, customScalarAdapters, value.bracketsV2)

        BracketsFragmentAdapter.toJson(writer, customScalarAdapters, value.tagSeasonsFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename", "bracketsV2")
}
