/*
 * Describes a GraphQL query that fetches the participants of one football tournament, grouped by
 * season. The tournament id is the only variable, written by IdInputAdapter7 in
 * serializeVariables. The reply is decoded through adapter() into the nested chain Data, Stat,
 * Football, Stat_tournament, Season, Participant, Tag and Title. That chain follows the shape of
 * the query document. Several levels are nullable, so a tournament that is not found, or a
 * participant without a tag, shows up as null rather than an error.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter7
import com.valvorix.core.core_network.adapter.StatAdapter4
import com.apollographql.apollo.api.CompiledField

class GetTournamentParticipantsQuery(
    val id: String
) : Query<GetTournamentParticipantsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun name(): String = "GetTournamentParticipants"

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        IdInputAdapter7.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * The reply is parsed by StatAdapter4 as an object adapter, producing the Data tree below.
     */
    override fun adapter(): Adapter<GetTournamentParticipantsQuery.Data> = StatAdapter4.obj()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTournamentParticipantsQuery) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Equality and hashing depend only on id, so two queries for the same tournament are treated
     * as the same.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetTournamentParticipantsQuery(id=$id)"

    data class Data(
        val stat: GetTournamentParticipantsQuery.Stat,
    ) : Query.Data

    data class Stat(
        val football: GetTournamentParticipantsQuery.Football,
    )

    data class Football(
        val stat_tournament: GetTournamentParticipantsQuery.Stat_tournament?,
    )

    /**
     * Both the list and its entries may be null, so callers must skip null seasons before reading
     * year or participants.
     */
    data class Stat_tournament(
        val seasons: List<GetTournamentParticipantsQuery.Season?>?,
    )

    data class Season(
        val year: String,
        val participants: List<GetTournamentParticipantsQuery.Participant>,
    )

    /**
     * tag is nullable, and its title's defaultValue is nullable too, so a displayable name needs
     * two null checks.
     */
    data class Participant(
        val id: String,
        val tag: GetTournamentParticipantsQuery.Tag?,
    )

    data class Tag(
        val id: String,
        val title: GetTournamentParticipantsQuery.Title,
    )

    data class Title(
        val defaultValue: String?,
    )

    companion object {
        const val OPERATION_ID: String = "e7c7ecb7bfd983d8dd973bcab17815dcb751706f33129a952488a60f2fea35ef"

        /**
         * The id variable is passed only to stat_tournament; every field listed after it matches a
         * property in the classes above.
         */
        val OPERATION_DOCUMENT: String
            get() = """
            query GetTournamentParticipants(${'$'}id: ID!) { stat { football { stat_tournament(id: ${'$'}id) { seasons { year participants { id tag { id title { defaultValue } } } } } } } }
            """.trimIndent()
    }
}
