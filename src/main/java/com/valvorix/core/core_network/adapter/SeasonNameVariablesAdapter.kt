/*
 * Writes SeasonNameVariables as GraphQL variables: its "id" and "seasonName" strings go in as two
 * name/value pairs, inside an object that the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.SeasonNameVariables

object SeasonNameVariablesAdapter {
    
    fun write(writer: JsonWriter, value: SeasonNameVariables, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("seasonName")
        StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
    }
}
