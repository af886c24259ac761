/*
 * Holds an authentication fragment: a new-user flag plus a session made of a token and an optional
 * user wrapper. Each of the three classes defines value equality over all of its fields, so
 * comparing two results cascades from AuthResult2 through Session and User down to
 * UserShortDataFragment. The hash codes follow the same fields, keeping equal objects hashed alike
 * when they are used in sets or as map keys.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

class AuthResult2(
  val newUser: Boolean,
  val session: Session,
) : Fragment.Data {

  class Session(
    val token: String,
    val user: User?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Session) return false

      if (token != other.token) return false
      if (user != other.user) return false

      return true
    }

    override fun hashCode(): Int {
      var result = token.hashCode()
      // A missing user contributes 0, so two sessions with the same token and no user are equal
      // and share a hash.
      result = 31 * result + (user?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Session(token=$token, user=$user)"
  }

  class User(
    val __typename: String,
    val userShortDataFragment: UserShortDataFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false

      if (__typename != other.__typename) return false
      if (userShortDataFragment != other.userShortDataFragment) return false

      return true
    }

    override fun hashCode(): Int {
      // __typename takes part in both equality and hash, so the same short data under a different
      // type name is a different User.
      var result = __typename.hashCode()
      result = 31 * result + userShortDataFragment.hashCode()
      return result
    }

    override fun toString(): String = "User(__typename=$__typename, userShortDataFragment=$userShortDataFragment)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AuthResult2) return false

    if (newUser != other.newUser) return false
    if (session != other.session) return false

    return true
  }

  override fun hashCode(): Int {
    var result = newUser.hashCode()
    // The flag's hash is folded in first and the session's after it, the same order used for
    // Session and User.
    result = 31 * result + session.hashCode()
    return result
  }

  override fun toString(): String = "AuthResult(newUser=$newUser, session=$session)"
}
