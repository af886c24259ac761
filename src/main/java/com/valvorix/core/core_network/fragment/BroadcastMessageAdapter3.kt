/*
 * Converts a broadcast message JSON object to and from BroadcastMessageFragment using Apollo's
 * adapter contract. fromJson walks the object's keys with selectName, hands each known key to a
 * scalar, enum or nested picture adapter, and then builds the fragment. toJson writes the same
 * seven keys back in a fixed order. The caller, usually an obj() wrapper, opens and closes the
 * surrounding JSON object, so neither method does that itself.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus
import com.valvorix.core.core_network.type.adapter.BroadcastMessageIconTypeAdapter
import com.valvorix.core.core_network.type.adapter.BroadcastMessageMatchStatusAdapter

object BroadcastMessageAdapter3 : Adapter<BroadcastMessageFragment> {
  /**
   * The positions in this list are the indices that fromJson's when branches switch on, so
   * reordering it without renumbering the branches would put values into the wrong fields.
   */
  private val NAMES: List<String> = listOf(
    "id",
    "iconType",
    "matchStatus",
    "minute",
    "picture",
    "text",
    "title"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BroadcastMessageFragment {
    var id: String? = null
    var iconType: BroadcastMessageIconType? = null
    var matchStatus: BroadcastMessageMatchStatus? = null
    var minute: String? = null
    var picture: BroadcastMessageFragment.Picture? = null
    var text: String? = null
    var title: String? = null
    // selectName returns the index of a listed key and -1 once no listed key remains, which falls
    // to else and ends the loop, so the order of keys in the input does not matter.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> iconType = BroadcastMessageIconTypeAdapter.fromJson(reader, customScalarAdapters)
        2 -> matchStatus = BroadcastMessageMatchStatusAdapter.fromJson(reader, customScalarAdapters)
        3 -> minute = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> picture = PictureFragmentAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only picture and title may be absent. If any other field was never seen, missingField
    // throws, so an object with no minute key fails instead of yielding a fragment.
    return BroadcastMessageFragment(
        id = id ?: missingField(reader, "id"),
            iconType = iconType ?: missingField(reader, "iconType"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            minute = minute ?: missingField(reader, "minute"),
            picture = picture,
            text = text ?: missingField(reader, "text"),
            title = title
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, value: BroadcastMessageFragment) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("iconType")
    BroadcastMessageIconTypeAdapter.toJson(writer, customScalarAdapters, value.iconType)
    writer.name("matchStatus")
    BroadcastMessageMatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
    writer.name("minute")
    StringAdapter.toJson(writer, customScalarAdapters, value.minute)
    // A null picture or title is written as an explicit JSON null, not left out.
    writer.name("picture")
    PictureFragmentAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.picture)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
