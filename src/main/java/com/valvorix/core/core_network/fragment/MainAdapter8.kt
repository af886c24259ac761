/*
 * Reads and writes a BestPostsTagsFragment.PictureFragment as a JSON object with a single required
 * string, main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING")
object MainAdapter8 : Adapter<BestPostsTagsFragment.PictureFragment> {
    private val RESPONSE_NAMES =
        listOf(
            "main",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BestPostsTagsFragment.PictureFragment {
        var _main: String? = null

        // Only position 0 is handled; any other result from selectName ends the loop, and a
        // repeated main keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If main never appeared, _main is still null and missingField throws, so every result
        // carries a value.
        return BestPostsTagsFragment.PictureFragment(
            main = _main ?: missingField(reader, "main"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BestPostsTagsFragment.PictureFragment,
    ) {
        // Writes only the main key; the enclosing braces come from whichever object adapter wraps
        // this one.
        writer.name("main")
        StringAdapter.toJson(
            writer, customScalarAdapters, value.main,
        )
    }
}
