// Stand-in for Firebase Remote Config's client-side failure (firebase-config, not served here),
// e.g. a fetch that could not reach the network. The stand-in never fetches, so nothing throws it.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends Exception {
    public FirebaseRemoteConfigClientException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
