/*
 * Writes the "id" of a GetMatchesByCountryQuery as a string field into a JSON object that the
 * caller has already begun and must close.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetMatchesByCountryQuery

object IdInputAdapter3 {
    fun write(writer: JsonWriter, value: GetMatchesByCountryQuery, customScalarAdapters: CustomScalarAdapters, padding: Boolean) {
        with(writer) {
            this.name("id")
            StringAdapter.toJson(this, customScalarAdapters, value.id)
        }
    }
}
