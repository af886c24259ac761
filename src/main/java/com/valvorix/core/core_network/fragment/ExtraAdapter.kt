/*
 * Reads and writes the extra object of a BestPostsTagsFragment, whose content depends on its
 * __typename. fromJson reads __typename first, then for each of two type conditions checks the
 * name and, on a match, rewinds and parses the same object with that type's adapter. toJson writes
 * __typename and then the fields of whichever inline parts are set.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

public object ExtraAdapter : Adapter<BestPostsTagsFragment.Extra> {
  /**
   * Only __typename is read in the first pass; the type-specific adapters read the rest after a
   * rewind.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.Extra {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, with __typename "TagPersonExtra" this check passes, so
    // CitizenshipRoleFragmentAdapter parses the object and onTagPersonExtra is set.
    var _onTagPersonExtra: BestPostsTagsFragment.OnTagPersonExtra? = null
    if (possibleTypes("TagPersonExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onTagPersonExtra = CitizenshipRoleFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    // The check for "TagTeamExtra" rewinds again, so each matching part parses from the start of
    // the object. For example, "TagTeamExtra" leaves onTagPersonExtra null and sets
    // onTagTeamExtra.
    var _onTagTeamExtra: BestPostsTagsFragment.OnTagTeamExtra? = null
    if (possibleTypes("TagTeamExtra").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      reader.rewind()
      _onTagTeamExtra = TagTeamAdapter2.fromJson(reader, customScalarAdapters)
    }

    // Since each condition names a single type, one __typename can set at most one of the two
    // parts. A name that matches neither leaves both null.
    return BestPostsTagsFragment.Extra(
      __typename = __typename ?: missingField(reader, "__typename"),
      onTagPersonExtra = _onTagPersonExtra,
      onTagTeamExtra = _onTagTeamExtra
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BestPostsTagsFragment.Extra,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // Each part is written only when set, and its keys join __typename in the same object.
    if (value.onTagPersonExtra != null) {
      CitizenshipRoleFragmentAdapter.toJson(writer, customScalarAdapters, value.onTagPersonExtra)
    }

    if (value.onTagTeamExtra != null) {
      TagTeamAdapter2.toJson(writer, customScalarAdapters, value.onTagTeamExtra)
    }
  }
}
