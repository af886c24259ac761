package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdRefInput

/**
 * Missing stat_player and a JSON null stat_player both yield statPlayerValue = null.
 */
internal object StatPlayerWrapperAdapter : Adapter<IdRefInput.StatPlayerWrapper> {
    private val ResponseKeys: List<String> = listOf("stat_player")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IdRefInput.StatPlayerWrapper {
        var _statPlayerValue: IdRefInput.StatPlayerValue? = null

        while (reader.selectName(ResponseKeys) == 0) {
            // The value is read as an unbuffered object, and nullable() accepts JSON null in place
            // of it.
            _statPlayerValue =
                SeasonsInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return IdRefInput.StatPlayerWrapper(statPlayerValue = _statPlayerValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdRefInput.StatPlayerWrapper,
    ) {
        // stat_player is always written, as null when there is no value.
        writer.name("stat_player")
        SeasonsInfoAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.statPlayerValue)
    }
}
