/*
 * Value type whose equality and hash depend only on its Uri and Boolean.
 */
package app.work.worker

import android.net.Uri

class ContentUriTrigger(
    val b: Boolean,
    val a: Uri
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes, so a subclass instance never equals one.
        if (ContentUriTrigger::class.java != other?.javaClass) return false
        other as ContentUriTrigger
        if (a != other.a) return false
        return b == other.b
    }

    override fun hashCode(): Int {
        return a.hashCode() * 31 + b.hashCode()
    }
}
