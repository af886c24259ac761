/*
 * Describes the CreateComment GraphQL mutation for Apollo. The constructor holds the four
 * variables, serializeVariables hands them to CommentInputAdapter5, and CommentsMutationsAdapter4
 * parses the server reply into Data. DOCUMENT carries the operation text plus every fragment that
 * CommentFragment pulls in. The created comment comes back as a Create wrapper whose
 * commentFragment holds the comment fields.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.CommentInputAdapter5
import com.valvorix.core.core_network.adapter.CommentsMutationsAdapter4
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

@Suppress("NAME_SHADOWING", "ktlint")
data class CreateCommentMutation(
    val objectClass: ObjectClass,
    val objectId: String,
    val parentId: com.apollographql.apollo.api.Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
    val text: String,
) : com.apollographql.apollo.api.Mutation<CreateCommentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun id(): String = "ed8b446868f685cf22660cff3f578e1c1d1e8794ef9a7b455708ee15d670f026"

    override fun document(): String = DOCUMENT

    override fun name(): String = "CreateComment"

    /**
     * Writes objectClass, objectId, parentId and text as the variables object. parentId defaults
     * to Optional.Absent, and Apollo leaves an absent value out of the variables, so a top-level
     * comment simply omits $parentId, which DOCUMENT declares as a nullable ID.
     */
    override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues: Boolean) {
        CommentInputAdapter5.writeCommentInput(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo.api.Adapter<CreateCommentMutation.Data> = CommentsMutationsAdapter4.obj()

    companion object {
        // The appended fragments must cover every fragment the operation spreads, directly or
        // nested. CommentFragment uses UserShortDataFragment, ParentCommentFragment and
        // ReactionsFragment, and GraphQL rejects a document that spreads an undefined fragment, so
        // dropping or renaming one breaks the request.
        val DOCUMENT: String
            get() =
                "mutation CreateComment(${'$'}objectClass: ObjectClass!, ${'$'}objectId: ID!, ${'$'}parentId: ID, ${'$'}text: String!) { commentsMutations { create(input: { objectClass:" +
                    " ${'$'}objectClass objectId: ${'$'}objectId parentId: ${'$'}parentId text: ${'$'}text } ) { __typename ...CommentFragment } } }  fragment UserShortDataFragment" +
                    " on User { id name avatar { url } hasActiveSubscription }  fragment ParentCommentFragment on Comment { id created isDeleted user { __typename ...UserShortDataFragment" +
                    " } text }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment CommentFragment on Comment { id created" +
                    " isDeleted isReadByUser user { __typename ...UserShortDataFragment } parentComment { __typename ...ParentCommentFragment } reactions { __typename ...ReactionsFragment" +
                    " } text }"
    }

    data class CommentsMutations(
        val create: Create,
    )

    data class Create(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    /**
     * commentsMutations is nullable, so callers must handle a response in which that field came
     * back null.
     */
    data class Data(
        val commentsMutations: CreateCommentMutation.CommentsMutations?,
    ) : com.apollographql.apollo.api.Mutation.Data
}
