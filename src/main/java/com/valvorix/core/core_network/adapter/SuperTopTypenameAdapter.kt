/*
 * Handles superTop.SuperTopData, an object made of __typename plus a fragment read by
 * ItemsPageAdapter. fromJson picks out __typename in a first pass, rewinds the reader, and has
 * ItemsPageAdapter read the same object again for the fragment, which lands in
 * postMainFeedFragment. toJson writes __typename and then the fragment's fields into the one
 * object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.fragment.ItemsPageAdapter
import com.valvorix.core.core_network.superTop

internal object SuperTopTypenameAdapter: Adapter<superTop.SuperTopData> {
        private val FIELD_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): superTop.SuperTopData {
            var __typename: String? = null

            UNKNOWN@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@UNKNOWN
                }
            }
            // The fragment is read from the same object, so start over from its beginning
            reader.rewind()
            // ItemsPageAdapter is used without obj(), so it reads the fields of this object in
            // place instead of a nested one. The rewind above is what makes those fields readable
            // a second time.
            val _postMainFeedFragment = ItemsPageAdapter.fromJson(reader, customScalarAdapters)

            return superTop.SuperTopData(
                typename = __typename ?: missingField(reader, "__typename"), postMainFeedFragment = _postMainFeedFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: superTop.SuperTopData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)

            ItemsPageAdapter.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
        }
    }
