/*
 * Reads and writes TagPlayerRecommendationInfoFragment.ClubLogo as a JSON object whose only field,
 * main, is a required string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LogoImageAdapter : Adapter<TagPlayerRecommendationInfoFragment.ClubLogo> {

    private val mainValueFieldNames = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.ClubLogo {
        // For {"main":"x"} the loop sets main to "x", the next selectName call ends the loop, and
        // ClubLogo(main = "x") is returned. For {} main stays null and missingField throws.
        var main: String? = null
        while (true) {
            when (reader.selectName(mainValueFieldNames)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TagPlayerRecommendationInfoFragment.ClubLogo(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPlayerRecommendationInfoFragment.ClubLogo) {
        // main is written every time, so every ClubLogo turns back into the same single-field
        // object.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
