/*
 * Forwards to the View extensions, so call sites can pass the view as an argument. The JvmName
 * keeps the two-argument setVisible from clashing with View.setVisible(Boolean), which compiles to
 * the same static setVisible(View, boolean).
 */
package app.util

import android.view.View

// The plain-call forms of the view extensions, as the screens and custom views call them:
// setVisible(view), setVisible(view, shown), setGone(view), view.setVisible(shown) and
// setDebouncedClickListener(view) { }.

fun setVisible(view: View) = view.setVisible()

@JvmName("setVisibleShown")
fun setVisible(view: View, shown: Boolean) = view.setVisibilityFlag(shown)

fun setGone(view: View) = view.setGone()

/** Shown when show is true, else gone. */
fun View.setVisible(show: Boolean) = setVisibilityFlag(show)

fun setDebouncedClickListener(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
