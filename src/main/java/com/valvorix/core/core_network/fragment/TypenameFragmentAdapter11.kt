/*
 * Maps CommentsFeedFragment.ChildThread, which is made of a __typename string and a
 * childThreadFragment that PagedItemsAdapter decodes from the same JSON object. fromJson makes two
 * passes over that object, the second after a rewind. writeFragment writes __typename, then passes
 * the same writer to PagedItemsAdapter without opening a new object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameFragmentAdapter11 : Adapter<CommentsFeedFragment.ChildThread> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CommentsFeedFragment.ChildThread {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without the rewind, PagedItemsAdapter would start where the first loop stopped and miss
      // the fields already passed.
      reader.rewind()
      val childThreadFragment = PagedItemsAdapter.fromJson(reader, customScalarAdapters)
      // This check comes after the second pass, so a missing __typename is reported only after
      // PagedItemsAdapter has read the object.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return CommentsFeedFragment.ChildThread(
	        __typename = typename,
childThreadFragment = childThreadFragment
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsFeedFragment.ChildThread,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsFeedFragment.ChildThread,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PagedItemsAdapter.toJson(writer, customScalarAdapters, value.childThreadFragment)
    }
}
