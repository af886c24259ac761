/*
 * Reads and writes TypedWrapper.TypedWrapperData, which pairs the object's __typename with a
 * detail part that TypedDetailAdapter decodes from the same object. fromJson reads the type name,
 * rewinds, and lets TypedDetailAdapter read the whole object again. writeFragment writes
 * __typename, then hands the same open writer to TypedDetailAdapter without opening a new object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypedFragmentWrapperAdapter : Adapter<TypedWrapper.TypedWrapperData> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TypedWrapper.TypedWrapperData {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the reader back to the start of the object, so TypedDetailAdapter sees every
      // field, __typename included. The reader must support rewinding, as the buffered one from
      // obj(true) does.
      reader.rewind()
      val matchBestPlayersFragment = TypedDetailAdapter.fromJson(reader, customScalarAdapters)
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return TypedWrapper.TypedWrapperData(
	        typename = typename,
	        matchBestPlayersFragment = matchBestPlayersFragment
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypedWrapper.TypedWrapperData,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TypedWrapper.TypedWrapperData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TypedDetailAdapter.toJson(writer, customScalarAdapters,
          value.matchBestPlayersFragment)
    }
}
