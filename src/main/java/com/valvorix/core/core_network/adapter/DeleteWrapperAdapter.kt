/*
 * Reads and writes IdentifiedItem.DeleteWrapper, whose single field "delete" may be null. The
 * field value goes to IdAdapter3, wrapped in obj() for the nested braces and in nullable() for a
 * JSON null. write mirrors the read path with the same chain. Only the fields are written; the
 * surrounding object belongs to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.IdentifiedItem

object DeleteWrapperAdapter : Adapter<IdentifiedItem.DeleteWrapper> {
    private val responseNames = listOf("delete")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdentifiedItem.DeleteWrapper,
    ) =
        write(writer, customScalarAdapters, value)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IdentifiedItem.DeleteWrapper {
        var _delete: IdentifiedItem.DeleteResult? = null

        loop@ while (true) {
            when (reader.selectName(DeleteWrapperAdapter.responseNames)) {
                0 -> _delete = IdAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent "delete" key is not an error here, unlike the required fields handled with
        // missingField: the result simply holds null.
        return IdentifiedItem.DeleteWrapper(
            delete = _delete

        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IdentifiedItem.DeleteWrapper,
    ) {
        writer.name("delete")
        IdAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.delete)
    }
}
