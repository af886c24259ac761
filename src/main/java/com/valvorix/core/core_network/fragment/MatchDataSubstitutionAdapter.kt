/*
 * Decodes the substitution case of MatchContentDataFragment. It picks out __typename, rewinds, and
 * lets SubstitutionFragmentAdapter read the whole object again, then pairs both results in
 * OnStatSubstitution.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object MatchDataSubstitutionAdapter : Adapter<MatchContentDataFragment.OnStatSubstitution> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchContentDataFragment.OnStatSubstitution {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is recognised here; selectName skips every other name and leaves it
          // for the fragment pass after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val substitutionFragment_Substitution = SubstitutionFragmentAdapter.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so an object without it throws from missingField even though the
      // fragment has already been parsed.
      return MatchContentDataFragment.OnStatSubstitution(
        __typename = __typename ?: missingField(reader, "__typename"),substitutionFragment = substitutionFragment_Substitution
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchContentDataFragment.OnStatSubstitution,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writing mirrors reading: the fragment writes its own fields into the same open object.
      SubstitutionFragmentAdapter.toJson(writer, customScalarAdapters,
          value.substitutionFragment)
    }
}
