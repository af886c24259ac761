/*
 * Reads and writes CommentFragment as the flat field set of a comment object. fromJson stores each
 * known field in a local variable while the reader walks the object's names, then builds the
 * fragment and fails through missingField for any required field that never appeared. toJson
 * writes the same eight names back in a fixed order. The nested user, parentComment and reactions
 * objects go to their own adapters inside buffered obj(true) wrappers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CommentFragmentAdapter : Adapter<CommentFragment> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed to
     * those positions, so inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "created",
      "isDeleted",
      "isReadByUser",
      "user",
      "parentComment",
      "reactions",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment {
      var id: String? = null
      // created is read as an untyped value through AnyAdapter, so whatever JSON shape the server
      // sends is kept without conversion.
      var created: Any? = null
      var isDeleted: Boolean? = null
      var isReadByUser: Boolean? = null
      var user: CommentFragment.User? = null
      var parentComment: CommentFragment.ParentComment? = null
      var reactions: CommentFragment.Reactions? = null
      var text: String? = null
      while (true) {
        // selectName skips unknown names and returns -1 once the object has no more names, which
        // ends the loop. A name that appears twice overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> created = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isReadByUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> user = TeamInfoFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
          5 -> parentComment = CommentParentCommentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> reactions = CommentReactionsAdapter.obj(true).fromJson(reader, customScalarAdapters)
          7 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except parentComment is required. If any of them was absent, missingField
      // throws and names that field, so a comment without text fails the whole parse.
      return CommentFragment(
        id = id ?: missingField(reader, "id"),
        created = created ?: missingField(reader, "created"),
        isDeleted = isDeleted ?: missingField(reader, "isDeleted"),
        isReadByUser = isReadByUser ?: missingField(reader, "isReadByUser"),
        user = user ?: missingField(reader, "user"),
        parentComment = parentComment,
        reactions = reactions ?: missingField(reader, "reactions"),
        text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CommentFragment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("created")
      AnyAdapter.toJson(writer, customScalarAdapters, value.created)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("isReadByUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReadByUser)
      writer.name("user")
      TeamInfoFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.user)
      writer.name("parentComment")
      CommentParentCommentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.parentComment)
      writer.name("reactions")
      CommentReactionsAdapter.obj(true).toJson(writer, customScalarAdapters, value.reactions)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
