/*
 * Reads and writes TagTeamInfoFragment, a team tag with an id, a title, an optional logo and extra
 * team data. fromJson collects the four fields in any order, requires all of them except logo, and
 * then builds the fragment. toJson writes them back in the RESPONSE_NAMES order. Each field uses
 * the same nested adapter setup in both directions, so reading and writing stay symmetric.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TournamentFragmentAdapter4 : Adapter<TagTeamInfoFragment> {
    private val RESPONSE_NAMES = listOf("id", "title", "logo", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment {
        var id: String? = null
        var title: TagTeamInfoFragment.DefaultValue? = null
        var logo: TagTeamInfoFragment.Logo? = null
        var extra: TagTeamInfoFragment.TagTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = DefaultValueAdapter11.obj().fromJson(reader, customScalarAdapters)
                // logo alone may be missing or null. nullable() turns a JSON null into null, and
                // no check follows for it.
                2 -> logo = UrlAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) turns on the buffering flag of the object wrapper, and toJson passes
                // the same flag so both directions treat extra alike.
                3 -> extra = TagTeamAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        id ?: missingField(reader, "id")

        title ?: missingField(reader, "title")

        // An object with id, title and a null logo but no extra fails here, even though logo
        // itself is allowed to be null.
        extra ?: missingField(reader, "extra")

        return TagTeamInfoFragment(
            id = id,
            title = title,
            extra = extra,
            logo = logo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTeamInfoFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        DefaultValueAdapter11.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("logo")
        UrlAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("extra")
        TagTeamAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
