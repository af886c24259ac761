/*
 * Reads and writes the OnStatPlayer part of BestPostsTagsFragment: a current club, a nationality
 * list and a career list, each handed to its own adapter. fromJson fills local variables as
 * selectName matches keys, in whatever order they arrive, and builds OnStatPlayer after the loop.
 * toJson always writes the three keys in the order of RESPONSE_NAMES. All three fields are
 * optional, so an absent key just leaves null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CareerInfoAdapter : Adapter<BestPostsTagsFragment.OnStatPlayer> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "currentClub",
    "nationality",
    "careers"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestPostsTagsFragment.OnStatPlayer {
    var currentClub: BestPostsTagsFragment.CurrentClub? = null
    var nationality: List<BestPostsTagsFragment.NamePicture>? = null
    var careers: List<BestPostsTagsFragment.Career?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // toJson also uses obj(true), so both directions wrap BestPostsCurrentClubAdapter the same way.
        0 -> currentClub = BestPostsCurrentClubAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // nationality may be null as a whole, but its elements have no nullable() wrapper, so
        // unlike careers it cannot hold null entries.
        1 -> nationality = NamePictureAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        // This has two nullable() layers: the inner one allows null elements and the outer one a
        // null list. For example, [null, {...}] becomes a two-element list whose first entry is
        // null.
        2 -> careers = BestPostsCareerAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BestPostsTagsFragment.OnStatPlayer(
      currentClub = currentClub,
      nationality = nationality,
      careers = careers
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BestPostsTagsFragment.OnStatPlayer,
  ) {
    writer.name("currentClub")
    BestPostsCurrentClubAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentClub)
    writer.name("nationality")
    NamePictureAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.nationality)
    writer.name("careers")
    BestPostsCareerAdapter.obj().nullable().list()
        .nullable().toJson(writer, customScalarAdapters, value.careers)
  }
}
