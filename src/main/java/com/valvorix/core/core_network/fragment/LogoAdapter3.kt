/*
 * Parses and writes the CurrentClub of TagPlayerRecommendationInfoFragment, whose only field is a
 * required logo handled by LogoImageAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object LogoAdapter3 : Adapter<TagPlayerRecommendationInfoFragment.CurrentClub> {
    private val fieldNames = listOf("logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.CurrentClub {
        var logo: TagPlayerRecommendationInfoFragment.ClubLogo? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() wraps LogoImageAdapter so that the braces of the nested logo object are
                // read around its fields.
                0 -> logo = LogoImageAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }

        // If the loop ended without a logo, missingField is called rather than returning a club
        // with no logo.
        return TagPlayerRecommendationInfoFragment.CurrentClub(
            logo = logo ?: missingField(reader, "logo")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPlayerRecommendationInfoFragment.CurrentClub) {
        writer.name("logo")
        // Writing goes through the same obj() wrapper, so logo comes out as a nested object.
        LogoImageAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.logo
        )
    }
}
