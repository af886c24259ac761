/*
 * Maps a JSON object with one required string field, "main", to a
 * MatchWidgetTeamDetailFragment.Avatar and back. toJson only forwards to writeValue.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MainAdapter3 : Adapter<MatchWidgetTeamDetailFragment.Avatar> {
    private val RESPONSE_NAMES = listOf<String>(
        "main"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchWidgetTeamDetailFragment.Avatar
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchWidgetTeamDetailFragment.Avatar {
        var main: kotlin.String? = null
        while (true) {
            // The reader skips unknown names. A repeated "main" overwrites the earlier value, and
            // the loop ends when selectName reports no further names.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "main" leaves the local null, so the constructor never receives null;
        // missingField throws with the field name instead.
        require(
            main != null) {
            missingField(reader, "main")
        }
        return MatchWidgetTeamDetailFragment.Avatar(main = main)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchWidgetTeamDetailFragment.Avatar
    ) {
        // Only the field is written; the caller opens and closes the enclosing object.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
