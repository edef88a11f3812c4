// Stand-in for Firebase core's Kotlin entry point (com.google.firebase.Firebase, not served here):
// the receiver of the per-product extensions such as Firebase.remoteConfig.
package com.google.firebase

object Firebase
