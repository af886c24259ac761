/*
 * Parses a tournament tag page object into TagTournamentInfoFragment and writes it back out under
 * the same eight keys. fromJson loops over the object once and hands each key to the adapter for
 * its type: plain strings, an enum list, nested objects, or a list of optional objects. id, hru,
 * title and extra are required and are checked only after the loop ends, while logo, tabs,
 * customTabs and statObject may be absent or null. toJson uses the same wrapper chain for each
 * field, so its output can be read back by fromJson.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.TagSeoPageType
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeAdapter

object PageInfoAdapter : Adapter<TagTournamentInfoFragment> {
    /**
     * Each name's index is its branch number in fromJson, so inserting or reordering names here
     * means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "hru",
        "title",
        "logo",
        "tabs",
        "customTabs",
        "statObject",
        "extra"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTournamentInfoFragment {
        var id: String? = null
        var hru: String? = null
        var title: TagTournamentInfoFragment.Title? = null
        var logo: TagTournamentInfoFragment.Logo? = null
        var tabs: List<TagSeoPageType>? = null
        var customTabs: List<TagTournamentInfoFragment.CustomTab?>? = null
        var statObject: TagTournamentInfoFragment.StatObject? = null
        var extra: TagTournamentInfoFragment.Extra? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hru = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = TagTournamentInfoTitleAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> logo = UrlAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // tabs is a nullable list of non-null TagSeoPageType values. A null array is
                // accepted, but a null inside the array is not.
                4 -> tabs = TagSeoPageTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each element so its adapter can read the object more than
                // once; an element may be null. title and logo use unbuffered obj().
                5 -> customTabs = TypenameWrapperAdapter4.obj(true)
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                6 -> statObject = TagTournamentInfoStatObjectAdapter.obj(true).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )

                // extra has no nullable() wrapper, so JSON null is not a valid value here. A
                // missing key is caught after the loop.
                7 -> extra = TournamentTagFragmentAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Required fields are checked in the order written, so when several are missing the error
        // names the first one. For example, an object with only id and hru fails on title.
        return TagTournamentInfoFragment(
            id = id ?: missingField(reader, "id"),
            hru = hru ?: missingField(reader, "hru"),
            title = title ?: missingField(reader, "title"),
            logo = logo,
            tabs = tabs,
            customTabs = customTabs,
            statObject = statObject,
            extra = extra ?: missingField(reader, "extra")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagTournamentInfoFragment
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("hru")
        StringAdapter.toJson(writer, customScalarAdapters, value.hru)

        writer.name("title")
        TagTournamentInfoTitleAdapter.obj().toJson(writer, customScalarAdapters, value.title)

        writer.name("logo")
        UrlAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

        writer.name("tabs")
        TagSeoPageTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)

        writer.name("customTabs")
        // This chain mirrors the one used for reading, so a list such as [null, {...}] is written
        // with its null element kept in place.
        TypenameWrapperAdapter4.obj(true)
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.customTabs)

        writer.name("statObject")
        TagTournamentInfoStatObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)

        writer.name("extra")
        TournamentTagFragmentAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.extra)
    }
}
