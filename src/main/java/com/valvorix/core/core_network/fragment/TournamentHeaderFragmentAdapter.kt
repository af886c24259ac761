/*
 * Decodes and encodes TagShortFragment, a tag header with nine fields, handing each nested part to
 * its own adapter. fromJson gathers values into nullable locals while the keys arrive in any
 * order, then requires id, hru, type and title. logo, tabs, customTabs, sport and statObject may
 * be absent or null. writeFragment writes all nine names in list order, and the nullable()
 * wrappers write null for unset optional fields. Both sides work inside an object the caller has
 * opened.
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
import com.valvorix.core.core_network.type.TagType
import com.valvorix.core.core_network.type.adapter.TagSeoPageTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagTypeAdapter

object TournamentHeaderFragmentAdapter : Adapter<TagShortFragment> {
    /**
     * The position of each name in this list is its branch index in fromJson; for example,
     * "statObject" at index 8 is read by branch 8.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "hru",
        "type",
        "logo",
        "tabs",
        "customTabs",
        "title",
        "sport",
        "statObject",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TagShortFragment {
      var id: String? = null
      var hru: String? = null
      var type: TagType? = null
      var logo: TagShortFragment.Logo? = null
      var tabs: List<TagSeoPageType>? = null
      var customTabs:
          List<TagShortFragment.CustomTab>? = null
      var title: TagShortFragment.Title? = null
      var sport: TagShortFragment.Sport? = null
      var statObject: TagShortFragment.StatObject? = null
      // An input holding only id, hru, type and title ends with logo, tabs, customTabs, sport and
      // statObject still null, which the constructor accepts.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            hru = StringAdapter.fromJson(reader, customScalarAdapters)
	          }
          2 -> type = TagTypeAdapter.fromJson(reader, customScalarAdapters)
          3 -> logo = LogoFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // tabs is a nullable list of enum values. A JSON null gives null, and
          // TagSeoPageTypeAdapter reads each array element.
          4 -> tabs = TagSeoPageTypeAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> {
            // obj(true) buffers each custom tab so that TabFragmentAdapter can rewind inside that
            // element, and the whole array may be null.
            customTabs =
                TabFragmentAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          }
          // title has no nullable() wrapper, which matches its required check below.
          6 -> title = TitleFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
          7 -> sport = SportFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // statObject is buffered the same way as the custom tabs before
          // TagShortStatObjectAdapter reads it.
          8 -> statObject = TagShortStatObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which is what lets the four required locals pass into the
      // constructor as non-null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (hru == null) {
        missingField(reader, "hru")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      return TagShortFragment(
	        id = id,
	        hru = hru,
	        type = type,
	        logo = logo,
	        tabs = tabs,
	        customTabs = customTabs,
	        title = title,
	        sport = sport,
	        statObject = statObject
	      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagShortFragment,
    ) {
      writeFragment(writer, customScalarAdapters, value)
    }

    fun writeFragment(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TagShortFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hru")
      StringAdapter.toJson(writer, customScalarAdapters, value.hru)
      writer.name("type")
      TagTypeAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("logo")
      LogoFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tabs")
      TagSeoPageTypeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tabs)
      writer.name("customTabs")
      TabFragmentAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.customTabs)
      writer.name("title")
      TitleFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.title)
      writer.name("sport")
      SportFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sport)
      writer.name("statObject")
      TagShortStatObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.statObject)
    }
}
