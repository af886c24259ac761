/*
 * Converts GetPlayerTeaserMatchesQuery.CurrentClub, which holds an optional nested "teaser"
 * object, to and from JSON. The teaser itself goes through PageInfoAdapter, wrapped in obj() for
 * the inner braces and in nullable() so a JSON null maps to a null teaser and back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

object TeaserAdapter2 :
    Adapter<GetPlayerTeaserMatchesQuery.CurrentClub> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayerTeaserMatchesQuery.CurrentClub {
        var teaser: GetPlayerTeaserMatchesQuery.Teaser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> teaser = PageInfoAdapter
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A response without "teaser" still builds a CurrentClub, with teaser left null.
        return GetPlayerTeaserMatchesQuery.CurrentClub(teaser = teaser)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayerTeaserMatchesQuery.CurrentClub
    ) {
        with(writer) {
            // The key is written even when teaser is null, which gives "teaser": null rather than
            // leaving the key out.
            this.name("teaser")
            PageInfoAdapter
                .obj()
                .nullable()
                .toJson(this, customScalarAdapters, value.teaser)
        }
    }

    /**
     * The position of each name in this list is the index that fromJson matches in its when
     * branches.
     */
    private val RESPONSE_NAMES = listOf("teaser")
}
