/*
 * Converts a page of matches from GetMatchesBySeasonsIdPagedQuery between JSON and
 * PageListMatches. It pairs paging data read by HasNextPageAdapter2 with a match list read element
 * by element by TypenameStatFragmentAdapter. Neither field is checked for presence, so missing
 * keys yield null properties. toJson forwards to writeValue, which writes pageInfo, then list.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

@Suppress("NAME_SHADOWING")
internal object PageInfoListAdapter : Adapter<GetMatchesBySeasonsIdPagedQuery.PageListMatches> {
    private val fieldNames = listOf("pageInfo", "list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchesBySeasonsIdPagedQuery.PageListMatches {
      var pageInfo: GetMatchesBySeasonsIdPagedQuery.PageInfo? = null
      var list: List<GetMatchesBySeasonsIdPagedQuery.List?>? = null
      while (true) {
        when (reader.selectName(fieldNames)) {
          // pageInfo is an unbuffered, nullable object, so a missing or null value gives pageInfo
          // = null.
          0 -> pageInfo = HasNextPageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both the list and each element are nullable, so [null, {...}] keeps a null entry at
          // index 0, and a missing or null list gives list = null; elements use buffered object
          // reading.
          1 -> list = TypenameStatFragmentAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMatchesBySeasonsIdPagedQuery.PageListMatches(
        pageInfo = pageInfo,
        list = list
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesBySeasonsIdPagedQuery.PageListMatches) {
      writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchesBySeasonsIdPagedQuery.PageListMatches) {
      writer.name("pageInfo")
      HasNextPageAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)

      // Writing mirrors reading, including any null entries inside the list.
      writer.name("list")
      TypenameStatFragmentAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }
}
