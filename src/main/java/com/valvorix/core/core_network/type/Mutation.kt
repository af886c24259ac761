/*
 * Names the schema's Mutation root type as a shared Apollo ObjectType.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.ObjectType

public class Mutation {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
