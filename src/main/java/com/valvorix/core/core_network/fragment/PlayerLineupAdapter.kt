/*
 * Converts a player lineup entry between JSON and TeammatesDataFragment, where only the
 * starting-lineup flag is required and the three nested objects may be null. Each nested object
 * goes to its own adapter, wrapped by obj(true), which reads it as a buffered object, and by
 * nullable(), which passes JSON null through as Kotlin null. fromJson works inside an already
 * opened object and loops until no known name remains. toJson writes the four names in list order
 * and leaves opening and closing the object to its caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PlayerLineupAdapter : Adapter<TeammatesDataFragment> {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering it without updating
     * them would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("lineupStarting", "playerInfo", "keyStat", "playerPosition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeammatesDataFragment {
        // lineupStarting is nullable only to track whether it was seen; at the end it either
        // becomes a plain Boolean or missingField throws.
        var lineupStarting: Boolean? = null
        var playerInfo: TeammatesDataFragment.PlayerInfo? = null
        var keyStat: TeammatesDataFragment.KeyStat? = null
        var playerPosition: TeammatesDataFragment.PlayerPosition? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> lineupStarting = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // If the playerInfo key is missing, this stays null, and that is accepted: only
                // lineupStarting is checked at the end, so {"lineupStarting":true} yields a value
                // whose three children are all null.
                1 -> playerInfo = TypedHolderFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                2 -> keyStat =
                    TypenameFragmentAdapter5.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> playerPosition =
                    TypenameWithFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // No more known fields: build the result, failing on missing required ones
                    return TeammatesDataFragment(
                        lineupStarting = lineupStarting ?: missingField(reader, "lineupStarting"),
                        playerInfo = playerInfo,
                        keyStat = keyStat,
                        playerPosition = playerPosition
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeammatesDataFragment) {
        writer.name("lineupStarting")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.lineupStarting)
        writer.name("playerInfo")
        // The wrapper chain for each field has to match the one in fromJson, so that a written
        // value reads back through this adapter the same way.
        TypedHolderFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerInfo)
        writer.name("keyStat")
        TypenameFragmentAdapter5.obj(true).nullable().toJson(writer, customScalarAdapters, value.keyStat)
        writer.name("playerPosition")
        TypenameWithFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerPosition)
    }
}
