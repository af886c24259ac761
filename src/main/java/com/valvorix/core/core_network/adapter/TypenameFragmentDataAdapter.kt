package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayersCareerQuery.TypenameFragmentData2
import com.valvorix.core.core_network.fragment.PlayerCareerEntryAdapter

/**
 * Builds TypenameFragmentData2 from its __typename plus a PlayerCareerEntry fragment read from the
 * same JSON object.
 */
internal object TypenameFragmentDataAdapter : Adapter<TypenameFragmentData2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypenameFragmentData2 {
        var typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // The fragment sees every field of the object, including "__typename". The rewind only
        // works if the caller passed a buffered reader.
        val defaultValueHolderFragment = PlayerCareerEntryAdapter.fromJson(reader, customScalarAdapters)

        // __typename is required. Without it missingField throws, even when the fragment read
        // succeeded.
        return TypenameFragmentData2(
            typename = typename ?: missingField(reader, "__typename"),
            defaultValueHolderFragment = defaultValueHolderFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypenameFragmentData2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment writes its own fields into the same object after __typename, without a
        // nested object.
        PlayerCareerEntryAdapter.toJson(writer, customScalarAdapters, value.defaultValueHolderFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
