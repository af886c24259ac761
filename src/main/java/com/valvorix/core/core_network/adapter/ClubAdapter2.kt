/*
 * Converts a tournament entry of the transfers-widget query between JSON and OnStatTournament.
 * fromJson walks the object's keys once and hands each known key to a scalar or nested adapter:
 * WebpImageAdapter2 for logo, IdHolderAdapter for tag, and TypenameTransferWindowFragmentAdapter
 * for each transfer window. It then builds the result and throws for any required field that never
 * appeared. toJson writes the same five keys in the same order into an object the caller has
 * already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

object ClubAdapter2 : Adapter<GetTransfersWidgetTopTournamentsQuery.OnStatTournament> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches below map
     * each position to a field.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "logo", "tag", "transferWindows")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTransfersWidgetTopTournamentsQuery.OnStatTournament {
        var id: String? = null
        var name: String? = null
        var logo: GetTransfersWidgetTopTournamentsQuery.Logo? = null
        var tag: GetTransfersWidgetTopTournamentsQuery.Tag? = null
        var transferWindows: List<GetTransfersWidgetTopTournamentsQuery.TransferWindow>? =
            null
        // Each matched key is read into its variable, and a repeated key overwrites the earlier
        // value. The loop stops once selectName gives a result outside 0 to 4.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                2 -> logo = WebpImageAdapter2.obj().fromJson(reader, customScalarAdapters)

                // tag is the only optional field: a JSON null or an absent key leaves it null
                // instead of failing.
                3 -> tag = IdHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                // obj(true) buffers each window object so that its fragment adapter can rewind
                // within it.
                4 -> transferWindows = TypenameTransferWindowFragmentAdapter
                    .obj(true)
                    .list()
                    .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // missingField throws, so a payload without logo, for example, fails here rather than
        // yielding a partial tournament.
        return GetTransfersWidgetTopTournamentsQuery.OnStatTournament(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            logo = logo ?: missingField(reader, "logo"),
            tag = tag,
            transferWindows = transferWindows ?: missingField(reader, "transferWindows"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTransfersWidgetTopTournamentsQuery.OnStatTournament,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("logo")
        WebpImageAdapter2.obj().toJson(writer, customScalarAdapters, value.logo)

        writer.name("tag")
        IdHolderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)

        writer.name("transferWindows")
        TypenameTransferWindowFragmentAdapter
            .obj(true)
            .list()
            .toJson(writer, customScalarAdapters, value.transferWindows)
    }
}
