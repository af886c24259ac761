/*
 * Converts the Sources fragment between JSON and Kotlin by reading or writing two optional nested
 * objects, src1 and src2, each through its own fragment adapter wrapped with obj() and nullable().
 * Reading works inside an object the caller has already opened, and writing emits only the
 * name/value pairs, so the enclosing braces belong to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.SourcesFragment.MainData
import com.valvorix.core.core_network.fragment.SourcesFragment.MainFragment2
import com.valvorix.core.core_network.fragment.SourcesFragment.Sources

object SourcesFragmentAdapter :
    Adapter<Sources> {
    /**
     * selectName returns a position in this list, so index 0 means src1 and index 1 means src2,
     * and the order must match the cases in fromJson.
     */
    private val FIELD_NAMES = listOf<String>("src1", "src2")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sources {
        var src1: MainData? = null
        var src2: MainFragment2? = null

        // Any result other than 0 or 1 ends the loop, and a repeated key overwrites the earlier
        // value.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> src1 = MainFragmentAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> src2 = MainFragmentAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Sources(
            src1 = src1,
            src2 = src2,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Sources,
    ) {
        writer.name("src1")
        MainFragmentAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.src1)
        writer.name("src2")
        MainFragmentAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.src2)
    }
}
