/*
 * Converts between a JSON object holding "home" and "away" arrays and a
 * MatchTeamsGoalsPerQuarterFragment. fromJson reads both fields in any order and then checks that
 * each was seen. toJson hands off to writeValue, which emits the two fields in a fixed order. Each
 * array element goes to its own element adapter, which is buffered and lifted to a list.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object HomeAwayAdapter : Adapter<MatchTeamsGoalsPerQuarterFragment> {
    /**
     * The indices in this list are what selectName returns, so they must match the branches in
     * fromJson.
     */
    private val RESPONSE_NAMES = listOf<String>(
        "home",
        "away"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamsGoalsPerQuarterFragment
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamsGoalsPerQuarterFragment {
        var home: List<MatchTeamsGoalsPerQuarterFragment.Home>? = null
        var away: List<MatchTeamsGoalsPerQuarterFragment.Away>? = null
        while (true) {
            // The reader skips names not in the list. The -1 returned once the object has no more
            // names ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> home =
                    QuarterGoalsAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> away =
                    TypenameFragmentAdapter10.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array still counts as present, so {"home":[],"away":[]} gives two empty lists.
        // A field that never appears stays null and throws here.
        require(
            home != null) {
            missingField(reader, "home")
        }
        require(
            away != null) {
            missingField(reader, "away")
        }
        return MatchTeamsGoalsPerQuarterFragment(home =
            home,
            away =
            away
        )
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamsGoalsPerQuarterFragment
    ) {
        writer.name("home")
        QuarterGoalsAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TypenameFragmentAdapter10.obj(true).list().toJson(writer, customScalarAdapters, value.away)
    }
}
