/*
 * Converts a TagPlayerRecommendationInfoFragment to and from a JSON object with six keys. fromJson
 * walks the keys in any order and stores each in a local variable. It hands the nested nationality
 * list and the tag and currentClub objects to their own adapters, then checks the required fields
 * when it builds the result. toJson writes all six keys in RESPONSE_NAMES order, nulls included,
 * so the output order does not depend on the input order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING")
object PlayerFieldsAdapter : Adapter<TagPlayerRecommendationInfoFragment> {
    /**
     * The when branches below rely on selectName returning a position in this list: inserting or
     * reordering a name would shift positions 0 to 5 and store values in the wrong variables.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "name",
            "nationality",
            "type",
            "tag",
            "currentClub",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TagPlayerRecommendationInfoFragment {
        var _id: String? = null
        var _name: String? = null
        var _nationality: List<TagPlayerRecommendationInfoFragment.CountryPicture>? = null
        var _type: String? = null
        var _tag: TagPlayerRecommendationInfoFragment.Tag? = null
        var _currentClub: TagPlayerRecommendationInfoFragment.CurrentClub? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // nationality may be JSON null, which gives null, or an array whose entries are
                // objects read by PictureAdapter2; an empty array gives an empty list.
                2 ->
                    _nationality =
                        PictureAdapter2.obj().list().nullable().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                4 ->
                    _tag =
                        TournamentInfoAdapter.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                5 ->
                    _currentClub =
                        LogoAdapter3.obj().nullable().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }

        // id, name and type are required, so a response missing any of them makes missingField
        // throw; nationality, tag and currentClub may stay null.
        return TagPlayerRecommendationInfoFragment(
            id = _id ?: missingField(reader, "id"),
            name = _name ?: missingField(reader, "name"),
            nationality = _nationality,
            type = _type ?: missingField(reader, "type"),
            tag = _tag,
            currentClub = _currentClub,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPlayerRecommendationInfoFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.id,
        )
        writer.name("name")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.name,
        )
        // Writes a JSON null rather than leaving the key out when nationality is null, matching
        // the two forms fromJson accepts.
        writer.name("nationality")
        PictureAdapter2.obj().list().nullable().toJson(
            writer, customScalarAdapters, value.nationality,
        )
        writer.name("type")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.type,
        )
        writer.name("tag")
        TournamentInfoAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.tag,
        )
        writer.name("currentClub")
        LogoAdapter3.obj().nullable().toJson(
            writer, customScalarAdapters, value.currentClub,
        )
    }
}
