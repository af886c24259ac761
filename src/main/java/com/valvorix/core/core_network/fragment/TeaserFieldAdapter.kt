/*
 * Maps MatchTeamsNextMatchFragment to and from JSON; its only field, teaser, is a nested object
 * parsed by NextFragmentAdapter. The obj() wrapper opens and closes that inner object, and
 * nullable() lets a JSON null through, so a missing or null teaser yields null instead of an
 * error.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("LocalVariableName")
internal object TeaserFieldAdapter : Adapter<MatchTeamsNextMatchFragment> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchTeamsNextMatchFragment {
        var _teaser: MatchTeamsNextMatchFragment.Teaser? = null

        while (reader.selectName(TEASER_FIELD_NAMES) == 0) {
            _teaser =
                NextFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }

        return MatchTeamsNextMatchFragment(
            teaser = _teaser
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeamsNextMatchFragment
    ) {
        writer.name("teaser")
        // When teaser is null, this writes a JSON null for the key instead of leaving it out.
        NextFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teaser)
    }

    private val TEASER_FIELD_NAMES = listOf("teaser")
}
