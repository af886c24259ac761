/*
 * Reads and writes MatchTeamLiteFragment.Logo, whose one field, main, is a required string.
 * Parsing collects main from the current object and then fails through missingField if it never
 * appeared, so a Logo is never built with a null main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("LocalVariableName")
internal object MainFieldAdapter2 : Adapter<MatchTeamLiteFragment.Logo> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamLiteFragment.Logo {
        var _main: String? = null

        while (reader.selectName(MAIN_FIELD_NAMES) == 0) {
            _main = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // missingField throws, so past this check _main is known to be non-null and can be passed
        // to the non-null constructor parameter.
        if (_main == null) {
            missingField(reader, "main")
        }
        return MatchTeamLiteFragment.Logo(
            main = _main
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamLiteFragment.Logo
    ) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }

    private val MAIN_FIELD_NAMES = listOf("main")
}
