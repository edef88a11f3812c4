package app.util

import android.view.View

/** setVisible and setGone in the call form that the custom views use: setVisible(view). */
fun setVisible(view: View) = view.setVisible()

fun setGone(view: View) = view.setGone()

/** Shown when show is true, else gone. */
fun View.setVisible(show: Boolean) = setVisibilityFlag(show)
