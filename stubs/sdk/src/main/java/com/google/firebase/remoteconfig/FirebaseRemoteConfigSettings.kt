/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which needs Google's
 * servers: same package and names, only the members the app calls. It answers the defaults the app
 * sets; fetchAndActivate activates, as the remote values, the system properties named
 * "firebase.remoteconfig.<key>" (for example -Dfirebase.remoteconfig.back_endpoint=http://localhost:8080/graphql).
 */
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(val fetchTimeoutInSeconds: Long) {

    class Builder {
        var fetchTimeoutInSeconds: Long = 60

        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds)
    }
}
