package app.util

import android.view.View

// The plain-call forms of the view extensions, as the screens call them: setVisible(view),
// setVisible(view, shown), setGone(view) and setDebouncedClickListener(view) { }.

fun setVisible(view: View) = view.setVisible()

fun setVisible(view: View, shown: Boolean) = view.setVisibilityFlag(shown)

fun setGone(view: View) = view.setGone()

fun setDebouncedClickListener(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
