/*
 * Converts one country entry of GetMatchesByCountryQuery between JSON and Stat_country, with four
 * required fields: code, name, picture and closestMatch. fromJson gathers each field into a local
 * variable as its key turns up, in any order, and then builds the object, failing if any field is
 * still null. Nested values go to MainAdapter for picture and to TournamentMatchesDataAdapter,
 * wrapped as a list of objects, for closestMatch. toJson writes the same four keys back in a fixed
 * order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesByCountryQuery

internal object ClosestMatchAdapter : Adapter<GetMatchesByCountryQuery.Stat_country> {
    /**
     * The position of each name is the index that selectName returns, so 0 means code and 3 means
     * closestMatch; changing this order without changing the when branches would put values into
     * the wrong fields.
     */
    private val ResponseKeys: List<String> = listOf("code", "name", "picture", "closestMatch")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchesByCountryQuery.Stat_country {
        var _code: String? = null
        var _name: String? = null
        var _picture: GetMatchesByCountryQuery.Picture? = null
        var _closestMatch: List<GetMatchesByCountryQuery.ClosestMatch>? = null

        // Reads one field per pass until selectName returns anything outside 0..3, which ends the
        // loop; if a key appears twice, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(ResponseKeys)) {
                0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _picture = MainAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> _closestMatch = TournamentMatchesDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required, so a response that has code, name and picture but no
        // closestMatch reaches missingField, which throws instead of returning a partial object.
        return GetMatchesByCountryQuery.Stat_country(
            code = _code ?: missingField(reader, "code"),
            name = _name ?: missingField(reader, "name"),
            picture = _picture ?: missingField(reader, "picture"),
            closestMatch = _closestMatch ?: missingField(reader, "closestMatch")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchesByCountryQuery.Stat_country,
    ) {
        // Only keys and values are written here, with no begin or end of object, so the caller has
        // to open and close the enclosing JSON object.
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("picture")
        MainAdapter.obj().toJson(writer, customScalarAdapters, value.picture)
        writer.name("closestMatch")
        TournamentMatchesDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.closestMatch)
    }
}
