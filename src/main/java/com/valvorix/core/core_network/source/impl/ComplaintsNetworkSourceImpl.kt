/*
 * Files a complaint about a piece of content through one Apollo GraphQL mutation and reports the
 * outcome as an OperationResult instead of throwing. The content and its optional parent are sent
 * as object ids with classes from CommentMapper, and the returned status is converted by
 * ComplaintsMapper.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.ComplaintsMapper
import com.valvorix.core.core_network.source.ComplaintsNetworkSource

internal class ComplaintsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentMapper,
    private val complaintsMapper: ComplaintsMapper,
) : ComplaintsNetworkSource {

    /**
     * The parent is sent only together with its id; without one both parent fields are left out.
     */
    override suspend fun makeComplaint(
        contentId: String,
        contentType: ContentType,
        parentContentId: String?,
        parentContentType: ContentType,
        complaintReasonId: String,
    ): OperationResult<ComplaintStatus> = try {
        // Any exception from building or executing the mutation, or from mapping the status, ends
        // in the catch below as a Failure.
        val response = apolloClient.mutation(
            ComplaintMutation(
                id = contentId,
                objectClass = commentsMapper.toObjectClass(contentType),
                parentObjectId = Optional.presentIfNotNull(parentContentId),
                parentObjectClass = if (parentContentId == null) {
                    // For example, a null parentContentId sends neither parent field, and
                    // parentContentType is ignored whatever it holds.
                    Optional.absent()
                } else {
                    Optional.present(commentsMapper.toObjectClass(parentContentType))
                },
                reason = complaintReasonId,
            )
        ).execute()
        val status = response.data?.complaintsMutations?.createComplaint?.status
        if (status == null) {
            // A missing status becomes a Failure carrying the server's first error message, or the
            // operation name when there is none.
            OperationResult.Failure(
                EmptyServerDataException(response.errors?.firstOrNull()?.message ?: "ComplaintMutation")
            )
        } else {
            OperationResult.Success(complaintsMapper.mapStatus(status))
        }
    } catch (e: Exception) {
        OperationResult.Failure(e)
    }
}
