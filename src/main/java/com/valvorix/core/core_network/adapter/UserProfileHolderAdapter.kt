/*
 * Converts the Get object of the user profile query, which pairs __typename with
 * UserProfileFragment fields. Reading finds __typename in a first pass, rewinds the reader and
 * lets UserProfileFragmentAdapter parse the same object; writing emits __typename and then the
 * fragment's fields. The Kotlin property is typename, while the JSON key stays "__typename".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.GetUserProfileQuery
import com.valvorix.core.core_network.fragment.UserProfileFragmentAdapter

object UserProfileHolderAdapter : Adapter<GetUserProfileQuery.Get>{
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserProfileQuery.Get {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is matched here; every other key is skipped and read later by the
          // fragment adapter.
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val userProfileFragment = UserProfileFragmentAdapter.fromJson(reader, customScalarAdapters)
      // missingField throws, so a typename absent from the JSON fails only after the fragment has
      // been parsed.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return GetUserProfileQuery.Get(
        typename = typename,
        userProfileFragment = userProfileFragment
      )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserProfileQuery.Get) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      UserProfileFragmentAdapter.toJson(writer, customScalarAdapters, value.userProfileFragment)
    }
    
    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
