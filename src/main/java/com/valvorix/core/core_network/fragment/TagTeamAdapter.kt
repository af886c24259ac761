/*
 * Handles TagTeamInfoFragment.TagTeam, whose optional part is filled only when __typename matches
 * the TagTeamExtra type. fromJson reads __typename, evaluates the type condition and, on a match,
 * rewinds so InterfaceTitleAdapter reads the same object into onTagTeamExtra. toJson writes
 * __typename and then, when set, the fragment's fields into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes

object TagTeamAdapter : Adapter<TagTeamInfoFragment.TagTeam> {

    private val tagTeamFieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.TagTeam {
        var typename: String? = null
        while (true) {
            when (reader.selectName(tagTeamFieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException, since without it the type condition
        // cannot be evaluated.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        } else {
            var onTagTeamExtra: TagTeamInfoFragment.TagTeamExtra? = null
            // The extra fields are only read for the matching concrete type
            if (possibleTypes("TagTeamExtra").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Without rewind, InterfaceTitleAdapter would start after the names already
                // consumed and could miss its fields.
                reader.rewind()
                onTagTeamExtra = InterfaceTitleAdapter.fromJson(reader, customScalarAdapters)
            }
            return TagTeamInfoFragment.TagTeam(
                __typename = typename,
                onTagTeamExtra = onTagTeamExtra
            )
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagTeamInfoFragment.TagTeam) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onTagTeamExtra != null) {
            InterfaceTitleAdapter.toJson(writer, customScalarAdapters, value.onTagTeamExtra)
        }
    }
}
