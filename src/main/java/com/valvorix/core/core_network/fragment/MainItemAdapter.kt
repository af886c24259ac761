/*
 * Maps TagPlayerRecommendationInfoFragment.Picture to and from Apollo JSON through its one
 * non-null "main" string. Reading stops as soon as selectName gives anything but 0. Writing goes
 * via writeValue, which emits "main" with no beginObject or endObject, so it relies on an object
 * already being open.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
object MainItemAdapter : Adapter<TagPlayerRecommendationInfoFragment.Picture> {
    private val FIELD_NAMES: List<String> = listOf("main")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPlayerRecommendationInfoFragment.Picture {
        var main: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // With input {"main":"a","main":"b"}, both matches land here and main ends as "b".
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without "main" no TagPlayerRecommendationInfoFragment.Picture is built, and missingField is called.
        return TagPlayerRecommendationInfoFragment.Picture(main = main ?: missingField(reader, "main"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPlayerRecommendationInfoFragment.Picture
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagPlayerRecommendationInfoFragment.Picture
    ) {
        // The name is written before its value, as the JSON writer expects inside an object.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main);
    }

}
