/*
 * Provides View helpers for dp-to-pixel conversion, visibility changes, margins, paddings and
 * click listeners. In the margin and padding setters a null argument leaves that side as it is.
 * The narrower setters forward to setMargins or setPaddings. JvmName lets Java call these as
 * static methods of ViewExtensionsKt.
 */
@file:JvmName("ViewExtensionsKt")

package app.util

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.analytics.ClickAction

@JvmField var lastClickTime = 0L

/**
 * applyDimension scales by the display density, and toInt truncates, so 10dp at density 2.625
 * gives 26.25 and then 26 px.
 */
fun View.dpToPx(dp: Float): Int {
    val displayMetrics = context.resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics
    ).toInt()
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setMargins(
    leftMargin: Int? = null,
    topMargin: Int? = null,
    rightMargin: Int? = null,
    bottomMargin: Int? = null
) {
    // Views whose layout params carry no margins are left unchanged.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        // The same value goes into left and start because a defined start or end margin wins over
        // left or right when layout direction is resolved.
        leftMargin?.let { 
            lp.leftMargin = it
            lp.marginStart = it
        }
        topMargin?.let { lp.topMargin = it }
        rightMargin?.let { 
            lp.rightMargin = it
            lp.marginEnd = it
        }
        bottomMargin?.let { lp.bottomMargin = it }
    }
}

fun View.setMarginsDp(topDp: Float? = null, rightDp: Float? = null) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        topDp?.let { lp.topMargin = dpToPx(it) }
        rightDp?.let { lp.rightMargin = dpToPx(it) }
    }
}

/**
 * Bottom is passed as null, so the current bottom margin stays.
 */
fun View.setLeftTopRightMargins(leftMargin: Int? = null, topMargin: Int? = null, rightMargin: Int? = null) {
    setMargins(leftMargin = leftMargin, topMargin = topMargin, rightMargin = rightMargin, bottomMargin = null)
}

fun ViewGroup.setTopBottomPadding(topPadding: Int? = null, bottomPadding: Int? = null) {
    setPaddings(topPadding = topPadding, bottomPadding = bottomPadding)
}

fun View.setPaddings(
    leftPadding: Int? = null,
    topPadding: Int? = null,
    rightPadding: Int? = null,
    bottomPadding: Int? = null
) {
    // Values are raw pixels; each null falls back to the view's current padding on that side.
    setPadding(
        leftPadding ?: paddingLeft,
        topPadding ?: paddingTop,
        rightPadding ?: paddingRight,
        bottomPadding ?: paddingBottom
    )
}

fun View.setDebouncedClickListener(tag: () -> Unit) {
    // setOnClickListener replaces any listener already on the view.
    setOnClickListener(ClickAction(500, tag))
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setVisibilityFlag(b: Boolean) {
    // False gives GONE rather than INVISIBLE, so the hidden view takes no layout space.
    visibility = if (b) View.VISIBLE
    else View.GONE
}

/** The name the Java screens show or hide a view by: false means GONE. */
fun View.setVisibleOrGone(b: Boolean) = setVisibilityFlag(b)
