/*
 * Wraps the optional interfaceTitle object of TagTeamInfoFragment.TagTeamExtra and passes its
 * contents to TagTeamInterfaceTitleAdapter. An absent key and a JSON null both end as a null
 * interfaceTitle, and toJson then writes null back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object InterfaceTitleAdapter : Adapter<TagTeamInfoFragment.TagTeamExtra> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "interfaceTitle"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagTeamInfoFragment.TagTeamExtra {
    var interfaceTitle: TagTeamInfoFragment.InterfaceTitle? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around the inner adapter, so that adapter
        // sees only the object's own fields.
        0 -> interfaceTitle = TagTeamInterfaceTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TagTeamInfoFragment.TagTeamExtra(
      interfaceTitle = interfaceTitle
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagTeamInfoFragment.TagTeamExtra,
  ) {
    // The key name goes out first, and the nullable object chain then writes the value under it.
    writer.name("interfaceTitle")
    TagTeamInterfaceTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.interfaceTitle)
  }
}
