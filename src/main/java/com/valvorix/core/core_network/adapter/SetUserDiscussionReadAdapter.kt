/*
 * Maps DiscussionReadCommentsMutation.UserDiscussionsMutations to and from an object whose single
 * "setUserDiscussionRead" key may be absent or null, with ThreadIdAdapter handling the nested
 * object. No key is required here, so reading never calls missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

public object SetUserDiscussionReadAdapter : com.apollographql.apollo.api.Adapter<DiscussionReadCommentsMutation.UserDiscussionsMutations> {
    private val RESPONSE_NAMES = listOf<kotlin.String>(
        "setUserDiscussionRead"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): DiscussionReadCommentsMutation.UserDiscussionsMutations {
        var setUserDiscussionRead: DiscussionReadCommentsMutation.SetUserDiscussionRead? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent key both leave this null, and it goes straight into
                // the constructor unchecked.
                0 -> setUserDiscussionRead = ThreadIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return DiscussionReadCommentsMutation.UserDiscussionsMutations(
            setUserDiscussionRead = setUserDiscussionRead
        )
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: DiscussionReadCommentsMutation.UserDiscussionsMutations) {
        // A null result is written back as "setUserDiscussionRead": null, not omitted.
        writer.name("setUserDiscussionRead")
        ThreadIdAdapter.obj().nullable().toJson(writer,
            customScalarAdapters, value.setUserDiscussionRead)
    }
}
