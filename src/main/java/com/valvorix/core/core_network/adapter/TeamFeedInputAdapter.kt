/*
 * Writes the fields of a TeamFeedInput object. tagId is written only when it is Optional.Present.
 * language, pageSize, teamId, teaserLastMatchesCount and teaserNextMatchesCount follow
 * unconditionally. The caller opens and closes the enclosing object, and there is no read path.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.TeamFeedInput
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object TeamFeedInputAdapter {
    fun write(
        writer: JsonWriter,
        value: TeamFeedInput,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // An Absent tagId leaves the key out entirely. Present(null) goes through nullable() and
        // is written as JSON null, and obj() wraps a non-null value in its own braces.
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            IdsSearchInputAdapter.obj().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.tagId
            )
        }
        writer.name("language")
        LanguageAdapter.toJson(writer, customScalarAdapters, value.language)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)

        // Both teaser counts are plain Ints, so a value such as 0 is still sent rather than
        // omitted.
        writer.name("teaserLastMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserLastMatchesCount)

        writer.name("teaserNextMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.teaserNextMatchesCount)
    }
}
