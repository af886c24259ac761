/*
 * Maps the required citizenship list of CitizenshipFragment.Citizenship, with
 * PictureFragmentAdapter parsing each element. Neither the list nor its elements have a nullable()
 * wrapper, which matches the non-null Kotlin types.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object CitizenshipAdapter : Adapter<CitizenshipFragment.Citizenship> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "citizenship"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CitizenshipFragment.Citizenship {
    var citizenship: List<PictureFragment>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Reading starts only when selectName matches index 0. If the key never arrives, the
        // variable stays null and the constructor call below fails through missingField.
        0 -> citizenship = PictureFragmentAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CitizenshipFragment.Citizenship(
      citizenship = citizenship ?: missingField(reader, "citizenship")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CitizenshipFragment.Citizenship,
  ) {
    writer.name("citizenship")
    PictureFragmentAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.citizenship)
  }
}
