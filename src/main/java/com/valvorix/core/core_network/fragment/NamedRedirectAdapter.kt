/*
 * Converts NamedRedirectFragment between JSON and Kotlin, with required strings id, name and hru
 * and an optional redirect that may hold any JSON value. Reading fills four locals from the named
 * fields, and toJson writes all four names every time.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NamedRedirectAdapter : Adapter<NamedRedirectFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "hru", "redirect")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedRedirectFragment {
        var id: String? = null
        var name: String? = null
        var hru: String? = null
        // redirect has no missingField check, so an absent key and an explicit JSON null both
        // leave it null.
        var redirect: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter accepts whatever JSON value appears here rather than one
                // fixed type.
                3 -> redirect = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (id == null) missingField(reader, "id")
                    if (name == null) missingField(reader, "name")
                    if (hru == null) missingField(reader, "hru")
                    return NamedRedirectFragment(id, name, hru, redirect)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedRedirectFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("hru")
        StringAdapter.toJson(writer, customScalarAdapters, value.hru)
        writer.name("redirect")
        // Written even when null, so input without a redirect key is written back with redirect
        // set to null.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.redirect)
    }
}
