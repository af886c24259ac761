/*
 * Converts GetTeamLineUpLoanPlayersQuery.PersonTag to and from JSON in two passes over one object:
 * a scan that keeps only __typename, then, after a rewind, a full read by ItemAdapter. Writing is
 * flat, with __typename followed by whatever ItemAdapter writes, and no nested object for the
 * fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.fragment.ItemAdapter

/**
 * GetTeamLineUpLoanPlayersQuery.PersonTag is __typename plus the fields that ItemAdapter reads from the same JSON
 * object.
 */
object TypenameFragmentAdapter22 :
    com.apollographql.apollo.api.Adapter<GetTeamLineUpLoanPlayersQuery.PersonTag> {
    private val RESPONSE_NAMES = listOf(
        "__typename",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamLineUpLoanPlayersQuery.PersonTag {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Returns the reader to the start of the current object so ItemAdapter sees every key,
        // including __typename and any keys read before the loop ended.
        reader.rewind()
        val tagPersonInfoFragment = ItemAdapter.fromJson(reader, customScalarAdapters)
        // This check comes after ItemAdapter has parsed, so a missing __typename is reported only
        // once the fragment has been read, and an error inside ItemAdapter surfaces first.
        if (typename == null) {
            missingField(reader, "__typename")
        }

        return GetTeamLineUpLoanPlayersQuery.PersonTag(
            __typename = typename,
            tagPersonInfoFragment = tagPersonInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.PersonTag,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ItemAdapter.toJson(writer, customScalarAdapters, value.tagPersonInfoFragment)

    }
}
