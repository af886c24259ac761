/*
 * Reads and writes a TournamentsShortList, an object whose single field is an optional tag. The
 * tag is handled by TypenameFragmentWrapperAdapter3 through a buffered, nullable object wrapper in
 * both directions. fromJson and write handle only the field; the caller opens and closes the
 * enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetShortTournamentListByCountryIdQuery

object TournamentAdapter4 : Adapter<GetShortTournamentListByCountryIdQuery.TournamentsShortList> {
    private val RESPONSE_NAMES = listOf(
        "tag"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetShortTournamentListByCountryIdQuery.TournamentsShortList {
        // tag stays null when the key never appears, and nothing later requires it.
        var tag: GetShortTournamentListByCountryIdQuery.Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) reads the whole tag object into a buffer before
                // TypenameFragmentWrapperAdapter3 parses it. nullable() returns null for a JSON
                // null instead of attempting that read.
                0 -> tag = TypenameFragmentWrapperAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The object is built without any missingField check, so {} yields
        // TournamentsShortList(tag = null).
        return GetShortTournamentListByCountryIdQuery.TournamentsShortList(
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.TournamentsShortList) {
        write(writer, customScalarAdapters, value)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetShortTournamentListByCountryIdQuery.TournamentsShortList) {
        writer.name("tag")
        // The same buffered, nullable wrapper is used for writing, and a null tag is written as
        // "tag": null.
        TypenameFragmentWrapperAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
