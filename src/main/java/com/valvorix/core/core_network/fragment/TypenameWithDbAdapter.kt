/*
 * Reads and writes ContentBlockFragments.TypenameWithDb, pairing the __typename of an object with
 * fragment data that FragmentAdapter reads from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameWithDbAdapter : Adapter<ContentBlockFragments.TypenameWithDb> {

    private val typenameWithDbFieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentBlockFragments.TypenameWithDb {
        var typename: String? = null
        while (true) {
            when (reader.selectName(typenameWithDbFieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Read the same object again for the fragment's fields
        reader.rewind()
        // FragmentAdapter is called before the __typename check below, so any error it raises
        // comes ahead of missingField.
        val fragmentData = FragmentAdapter.fromJson(reader, customScalarAdapters)
        return ContentBlockFragments.TypenameWithDb(
            typename = typename ?: missingField(reader, "__typename"),
            fragmentData = fragmentData
        )
    }

    /**
     * __typename is written first and FragmentAdapter then adds its fields to the same object, so
     * both share one flat JSON object with no nested key for the fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentBlockFragments.TypenameWithDb) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        FragmentAdapter.toJson(writer, customScalarAdapters, value.fragmentData)
    }
}
