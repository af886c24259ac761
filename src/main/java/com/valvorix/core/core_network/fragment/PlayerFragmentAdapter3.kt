/*
 * Converts a person's full tag info, TagPersonFullInfoFragment, between JSON and objects. fromJson
 * reads eleven keys in one pass, then rewinds and gives the same object to PlayerAdapter3 for the
 * merged statPlayerFragment; required fields are checked only after that. writeValue emits the
 * eleven keys in RESPONSE_NAMES order and then lets PlayerAdapter3 add its fields into the same
 * object. Rewinding needs a reader that still holds the whole object, as an obj(true) wrapper
 * provides.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment.CurrentClub
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment.Picture
import com.valvorix.core.core_network.fragment.TagPersonFullInfoFragment.Tag
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerFragmentAdapter3 : Adapter<TagPersonFullInfoFragment> {
  /**
   * selectName returns an index into this list, so the order must stay aligned with the when
   * branches, from __typename at 0 up to tag at 10.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "fieldPosition",
    "dateOfBirth",
    "dateOfDeath",
    "name",
    "picture",
    "currentClub",
    "height",
    "weight",
    "nationality",
    "tag"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonFullInfoFragment,
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonFullInfoFragment {
    // All locals start null. For the required ones, null after the loop means the key never
    // arrived.
    var __typename: String? = null
    var fieldPosition: Position? = null
    var dateOfBirth: String? = null
    var dateOfDeath: String? = null
    var name: String? = null
    var picture: Picture? = null
    var currentClub: CurrentClub? = null
    var height: Int? = null
    var weight: Int? = null
    var nationality: List<TagPersonFullInfoFragment.Nationality>? = null
    var tag: Tag? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
        2 -> dateOfBirth = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> dateOfDeath = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // picture is required and read through obj() without buffering. currentClub, by contrast,
        // uses obj(true), so its nested object is buffered and its adapter may rewind it.
        5 -> picture = MainAdapter6.obj().fromJson(reader, customScalarAdapters)
        6 -> currentClub =
          CurrentClubAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        7 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> weight = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() wraps the list, not its items: the whole array may be null, and each entry is
        // read as a PersonAdapter object.
        9 -> nationality = PersonAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        10 -> tag = TitleExtraAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the merged fragment fields.
    reader.rewind()
    // The merged fragment is read from the rewound object before the checks below, so a missing
    // required key surfaces only after PlayerAdapter3 has run.
    val statPlayerFragment = PlayerAdapter3.fromJson(reader, customScalarAdapters)
    // Eight fields go through missingField, which throws with the absent key's name. currentClub,
    // nationality and tag are optional and stay null when absent; for example, an object lacking
    // tag still builds.
    return TagPersonFullInfoFragment(
      __typename = __typename
        ?: missingField(reader, "__typename"),
      fieldPosition = fieldPosition
        ?: missingField(reader, "fieldPosition"),
      dateOfBirth = dateOfBirth
        ?: missingField(reader, "dateOfBirth"),
      dateOfDeath = dateOfDeath
        ?: missingField(reader, "dateOfDeath"),
      name = name
        ?: missingField(reader, "name"),
      picture = picture
        ?: missingField(reader, "picture"),
      currentClub = currentClub,
      height = height
        ?: missingField(reader, "height"),
      weight = weight
        ?: missingField(reader, "weight"),
      nationality = nationality,
      tag = tag,
      statPlayerFragment = statPlayerFragment
    )
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonFullInfoFragment,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fieldPosition")
    PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
    writer.name("dateOfBirth")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.name("dateOfDeath")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateOfDeath)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("picture")
    MainAdapter6.obj().toJson(writer, customScalarAdapters,
        value.picture)
    // Optional fields are still written, as JSON null when absent, so every key in RESPONSE_NAMES
    // appears in the output.
    writer.name("currentClub")
    CurrentClubAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.currentClub)
    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("weight")
    IntAdapter.toJson(writer, customScalarAdapters, value.weight)
    writer.name("nationality")
    PersonAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.nationality)
    writer.name("tag")
    TitleExtraAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    // No key precedes this call, so PlayerAdapter3 writes the merged fragment's fields directly
    // into the object already being written.
    PlayerAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }

}
