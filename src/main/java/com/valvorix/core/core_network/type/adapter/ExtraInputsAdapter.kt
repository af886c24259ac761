/*
 * Serializes a PageExtraInput into Apollo GraphQL variables. It holds six optional nested inputs,
 * and for each one that is Optional.Present it writes the key followed by that nested object
 * through its matching adapter; absent ones leave no key. The chain obj().nullable().present()
 * unwraps the Optional, writes null for a present null, and otherwise opens an object, lets the
 * inner adapter fill in its fields and closes it. Like the other input adapters here it writes
 * fields only, so the caller owns the enclosing object.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.type.PageExtraInput

object ExtraInputsAdapter : Adapter<PageExtraInput> {

    /**
     * Reading is unsupported because this type only travels from client to server.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageExtraInput =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageExtraInput) {
        if (value.blogpostExtraInput is Optional.Present) {
            writer.name("blogpostExtraInput")
            // Example: Present(null) writes "blogpostExtraInput": null, while Present(x) writes
            // the key followed by an object holding the fields IdInputAdapter writes for x.
            IdInputAdapter.obj().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.blogpostExtraInput,
            )
        }
        if (value.newsExtraInput is Optional.Present) {
            writer.name("newsExtraInput")
            EntityIdInputAdapter.obj().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.newsExtraInput,
            )
        }
        if (value.matchCenterExtraInput is Optional.Present) {
            writer.name("matchCenterExtraInput")
            IdInputAdapter2.obj().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.matchCenterExtraInput,
            )
        }
        if (value.matchExtraInput is Optional.Present) {
            writer.name("matchExtraInput")
            MatchExtraInputAdapter.obj().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.matchExtraInput,
            )
        }
        if (value.tagExtraInput is Optional.Present) {
            writer.name("tagExtraInput")
            TagInputAdapter.obj().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.tagExtraInput,
            )
        }
        if (value.profileExtraInput is Optional.Present) {
            writer.name("profileExtraInput")
            IdInputAdapter3.obj().nullable().present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.profileExtraInput,
            )
        }
    }
}
