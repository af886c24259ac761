/*
 * Builds ArticleFragment.DisplayAuthor from an object by reading __typename first, then rewinding
 * and parsing the same object with UserFragmentAdapter into authorShortInfo. The fragment is
 * always read, whatever the type name. When writing, __typename comes first and
 * UserFragmentAdapter appends its fields to the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenamedInlineAdapter : Adapter<ArticleFragment.DisplayAuthor> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleFragment.DisplayAuthor {
        var typename: String? = null

        // Only __typename is picked out; selectName skips every other key until it returns -1 at
        // the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // UserFragmentAdapter needs the fields the loop skipped, so the reader goes back to the
        // start of the object; it must be a reader that can rewind.
        reader.rewind()

        val authorShortInfo = UserFragmentAdapter.fromJson(reader, customScalarAdapters)
        // If __typename was never seen, missingField throws here, after UserFragmentAdapter has
        // already run.
        return ArticleFragment.DisplayAuthor(
                __typename = typename ?: missingField(reader, "__typename"),
                authorShortInfo = authorShortInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleFragment.DisplayAuthor) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // UserFragmentAdapter writes into the object already holding __typename and opens no
        // braces of its own.
        UserFragmentAdapter.toJson(writer, customScalarAdapters, value.authorShortInfo)
    }
}
