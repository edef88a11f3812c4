// Stand-in for Firebase Analytics' Kotlin event parameter builder (firebase-analytics, not served
// here): the Bundle of parameters that goes with a logged event.
package com.google.firebase.analytics

import android.os.Bundle

/**
 * Has no param functions.
 */
class ParametersBuilder {
    val bundle = Bundle()
}
