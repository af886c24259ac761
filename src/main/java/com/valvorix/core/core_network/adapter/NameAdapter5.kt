/*
 * Maps OnStatReferee to and from a JSON object with one required string, "name". The string is
 * read and written with the library's non-null StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.OnStatReferee

public object NameAdapter5 : Adapter<OnStatReferee> {
  private val RESPONSE_NAMES: List<String> = listOf("name")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnStatReferee {
    // This stays null only if "name" never appears. In that case building OnStatReferee throws
    // through missingField.
    var name: String? = null
    while(true) {
      // Any result other than 0 ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnStatReferee(
      name = name ?: missingField(reader, "name")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnStatReferee,
  ) {
    // The name is always non-null here because it was required when read.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
