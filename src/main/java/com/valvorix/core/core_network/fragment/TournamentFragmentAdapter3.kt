/*
 * Converts DefaultTitleOwner.TournamentData to and from a JSON object with id, logo, title and
 * extra fields. Each field is picked by the index that selectName returns from
 * tournamentFieldNames. Nested objects go to other adapters wrapped by obj(), which opens and
 * closes each nested JSON object.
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

object TournamentFragmentAdapter3 : Adapter<DefaultTitleOwner.TournamentData> {

    /**
     * This order fixes the indices used in the when branches of fromJson, so reordering it needs
     * matching changes there.
     */
    private val tournamentFieldNames = listOf("id", "logo", "title", "extra")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultTitleOwner.TournamentData {
        var id: String? = null
        var logo: DefaultTitleOwner.LogoValue? = null
        var title: DefaultTitleOwner.TitleValue? = null
        var extra: DefaultTitleOwner.ExtraValue? = null
        while (true) {
            when (reader.selectName(tournamentFieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // logo is the only optional field: nullable() turns a JSON null into null, and an
                // absent logo also stays null without error.
                1 -> logo = MainPhotoFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> title = TitleAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the extra object before TagExtraAdapter reads it, which allows
                // rewinding inside that object.
                3 -> extra = TagExtraAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, title and extra must all be present, and the first missing one, checked in this
        // order, makes missingField throw.
        return DefaultTitleOwner.TournamentData(
            id = id ?: missingField(reader, "id"),
            logo = logo,
            title = title ?: missingField(reader, "title"),
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultTitleOwner.TournamentData) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("logo")
        MainPhotoFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("title")
        TitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)
        writer.name("extra")
        TagExtraAdapter.obj(true).toJson(writer, customScalarAdapters, value.extra)
    }
}
