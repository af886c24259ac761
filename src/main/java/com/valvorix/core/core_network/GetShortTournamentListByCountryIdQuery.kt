/*
 * Builds the GraphQL query that fetches, for one country id, the short tournament list with each
 * tournament's tag info, requesting tab data in the given language. LanguageWriter writes the
 * variables, and StatSummaryAdapter2 reads the response into
 * Data→Stat→Football→StatCountry→TournamentsShortList→Tag. Tag keeps the typename and the parsed
 * TagTournamentInfoFragment. The query and every nested class compare by value through equals and
 * hashCode.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.LanguageWriter
import com.valvorix.core.core_network.adapter.StatSummaryAdapter2
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragment
import com.valvorix.core.core_network.type.Language
import com.apollographql.apollo.api.CompiledField

/**
 * id fills $id for stat_country, and language fills $language, which is used only in the
 * fragment's tabs and customTabs arguments. Both variables are required: non-null in Kotlin and
 * marked with ! in the document.
 */
class GetShortTournamentListByCountryIdQuery(
    val id: String,
    val language: Language,
) : Query<GetShortTournamentListByCountryIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = DOCUMENT

    /**
     * obj() wraps StatSummaryAdapter2 so that it consumes the whole response object and produces
     * Data.
     */
    override fun adapter(): Adapter<Data> = StatSummaryAdapter2.obj()


    /**
     * There are no Optional variables here, so withDefaultValues is only forwarded to
     * LanguageWriter.writeFields.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        LanguageWriter.writeFields(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Must equal the operation name declared in DOCUMENT.
     */
    override fun name(): String = "GetShortTournamentListByCountryId"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetShortTournamentListByCountryIdQuery) {
            return false
        }
        // Queries for the same country in different languages are unequal, because language is
        // part of the request.
        return id == other.id && language == other.language
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    /**
     * A constant, not recomputed from DOCUMENT.
     */
    override fun id(): String = OPERATION_ID

    override fun toString(): String {
        return "GetShortTournamentListByCountryIdQuery(id=$id, language=$language)"
    }


    companion object Document {
        val OPERATION_ID = "6a02605d03d0d8a7783f53a0d6fd3d6461512160918f02a3903cbb8df84f75ba"
        /**
         * Besides the operation, the text defines TagTournamentInfoFragment and the
         * CustomTabFragment it spreads; both must stay here for the spreads to resolve. The \$
         * escapes keep the variables literal.
         */
        val DOCUMENT = "query GetShortTournamentListByCountryId(\$id: ID!, \$language: Language!) { stat { football { stat_country(id: \$id) { tournamentsShortList { tag { __typename ...TagTournamentInfoFragment } } } } } }  fragment CustomTabFragment on CustomTab { id name hru redirect }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: \$language) customTabs(lang: \$language) { __typename ...CustomTabFragment } statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }"
    }

    /**
     * Only stat is requested, so Data has a single property.
     */
    data class Data(
        val stat: Stat,
    ) : Query.Data


    class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stat) {
                return false
            }
            return football == other.football
        }

        override fun hashCode(): Int {
            return football.hashCode()
        }

        override fun toString(): String {
            return "Stat(football=$football)"
        }
    }

    /**
     * statCountry is nullable, so callers must check it before reading the tournament list.
     */
    class Football(
        val statCountry: StatCountry?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Football) {
                return false
            }
            return statCountry == other.statCountry
        }

        override fun hashCode(): Int {
            return statCountry?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Football(stat_country=$statCountry)"
        }
    }

    /**
     * The list itself is non-null but may be empty, and equals and hashCode delegate to List, so
     * element order affects both.
     */
    class StatCountry(
        val tournamentsShortList: List<TournamentsShortList>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StatCountry) {
                return false
            }
            return tournamentsShortList == other.tournamentsShortList
        }

        override fun hashCode(): Int {
            return tournamentsShortList.hashCode()
        }

        override fun toString(): String {
            return "Stat_country(tournamentsShortList=$tournamentsShortList)"
        }
    }

    /**
     * Each entry's tag may be null, so a list item can carry no tournament info.
     */
    class TournamentsShortList(
        val tag: Tag?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TournamentsShortList) {
                return false
            }
            return tag == other.tag
        }

        override fun hashCode(): Int {
            // A null tag hashes to 0, consistent with equals treating two null tags as equal.
            return tag?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "TournamentsShortList(tag=$tag)"
        }

    }

    /**
     * Pairs the returned __typename with the tournament selection, parsed into
     * TagTournamentInfoFragment.
     */
    class Tag(
        val typename: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Tag) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            return tagTournamentInfoFragment == other.tagTournamentInfoFragment
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + tagTournamentInfoFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "Tag(__typename=$typename, tagTournamentInfoFragment=$tagTournamentInfoFragment)"
        }

    }

}
