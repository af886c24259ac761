/*
 * Describes the UploadAvatar GraphQL mutation, which asks the server for an upload URL for an
 * avatar picture. The upload type AVATAR is fixed in DOCUMENT, so the operation takes no
 * variables. PicturesMutationsAdapter parses the reply into Data.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.PicturesMutationsAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

@Suppress("NAME_SHADOWING", "ktlint")
class UploadAvatarMutation : com.apollographql.apollo.api.Mutation<UploadAvatarMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun id(): String = "9ba0638cc55266f17210589ad74cd87045fa0c3c2372915a60e02c949ba71abc"

    override fun document(): String = DOCUMENT

    override fun name(): String = "UploadAvatar"

    override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        // The mutation has no variables to write.
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<UploadAvatarMutation.Data> = PicturesMutationsAdapter.obj()

    /**
     * With no fields, every instance is interchangeable, so equality is decided by class alone.
     * hashCode returns the class hash to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == UploadAvatarMutation::class

    override fun hashCode(): Int = UploadAvatarMutation::class.hashCode()

    companion object {
        val DOCUMENT: String
            get() =
                "mutation UploadAvatar { picturesMutations { uploadByFile(input: { type: AVATAR } ) { uploadURL } } }"
    }

    data class PicturesMutations(
        val uploadByFile: UploadAvatarMutation.UploadByFile,
    )

    /**
     * uploadURL is typed Any, so callers must convert or cast it before use.
     */
    data class UploadByFile(
        val uploadURL: Any,
    )

    /**
     * picturesMutations is nullable, so a null field in the response gives Data without any upload
     * URL.
     */
    data class Data(
        val picturesMutations: UploadAvatarMutation.PicturesMutations?,
    ) : com.apollographql.apollo.api.Mutation.Data
}
