/*
 * Reads a TeammatesDataFragment.PlayerInfo by first taking the required __typename and then
 * handing the same JSON object to PlayerFieldsAdapter. The reader is rewound before that second
 * pass, so both adapters see the whole object. On write, __typename goes first, then
 * PlayerFieldsAdapter adds its fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedHolderFragmentAdapter : Adapter<TeammatesDataFragment.PlayerInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeammatesDataFragment.PlayerInfo {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The loop can only exit through this branch, so the rewind always runs and
                    // PlayerFieldsAdapter starts again from the first name, __typename included.
                    reader.rewind()
                    break
                }
            }
        }

        // fromJson is called on PlayerFieldsAdapter itself with no obj(), because the reader is
        // already inside the object.
        val fragment = PlayerFieldsAdapter.fromJson(reader, customScalarAdapters)
        return TeammatesDataFragment.PlayerInfo(
            __typename = __typename ?: missingField(reader, "__typename"),
            tagPlayerRecommendationInfoFragment = fragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TeammatesDataFragment.PlayerInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before this call, so the fragment's fields sit beside __typename
        // rather than in a nested object.
        PlayerFieldsAdapter.toJson(writer, customScalarAdapters, value.tagPlayerRecommendationInfoFragment)
    }
}
