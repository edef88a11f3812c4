package com.ralvalix.barcodescanner.qrcodereader.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ui.factory.ActionResultSupplier
import app.util.setGone
import app.util.setVisible
import app.wire.AppUtils
import com.google.android.material.textview.MaterialTextView
import com.ralvalix.barcodescanner.qrcodereader.R

/**
 * Holds an optional top image button and up to three bottom text buttons with dividers, configured
 * from XML attributes. Child views are resolved lazily through ActionResultSupplier, each on first
 * access and then cached. Both constructors call applyAttributes. For each slot it reads a
 * drawable, tints it and, only when a drawable is present, shows the slot with its label;
 * otherwise it hides the slot. The companion offers static lookups of each child by id inside v.
 */
open class ActionResultScanLayout : LinearLayout {

    // the index tells the supplier which view it resolves
    private val vLazy = lazy(ActionResultSupplier(this, 0))
    private val layoutTopLazy = lazy(ActionResultSupplier(this, 1))
    private val imTopLazy = lazy(ActionResultSupplier(this, 2))
    private val btnTopLazy = lazy(ActionResultSupplier(this, 3))
    private val btnLeftLazy = lazy(ActionResultSupplier(this, 4))
    private val btnCenterLazy = lazy(ActionResultSupplier(this, 5))
    private val btnRightLazy = lazy(ActionResultSupplier(this, 6))
    private val line1Lazy = lazy(ActionResultSupplier(this, 7))
    private val line2Lazy = lazy(ActionResultSupplier(this, 8))

    /**
     * Each getter casts the supplied value; a view of another type at that index throws
     * ClassCastException.
     */
    private val v: View get() = vLazy.value as View
    val layoutTop: LinearLayoutCompat get() = layoutTopLazy.value as LinearLayoutCompat
    val imTop: AppCompatImageView get() = imTopLazy.value as AppCompatImageView
    val btnTop: MaterialTextView get() = btnTopLazy.value as MaterialTextView
    val btnLeft: MaterialTextView get() = btnLeftLazy.value as MaterialTextView
    val btnCenter: MaterialTextView get() = btnCenterLazy.value as MaterialTextView
    val btnRight: MaterialTextView get() = btnRightLazy.value as MaterialTextView
    val line1: View get() = line1Lazy.value as View
    val line2: View get() = line2Lazy.value as View

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    /**
     * Indexes follow the order of R.styleable.ActionResultScanLayout: drawables 0 center, 1 left, 2 right,
     * 3 top; texts 4 center, 5 left, 6 right, 7 top. Reordering that array shifts every slot.
     */
    fun applyAttributes(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ActionResultScanLayout)

        try {
            // The top slot is tinted with R.color.white; the three bottom slots use
            // R.color.colorB2B0B0.
            val topDrawable = typedArray.getDrawable(3)
            topDrawable?.let { drawable ->
                AppUtils.tintDrawable(R.color.white, context, drawable)
            }

            if (topDrawable != null) {
                imTop.setImageDrawable(topDrawable)
                // A missing text attribute gives an empty label rather than null.
                val btnText = typedArray.getString(7) ?: ""
                btnTop.text = btnText

                // The whole top row, image and label together, is shown or hidden as one.
                setVisible(layoutTop)
            } else {
                setGone(layoutTop)
            }



            val leftDrawable = typedArray.getDrawable(1)
            leftDrawable?.let { drawable ->
                AppUtils.tintDrawable(R.color.colorB2B0B0, context, drawable)
            }
            if (leftDrawable != null) {
                // The drawable sits above the text, in the top position of the relative compound
                // drawables.
                btnLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(null, leftDrawable, null, null)
                val btnText = typedArray.getString(5) ?: ""
                btnLeft.text = btnText

                setVisible(btnLeft)
                // line1 is only ever made visible here. Without a left drawable it keeps whatever
                // visibility it was inflated with.
                setVisible(line1)
            } else {
                setGone(btnLeft)
            }

            val centerDrawable = typedArray.getDrawable(0)
            centerDrawable?.let { drawable ->
                AppUtils.tintDrawable(R.color.colorB2B0B0, context, drawable)
            }

            if (centerDrawable != null) {
                btnCenter.setCompoundDrawablesRelativeWithIntrinsicBounds(null, centerDrawable, null, null)
                val btnText = typedArray.getString(4) ?: ""
                btnCenter.text = btnText

                setVisible(btnCenter)
                // line2 likewise is only shown alongside the center button and is never hidden
                // here.
                setVisible(line2)
            } else {
                setGone(btnCenter)
            }

            val rightDrawable = typedArray.getDrawable(2)
            rightDrawable?.let { drawable ->
                AppUtils.tintDrawable(R.color.colorB2B0B0, context, drawable)
            }

            if (rightDrawable != null) {
                btnRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, rightDrawable, null, null)
                val btnText = typedArray.getString(6) ?: ""
                btnRight.text = btnText

                setVisible(btnRight)
            } else {
                setGone(btnRight)
            }

        } finally {
            // Recycling in finally returns the TypedArray even when a view lookup or cast above
            // throws.
            typedArray.recycle()
        }
    }


    companion object {

        const val DEFAULT_FLAGS = 0

        /**
         * Each finder searches within v by id and gives null when no such child exists.
         */
        @JvmStatic
        fun findLayoutTop(layout: ActionResultScanLayout) =
            layout.v.findViewById<LinearLayoutCompat>(R.id.layoutTop)

        @JvmStatic
        fun findImTop(layout: ActionResultScanLayout) =
            layout.v.findViewById<AppCompatImageView>(R.id.imTop)

        @JvmStatic
        fun findBtnTop(layout: ActionResultScanLayout) =
            layout.v.findViewById<MaterialTextView>(R.id.btnTop)

        @JvmStatic
        fun findBtnLeft(layout: ActionResultScanLayout) =
            layout.v.findViewById<MaterialTextView>(R.id.btnLeft)

        @JvmStatic
        fun findBtnCenter(layout: ActionResultScanLayout) =
            layout.v.findViewById<MaterialTextView>(R.id.btnCenter)

        @JvmStatic
        fun findBtnRight(layout: ActionResultScanLayout) =
            layout.v.findViewById<MaterialTextView>(R.id.btnRight)

        @JvmStatic
        fun findLine1(layout: ActionResultScanLayout) =
            layout.v.findViewById<View>(R.id.line1)

        @JvmStatic
        fun findLine2(layout: ActionResultScanLayout) =
            layout.v.findViewById<View>(R.id.line2)
    }
}
