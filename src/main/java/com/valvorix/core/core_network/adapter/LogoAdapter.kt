/*
 * Serializes GetPlayerInjuriesQuery.SeasonTeamData, whose only field, logo, is a required nested
 * object handled by MainDataAdapter2. fromJson loops over field names until a result outside
 * RESPONSE_NAMES comes back, then requires logo to have been set. toJson writes the logo name
 * followed by the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

internal object LogoAdapter : Adapter<GetPlayerInjuriesQuery.SeasonTeamData> {
    private val RESPONSE_NAMES = listOf("logo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerInjuriesQuery.SeasonTeamData {
        var logo: GetPlayerInjuriesQuery.MainData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> logo = MainDataAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent logo makes missingField throw, so no SeasonTeamData is built without one.
        return GetPlayerInjuriesQuery.SeasonTeamData(
            logo = logo ?: missingField(reader, "logo")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerInjuriesQuery.SeasonTeamData
    ) {
        writer.name("logo")
        MainDataAdapter2.obj().toJson(writer, customScalarAdapters, value.logo)
    }
}
