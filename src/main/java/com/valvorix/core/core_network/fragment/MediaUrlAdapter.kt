/*
 * Maps ArticleFragment.Avatar to and from a JSON object with one "url" field, whose value passes
 * through AnyAdapter untyped. It can therefore arrive as a string, number, list or map.
 */
package com.valvorix.core.core_network.fragment

internal object MediaUrlAdapter : com.apollographql.apollo.api.Adapter<ArticleFragment.Avatar> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "url"
    )

    override fun fromJson(
        reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): ArticleFragment.Avatar {
        var url: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = com.apollographql.apollo.api.AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // AnyAdapter reads JSON null as null, so a null url fails here through missingField
        // exactly as an absent key does.
        return ArticleFragment.Avatar(
            url = url ?: com.apollographql.apollo.api.missingField(reader, "url")
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        value: ArticleFragment.Avatar
    ) {
        writer.name("url")
        com.apollographql.apollo.api.AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
