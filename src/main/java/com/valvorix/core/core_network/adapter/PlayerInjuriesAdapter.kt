/*
 * Builds GetTagPersonHeaderDataByIdQuery.OnStatPlayer from an object carrying "__typename", a
 * required "injuries" list and an optional "careers" list. It then rewinds and reads the same
 * object again with PlayerFragmentAdapter3 to fill tagPersonFullInfoFragment. toJson writes the
 * three named fields and then appends the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery
import com.valvorix.core.core_network.fragment.PlayerFragmentAdapter3

internal object PlayerInjuriesAdapter : Adapter<GetTagPersonHeaderDataByIdQuery.OnStatPlayer> {
    private val RESPONSE_NAMES = listOf("__typename", "injuries", "careers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagPersonHeaderDataByIdQuery.OnStatPlayer {
        var __typename: kotlin.String? = null
        var injuries: List<GetTagPersonHeaderDataByIdQuery.Injury>? = null
        var careers: List<GetTagPersonHeaderDataByIdQuery.Career?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Reads a non-null list of non-null objects: obj() handles each element's braces
                // and list() handles the array, with no nullable() layer, so a null list or a null
                // element is not accepted.
                1 -> injuries = ActiveAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                // Both the list and its elements may be null here: the inner nullable() admits
                // entries like [null, {…}], and the outer one admits "careers": null.
                2 -> careers = TransferAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds to the start of the object so PlayerFragmentAdapter3 sees every field, including
        // the ones already consumed above.
        reader.rewind()
        val tagPersonFullInfoFragment = PlayerFragmentAdapter3.fromJson(reader, customScalarAdapters)

        // __typename and injuries are required and throw via missingField when absent; careers
        // passes through as null.
        return GetTagPersonHeaderDataByIdQuery.OnStatPlayer(__typename
            ?: missingField(reader, "__typename"), injuries
            ?: missingField(reader, "injuries"), careers, tagPersonFullInfoFragment
        )
    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: GetTagPersonHeaderDataByIdQuery.OnStatPlayer
    ) {
                writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("injuries")
        ActiveAdapter3.obj().list().toJson(writer, customScalarAdapters, value.injuries)
		
        writer.name("careers")
        // Each adapter chain on write matches its read counterpart, so the output can be read back
        // by fromJson.
        TransferAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.careers)
        PlayerFragmentAdapter3.toJson(writer, customScalarAdapters, value.tagPersonFullInfoFragment)
    }

}
