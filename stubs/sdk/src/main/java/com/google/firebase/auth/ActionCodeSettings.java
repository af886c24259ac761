/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which is not served: same
 * package and names, only the members the app calls. Accounts live in this process only: an
 * account made with createUserWithEmailAndPassword can sign in with the same password; any other
 * sign-in fails, so the app falls back to its own server sign-in.
 */
package com.google.firebase.auth;

public final class ActionCodeSettings {
    private final String url;

    private ActionCodeSettings(String url) {
        this.url = url;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public static final class Builder {
        private String url;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDynamicLinkDomain(String dynamicLinkDomain) {
            return this;
        }

        public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable, String minimumVersion) {
            return this;
        }

        public ActionCodeSettings build() {
            return new ActionCodeSettings(url);
        }
    }
}
