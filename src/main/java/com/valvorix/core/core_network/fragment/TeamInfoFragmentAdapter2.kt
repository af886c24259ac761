/*
 * Maps a compact team JSON object to MatchTeamLiteDataFragment and back: id and name are required
 * strings, while tag and logo are optional nested objects read by IdLogoFragmentAdapter and
 * MainLabelAdapter. fromJson collects the four fields in one pass over the keys and builds the
 * fragment; toJson writes them back in the same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TeamInfoFragmentAdapter2 : Adapter<MatchTeamLiteDataFragment> {

    /**
     * The index order here drives the when branches below: 0 id, 1 name, 2 tag, 3 logo.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "tag", "logo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchTeamLiteDataFragment {
        var id: String? = null
        var name: String? = null
        var tag: MatchTeamLiteDataFragment.IdLogoData? = null
        var logo: MatchTeamLiteDataFragment.Logo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    // nullable() lets a JSON null for tag yield null; otherwise obj() reads the
                    // nested object with IdLogoFragmentAdapter.
                    tag = IdLogoFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    logo = MainLabelAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // Only id and name are checked; a team object with just "id" and "name" still builds, with
        // tag and logo left null.
        return MatchTeamLiteDataFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            tag = tag,
            logo = logo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamLiteDataFragment,
    ) {
        value.apply {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, this.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, this.name)
            writer.name("tag")
            IdLogoFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, this.tag)
            writer.name("logo")
            MainLabelAdapter.obj().nullable().toJson(writer, customScalarAdapters, this.logo)
        }
    }
}
