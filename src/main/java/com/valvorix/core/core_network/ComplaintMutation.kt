/*
 * Files a report complaint against an object through a GraphQL mutation and reads back the
 * complaint status. Apollo calls document() for the text to send and serializeVariables() to write
 * this instance's fields as the variables. It then calls adapter() to parse the reply into Data,
 * ComplaintsMutations and CreateComplaint in turn.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ComplaintsMutationsAdapter
import com.valvorix.core.core_network.adapter.ReportInputAdapter
import com.valvorix.core.core_network.type.ComplaintContentStatus
import com.valvorix.core.core_network.type.ObjectClass
import com.apollographql.apollo.api.CompiledField

/**
 * parentObjectId and parentObjectClass are Apollo Optionals, which separate an omitted value from
 * an explicit null; the document declares both as nullable variables, unlike id, objectClass and
 * reason.
 */
data class ComplaintMutation(
    val id: String,
    val objectClass: ObjectClass,
    val parentObjectId: Optional<String?>,
    val parentObjectClass: Optional<ObjectClass?>,
    val reason: String
) : Mutation<ComplaintMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The complaint type is written as the literal REPORT inside the input object, so callers
     * cannot choose another type without editing this string.
     */
    companion object {
        // GraphQL document sent for this operation
        val OPERATION_DOCUMENT: String
            get() = "mutation Complaint(\$id: ID!, \$objectClass: ObjectClass!, \$parentObjectId: ID, \$parentObjectClass: ObjectClass, \$reason: String!) { complaintsMutations { createComplaint(input: { type: REPORT objectID: \$id objectClass: \$objectClass parentObjectID: \$parentObjectId parentObjectClass: \$parentObjectClass reason: \$reason } ) { status } } }"
    }

    override fun id(): String = "e316e37e33e21e33f3c256556d9be0550fc6994ccdf1cdb4df89a2b7ca3451b6"

    override fun name(): String = "Complaint"

    override fun adapter(): Adapter<Data> = ComplaintsMutationsAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        ReportInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * complaintsMutations may be null, so callers must check it before reading
     * createComplaint.status.
     */
    data class Data(
        val complaintsMutations: ComplaintsMutations?
    ) : Mutation.Data

    data class ComplaintsMutations(
        val createComplaint: CreateComplaint
    )

    data class CreateComplaint(
        val status: ComplaintContentStatus
    )
}
