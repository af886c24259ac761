/*
 * Decodes NewsByIdQuery.TopLevelComments by reading the object twice: first for "__typename", then
 * again from the start for the fields of ItemsPageFragmentAdapter. The second pass needs a reader
 * that can rewind, such as the buffered one obj(true) provides. toJson writes the typename and
 * then lets the fragment adapter write into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.NewsByIdQuery.TopLevelComments
import com.valvorix.core.core_network.fragment.ItemsPageFragmentAdapter

object TypenameFragmentAdapter42 : Adapter<TopLevelComments> {

    private val RESPONSE_KEYS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopLevelComments {
        var _typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        val commentsFeedFragment = ItemsPageFragmentAdapter.fromJson(reader, customScalarAdapters)

        // missingField is checked only after the fragment has been read. An object without
        // "__typename" therefore still goes through ItemsPageFragmentAdapter before the throw.
        return TopLevelComments(
            __typename = _typename ?: missingField(reader, "__typename"),
            commentsFeedFragment = commentsFeedFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopLevelComments) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        ItemsPageFragmentAdapter.toJson(writer, customScalarAdapters, value.commentsFeedFragment)
    }
}
