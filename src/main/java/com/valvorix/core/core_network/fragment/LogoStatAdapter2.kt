/*
 * Converts a summary object between JSON and PlayerMatchStatInfoFragment.Summary, handing the logo
 * object to PlayerMatchStatInfoMainAdapter and each stat entry to NameValueAdapter2. fromJson
 * reads the fields in any order and fails if stat is absent, while toJson writes logo, then stat.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object LogoStatAdapter2 : Adapter<PlayerMatchStatInfoFragment.Summary> {

    private val fieldNames = listOf(
        "logo",
        "stat"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PlayerMatchStatInfoFragment.Summary {
        var logo: PlayerMatchStatInfoFragment.Main? = null
        var stat: List<PlayerMatchStatInfoFragment.NameValue>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // obj() handles the surrounding braces for the inner adapter, and nullable() lets
                // a JSON null or a missing logo end up as null.
                0 -> logo = PlayerMatchStatInfoMainAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Neither the list nor its entries may be null here; an empty array passes the
                // check below as an empty list.
                1 -> stat =
                    NameValueAdapter2.obj().list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        if (stat == null) {
            missingField(reader, "stat")
        }

        return PlayerMatchStatInfoFragment.Summary(
            logo = logo,
            stat = stat
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerMatchStatInfoFragment.Summary
    ) {
        writer.name("logo")
        PlayerMatchStatInfoMainAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.logo
        )
        // Written even when logo is null, as JSON null.
        writer.name("stat")
        NameValueAdapter2.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.stat
        )
    }
}
