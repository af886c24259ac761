/*
 * Converts GetMatchHeaderQuery.Team1 by pairing the JSON object's __typename with a fragment that
 * MatchTeamInfoFragmentAdapter reads from that same object. Parsing makes two passes over one
 * object, split by reader.rewind(). Writing produces a single object holding __typename followed
 * by whatever the fragment adapter writes.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.fragment.MatchTeamInfoFragmentAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetMatchHeaderQuery
object TypenameWithFragmentAdapter2 : Adapter<GetMatchHeaderQuery.Team1> {
    private val RESPONSE_NAMES = listOf("__typename")
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetMatchHeaderQuery.Team1 {
        var __typename: String? = null
        
        // Only __typename is picked out in this pass; other keys are passed over and read later,
        // after the rewind, by the fragment adapter.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object again
        reader.rewind()
        val matchTeamInfoFragment = MatchTeamInfoFragmentAdapter.fromJson(reader,
                customScalarAdapters)
        
        // missingField throws with "__typename" if it was absent; the fragment result is used as
        // returned.
        return GetMatchHeaderQuery.Team1(
                __typename = __typename ?: missingField(reader, "__typename"),
                matchTeamInfoFragment = matchTeamInfoFragment
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetMatchHeaderQuery.Team1,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MatchTeamInfoFragmentAdapter.toJson(writer, customScalarAdapters,
                value.matchTeamInfoFragment)
    }
    
    
}
