/*
 * Models a GraphQL query that looks up one tag by an id and an id kind and returns its short
 * description in a chosen language. IdentifierAdapter writes id, idType and language as variables.
 * TagQueriesAdapter3 reads the reply into Data, then GetWrapper, then GetValue. GetValue's
 * TagShortFragment carries the tag's fields, tabs, custom tabs, title, sport and linked stat
 * object. The operation is named GetTagInfo in both name() and queryText, and equality and hashing
 * use all three constructor values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.IdentifierAdapter
import com.valvorix.core.core_network.adapter.TagQueriesAdapter3
import com.valvorix.core.core_network.fragment.TagShortFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIdType
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

class LoadTagMainDataQuery(
    val id: String,
    val idType: TagIdType,
    val language: Language,
) : Query<LoadTagMainDataQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = queryText()

    /**
     * Returns the operation name declared in queryText, which is GetTagInfo, not the class name.
     */
    override fun name(): String {
        return "GetTagInfo"
    }

    override fun adapter(): Adapter<Data> = TagQueriesAdapter3.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        IdentifierAdapter.writeIdentifier(writer, this, customScalarAdapters, withDefaults)
    }

    override fun id(): String = "c65dc7d6bc4f6a8b15730a7154ab74d8129da5efd922900aec03a38af9d87766"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadTagMainDataQuery) return false
        if (id != other.id) return false
        if (idType != other.idType) return false
        if (language != other.language) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + idType.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetTagInfoQuery(id=$id, idType=$idType, language=$language)"
    }

    data class Data(
        val tagQueries: GetWrapper,
    ) : Query.Data
    data class GetWrapper(
        val get: GetValue,
    ) {
        override fun toString(): String = "TagQueries(get=$get)"
    }

    /**
     * __typename is requested beside the fragment spread. Inside the fragment, statObject also
     * asks for __typename to tell statTeam, statPlayer and statTournament apart.
     */
    data class GetValue(
        val __typename: String,
        val tagShortFragment: TagShortFragment,
    ) {
        override fun toString(): String =
            "Get(__typename=$__typename, tagShortFragment=$tagShortFragment)"
    }
    companion object {
        /**
         * $language is used twice, for tabs and for customTabs, while $id and $idType are packed
         * into the input object of get. CustomTabFragment is included because TagShortFragment
         * spreads it.
         */
        fun queryText(): String {
            return "query GetTagInfo(\$id: String!, \$idType: TagIdType!, \$language: Language!) { tagQueries { get(input: { idType: \$idType id: \$id } ) { __typename ...TagShortFragment } } }  fragment CustomTabFragment on CustomTab { id name hru redirect }  fragment TagShortFragment on Tag { id hru type logo { url } tabs(lang: \$language) customTabs(lang: \$language) { __typename ...CustomTabFragment } title { defaultValue } sport { id } statObject { __typename ... on statTeam { id } ... on statPlayer { id } ... on statTournament { id competitionFormat competitionType } } }"
        }
    }
}
