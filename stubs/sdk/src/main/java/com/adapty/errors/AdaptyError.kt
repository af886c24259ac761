/*
 * Stand-in for the Adapty billing SDK (io.adapty:android-sdk, android-ui), which is not served: same
 * package and names, only the members the app calls. Nothing can be bought: the profile has no
 * access level (unpaid) unless a test sets one through AdaptyTestProfile.
 */
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
