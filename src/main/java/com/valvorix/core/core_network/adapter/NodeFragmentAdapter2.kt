/*
 * Reads GetTeamLineUpLoanPlayersQuery.TeamTag in two passes over the same JSON object: first the
 * "__typename" string, then, after rewinding, the whole object again through
 * TournamentFragmentAdapter4 to build tagTeamInfoFragment. toJson writes the typename and then
 * lets the fragment adapter append its own fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.fragment.TournamentFragmentAdapter4

internal object NodeFragmentAdapter2 : Adapter<GetTeamLineUpLoanPlayersQuery.TeamTag> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.TeamTag {
        var __typename: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without rewind the fragment adapter would start after the fields already consumed and
        // miss them.
        reader.rewind()
        val tagTeamInfoFragment = TournamentFragmentAdapter4.fromJson(reader, customScalarAdapters)

        // The typename is required; missingField throws when it never appeared in the object.
        return GetTeamLineUpLoanPlayersQuery.TeamTag(__typename
            ?: missingField(reader, "__typename"), tagTeamInfoFragment
        )
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.TeamTag
    ) {
                writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        TournamentFragmentAdapter4.toJson(writer, customScalarAdapters, value.tagTeamInfoFragment)
    }

}
