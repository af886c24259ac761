/*
 * Writes the team-page query's variables into an already opened JSON object in a fixed order:
 * teamId, pageSize, pageNumber, language if supplied, tagId, then isMain if supplied. Required
 * values go straight through their adapters. Optional values are written only when Present, so an
 * absent input produces no key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.TeamPageVariables
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object TeamPageVariablesAdapter {
    
    fun write(writer: JsonWriter, value: TeamPageVariables, customScalarAdapters: CustomScalarAdapters, defaultCaseInfo: Boolean) {
        writer.name("teamId")
        StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
        val intAdapter: Adapter<Int> = IntAdapter
        writer.name("pageSize")
        intAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        writer.name("pageNumber")
        intAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        // Optional inputs are written only when present
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language as Optional.Present)
        }
        // tagId is required and not nullable, and the obj() wrapper writes it as a nested object
        // with its own braces.
        val tagIdAdapter = IdsSearchInputAdapter.obj()
        writer.name("tagId")
        tagIdAdapter.toJson(writer, customScalarAdapters, value.tagId)
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            // NullableBooleanAdapter already accepts null, so Present(null) writes "isMain": null
            // while Present(true) writes true.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain as Optional.Present)
        }
    }
}
