/*
 * Converts a banner ad between JSON and StructuredBodyFragment.BannerAd: fromJson collects each
 * known field into a local in whatever order the fields arrive, rejects input without size, then
 * builds the value, while toJson writes all three fields in a fixed order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.type.BodyAdSize
import com.valvorix.core.core_network.type.BodyParagraphPlatform
import com.valvorix.core.core_network.type.adapter.BodyAdSizeAdapter
import com.valvorix.core.core_network.type.adapter.BodyParagraphPlatformAdapter

object BannerAdAdapter : Adapter<StructuredBodyFragment.BannerAd> {

    /**
     * selectName returns an index into this list, so the when branches below rely on this exact
     * order.
     */
    private val fieldNames = listOf(
        "name",
        "platforms",
        "size"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StructuredBodyFragment.BannerAd {
        var name: String? = null
        var platforms: List<BodyParagraphPlatform?>? = null
        var size: BodyAdSize? = null

        while (true) {
            // A repeated name overwrites the earlier value; any result other than 0, 1 or 2 ends
            // the loop.
            when (reader.selectName(fieldNames)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and its items may be null: "platforms": null gives null, while
                // "platforms": [null] gives a one-element list holding null.
                1 -> platforms =
                    BodyParagraphPlatformAdapter.nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                2 -> size = BodyAdSizeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField does not return, which lets size pass as non-null to the constructor below.
        if (size == null) {
            missingField(reader, "size")
        }

        return StructuredBodyFragment.BannerAd(
            name = name,
            platforms = platforms,
            size = size
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StructuredBodyFragment.BannerAd
    ) {
        // A null name or platforms is written as an explicit JSON null, not omitted.
        writer.name("name")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.name
        )
        writer.name("platforms")
        BodyParagraphPlatformAdapter.nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.platforms
        )
        writer.name("size")
        BodyAdSizeAdapter.toJson(
            writer,
            customScalarAdapters,
            value.size
        )
    }
}
