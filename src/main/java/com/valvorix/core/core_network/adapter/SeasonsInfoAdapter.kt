package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerSeasonsQuery.CurrentNational
import com.valvorix.core.core_network.PlayerSeasonsQuery.StatPlayerData
import com.valvorix.core.core_network.PlayerSeasonsQuery.StatPlayerValue
import com.valvorix.core.core_network.PlayerSeasonsQuery.TypedFragmentData

/**
 * Only seasons is required. currentClub and currentNational fall back to null when absent or JSON
 * null.
 */
object SeasonsInfoAdapter : Adapter<StatPlayerValue> {
    private val RESPONSE_NAMES: List<String> = listOf("currentClub", "currentNational", "seasons")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): StatPlayerValue {
        var currentClub: TypedFragmentData? = null
        var currentNational: CurrentNational? = null
        var seasons: List<StatPlayerData>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the club object so the nested adapter can rewind inside it.
                0 ->
                    currentClub =
                        AvatarFields
                            .obj(true)
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                1 ->
                    currentNational =
                        CurrentNationalAdapter
                            .obj(true)
                            .nullable()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                // Neither the list nor its elements are wrapped in nullable(), so a JSON null in
                // either place is not accepted.
                2 ->
                    seasons =
                        SeasonAdapter
                            .obj()
                            .list()
                            .fromJson(
                                reader,
                                customScalarAdapters,
                            )
                else -> break
            }
        }
        // An empty array passes this check. Only a missing key reaches missingField, which never
        // returns, so seasons is non-null below.
        if (seasons == null) missingField(reader, "seasons") else {}
        return StatPlayerValue(
            currentClub = currentClub,
            currentNational = currentNational,
            seasons = seasons,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatPlayerValue,
    ) {
        // All three keys are always written, in this fixed order, with a null value written as
        // JSON null.
        writer.name("currentClub")
        AvatarFields
            .obj(true)
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.currentClub,
            )
        writer.name("currentNational")
        CurrentNationalAdapter
            .obj(true)
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.currentNational,
            )
        writer.name("seasons")
        SeasonAdapter
            .obj()
            .list()
            .toJson(
                writer,
                customScalarAdapters,
                value.seasons,
            )
    }
}
