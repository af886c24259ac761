/*
 * Converts the match of GetPlayerLastMatchStatInfoQuery between JSON and Match, which pairs its
 * __typename with a fragment parsed by MatchDetailsAdapter. fromJson reads the same JSON object
 * twice: once for __typename, then, after a rewind, for the fragment. toJson writes __typename and
 * then lets the fragment adapter add its keys to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetPlayerLastMatchStatInfoQuery
import com.valvorix.core.core_network.fragment.MatchDetailsAdapter

@Suppress("NAME_SHADOWING")
internal object TypenameAndFragmentAdapter : Adapter<GetPlayerLastMatchStatInfoQuery.Match> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerLastMatchStatInfoQuery.Match {
      var typename: String? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass has consumed the object; rewinding lets MatchDetailsAdapter read again from
      // the first key, __typename included.
      reader.rewind()
      val playerMatchStatInfoFragment = MatchDetailsAdapter.fromJson(reader, customScalarAdapters)
      // The typename check runs after the fragment parse, so an error from MatchDetailsAdapter
      // surfaces before a missing __typename does.
      if (typename == null) {
          missingField(reader, "__typename")
      }

      return GetPlayerLastMatchStatInfoQuery.Match(
        __typename = typename,
        playerMatchStatInfoFragment = playerMatchStatInfoFragment,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.Match) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerLastMatchStatInfoQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's fields land beside __typename in
      // one flat object.
      MatchDetailsAdapter.toJson(writer, customScalarAdapters, value.playerMatchStatInfoFragment)
    }
}
