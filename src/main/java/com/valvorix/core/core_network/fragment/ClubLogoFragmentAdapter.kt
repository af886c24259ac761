/*
 * Decodes and encodes the PlayersStatFragment.TagWithLogo selection, an object with one optional
 * "logo" member, and hands the nested logo object to UrlFragmentAdapter2, wrapped so that its
 * braces and a JSON null are handled.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClubLogoFragmentAdapter: com.apollographql.apollo.api.Adapter<PlayersStatFragment.TagWithLogo> {
    private val FIELD_NAMES = listOf(
        "logo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
            PlayersStatFragment.TagWithLogo {
        var logo: PlayersStatFragment.Logo? = null
        while (true) {
            // selectName gives the index of "logo" when it is the next member and -1 once the
            // object has no more members, which ends the loop; if "logo" never appears, logo stays
            // null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> logo = UrlFragmentAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayersStatFragment.TagWithLogo(
            logo = logo
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter,
            customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: PlayersStatFragment.TagWithLogo) {
        writer.name("logo")
        UrlFragmentAdapter2.obj().nullable().toJson(writer,
            customScalarAdapters, value.logo)
    }
}
