/*
 * Converts MatchBestPlayersFragment, which compares a home and an away player, to and from JSON.
 * Parsing walks the fields of the current object once, in any order, and stores each in a nullable
 * local. Two integer values, a type string and two nested player objects are read, and the nested
 * objects go through TypedLiFragmentAdapter and TypenameWrapperAdapter. Every field is required,
 * and writing emits them in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object PlayerComparisonAdapter : Adapter<MatchBestPlayersFragment> {
    /**
     * The branch indices 0–4 in fromJson follow this order, so reordering the list changes which
     * branch reads each field.
     */
    private val RESPONSE_NAMES = listOf("homePlayerValue", "awayPlayerValue", "homePlayer", "awayPlayer", "type")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchBestPlayersFragment {
        var homePlayerValue: Int? = null
        var awayPlayerValue: Int? = null
        var homePlayer: MatchBestPlayersFragment.HomePlayer? = null
        var awayPlayer: MatchBestPlayersFragment.AwayPlayer? = null
        var type: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated field overwrites the value read earlier.
                0 -> homePlayerValue = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> awayPlayerValue = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) opens the nested JSON object and buffers it, so the wrapped adapter
                // can rewind inside it.
                2 -> homePlayer = TypedLiFragmentAdapter.obj(
                true
                ).fromJson(reader, customScalarAdapters)
                3 -> awayPlayer = TypenameWrapperAdapter.obj(
                true
                ).fromJson(reader, customScalarAdapters)
                4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"type":"goals","homePlayerValue":3,"awayPlayerValue":1,...} gives
        // homePlayerValue 3, awayPlayerValue 1 and type "goals". Any field that stays null makes
        // missingField throw.
        return MatchBestPlayersFragment(
        homePlayerValue ?: missingField(reader, "homePlayerValue"),
        awayPlayerValue ?: missingField(reader, "awayPlayerValue"),
        homePlayer ?: missingField(reader, "homePlayer"),
        awayPlayer ?: missingField(reader, "awayPlayer"),
        type ?: missingField(reader, "type")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchBestPlayersFragment,
    ) {
        writer.name("homePlayerValue")
        IntAdapter.toJson(writer, customScalarAdapters, value.homePlayerValue)
        writer.name("awayPlayerValue")
        IntAdapter.toJson(writer, customScalarAdapters, value.awayPlayerValue)
        writer.name("homePlayer")
        // The same obj(true) wrapping on write opens and closes the nested homePlayer object
        // around the wrapped adapter's fields.
        TypedLiFragmentAdapter.obj(
                true
                ).toJson(writer, customScalarAdapters, value.homePlayer)
        writer.name("awayPlayer")
        TypenameWrapperAdapter.obj(
                true
                ).toJson(writer, customScalarAdapters, value.awayPlayer)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
