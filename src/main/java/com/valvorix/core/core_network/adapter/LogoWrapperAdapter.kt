/*
 * Parses a team-icon response node by handing its nested logo object to another adapter and
 * requiring it to be present; toJson mirrors fromJson field for field.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamIconQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
/**
 * Maps Stat_team. Its only field, "logo", is a required object read by WebpImageAdapter.
 */
object LogoWrapperAdapter : Adapter<GetTeamIconQuery.Stat_team> {
    private val RESPONSE_NAMES = listOf("logo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamIconQuery.Stat_team {
        var logo: GetTeamIconQuery.Logo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes the wrapped WebpImageAdapter consume the braces of the logo object,
                // so WebpImageAdapter itself handles only the fields inside.
                0 -> logo = WebpImageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent "logo" key leaves logo null, and missingField then throws rather than
        // returning a Stat_team.
        return GetTeamIconQuery.Stat_team(
            logo = logo ?: missingField(reader, "logo")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamIconQuery.Stat_team) {
        writer.name("logo")
        WebpImageAdapter.obj().toJson(writer, customScalarAdapters, value.logo)
    }
}
