/*
 * Serializes the variables of the best-posts query. "sport" is written only when its Optional is
 * Present, and "minRating" is always written as an integer. An absent sport leaves the key out
 * entirely, which differs from sending null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object SportFilterWriter {
    fun writeVariables(writer: JsonWriter, value: GetBestPostsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (value.sport is Optional.Present) {
            writer.name("sport")
            // present() unwraps the Optional, and nullable() lets a Present(null) go out as JSON
            // null before SportIdAdapter writes a value.
            SportIdAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        writer.name("minRating")
        IntAdapter.toJson(writer, customScalarAdapters, value.minRating)
    }
}
