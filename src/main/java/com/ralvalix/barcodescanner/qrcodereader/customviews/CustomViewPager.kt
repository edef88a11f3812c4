/*
 * Extends ViewPager with a pagingEnabled switch: when it is false, the pager neither intercepts
 * nor consumes touches, so page swiping stops while child views still receive their touches.
 */
package com.ralvalix.barcodescanner.qrcodereader.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    var pagingEnabled = true

    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return this.pagingEnabled && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(ev)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
}
