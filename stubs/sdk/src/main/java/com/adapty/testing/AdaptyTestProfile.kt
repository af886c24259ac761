/*
 * Stand-in for the Adapty billing SDK (io.adapty:android-sdk, android-ui), which is not served: same
 * package and names, only the members the app calls. Nothing can be bought: the profile has no
 * access level (unpaid) unless a test sets one through AdaptyTestProfile.
 * Only tests call this; the app has no way to reach it.
 */
package com.adapty.testing

import com.adapty.AdaptyProfiles
import com.adapty.models.AdaptyProfile

object AdaptyTestProfile {
    /** Gives the profile one active access level, as after a purchase of vendorProductId. */
    fun grant(accessLevelId: String, vendorProductId: String) {
        AdaptyProfiles.set(mapOf(accessLevelId to AdaptyProfile.AccessLevel(true, vendorProductId)))
    }

    /** Back to no access level (unpaid). */
    fun clear() {
        AdaptyProfiles.set(emptyMap())
    }
}
