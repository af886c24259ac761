/*
 * Reads and writes the one-key Formation object of a squad team fragment, whose only key, code, is
 * required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CodeFragmentAdapter : Adapter<MatchSquadTeamFragment.Formation> {
    private val RESPONSE_NAMES: List<String> = listOf("code")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSquadTeamFragment.Formation {
        var code: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A payload without code makes missingField throw, so a Formation is never built with a
        // null code.
        if (code == null) {
            missingField(reader, "code")
        }

        return MatchSquadTeamFragment.Formation(
            code = code
        )
    }

    /**
     * Writes just the one name/value pair; the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSquadTeamFragment.Formation) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
