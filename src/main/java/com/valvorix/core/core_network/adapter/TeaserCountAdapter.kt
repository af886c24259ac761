/*
 * Writes the one variable of GetPopularTeaserMatchesQuery as an integer field named
 * teaserMatchesCount.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetPopularTeaserMatchesQuery

public object TeaserCountAdapter {
  public fun writeTo(
    writer: JsonWriter,
    `value`: GetPopularTeaserMatchesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teaserMatchesCount")
    // IntAdapter writes the number as it is, and withDefaultValues plays no part in what is
    // written.
    IntAdapter.toJson(writer, customScalarAdapters, `value`.teaserMatchesCount)
  }
}
