/*
 * Builds a horizontal toolbar from an inflated layout with a title, a right-hand text action, a
 * left icon and four right-hand icons, all found lazily from the inflated root. Construction from
 * XML sets the orientation and background, then reads the ToolbarLayout styleable once. Each icon
 * gets the drawable at its attribute index and is shown, or is hidden when no drawable is set. The
 * title is always assigned, and the right text is shown only when it is non-blank. Callers reach
 * the views through the public getters after construction.
 */
package com.ralvalix.barcodescanner.qrcodereader.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.android.material.textview.MaterialTextView
import com.ralvalix.barcodescanner.qrcodereader.R

import app.util.setGone
import app.util.setVisible

open class ToolbarLayout : LinearLayout {

    companion object{
        const val DEFAULT_ATTR_INDEX = 0
    }
    /** The root view*/
    private val rootView = lazy { View.inflate(context, R.layout.layout_toolbar, this) }
    /**
     * Every lookup forces rootView, so the first one, made from applyAttributes, inflates
     * layout_toolbar into this view.
     */
    private val tvTitleLazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tv_title) }
    private val tvRightLazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tv_right) }
    private val ivLeftLazy = lazy { rootViewValue.findViewById<AppCompatImageView>(R.id.iv_left) }
    private val ivRightLazy = lazy { rootViewValue.findViewById<AppCompatImageView>(R.id.iv_right) }
    private val ivRightSecondLazy = lazy { rootViewValue.findViewById<AppCompatImageView>(R.id.iv_right_second) }
    private val ivRightThirdLazy = lazy { rootViewValue.findViewById<AppCompatImageView>(R.id.iv_right_third) }
    private val ivRightFourthLazy = lazy { rootViewValue.findViewById<AppCompatImageView>(R.id.iv_right_fourth) }

    private val rootViewValue: View get() = rootView.value
    val ivLeft: AppCompatImageView get() = ivLeftLazy.value
    val ivRight: AppCompatImageView get() = ivRightLazy.value
    val ivRightFourth: AppCompatImageView get() = ivRightFourthLazy.value
    val ivRightSecond: AppCompatImageView get() = ivRightSecondLazy.value
    val ivRightThird: AppCompatImageView get() = ivRightThirdLazy.value
    val tvRight: MaterialTextView get() = tvRightLazy.value
    val tvTitle: MaterialTextView get() = tvTitleLazy.value


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        this.orientation = HORIZONTAL
        // This runs after super has applied the XML attributes, so any background set on the tag
        // in XML is replaced here.
        this.background = ContextCompat.getDrawable(context, R.drawable.bg_all_toolbar)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout)
        // The finally block recycles the TypedArray even if a lookup or setter throws.
        try {
            ta.getDrawable(0)?.let {
                ivLeft.setImageDrawable(it)
                setVisible(ivLeft)
            }?: run {
                setGone(ivLeft)
            }

            // setImageDrawable returns Unit, so the let result is non-null and the run branch
            // fires only when index 1 has no drawable.
            ta.getDrawable(1)?.let {
                setVisible(ivRight)
                ivRight.setImageDrawable(it)
            } ?: run{
                setGone(ivRight)
            }

            ta.getDrawable(3)?.let {
                setVisible(ivRightSecond)
                ivRightSecond.setImageDrawable(it)
            } ?: run{
                setGone(ivRightSecond)
            }

            ta.getDrawable(4)?.let {
                setVisible(ivRightThird)
                ivRightThird.setImageDrawable(it)
            } ?: run{
                setGone(ivRightThird)
            }

            // Index 2 feeds ivRightFourth, after indices 3 and 4 fed the second and third icons,
            // so attribute order does not follow icon order.
            ta.getDrawable(2)?.let {
                setVisible(ivRightFourth)
                ivRightFourth.setImageDrawable(it)
            } ?: run {
                setGone(ivRightFourth)
            }

            // The title is set even when the attribute is missing, which leaves empty text rather
            // than hiding the view.
            val title = ta.getString(6) ?: ""
            tvTitle.text = title


            val textRightAction = ta.getString(5) ?: ""
            // Whitespace-only text counts as blank, so a label made only of spaces hides tvRight.
            if (!textRightAction.isBlank()) {
                tvRight.text = textRightAction
                setVisible(tvRight)
            } else {
                setGone(tvRight)
            }

        } finally {
            ta.recycle()
        }

    }

    /**
     * Same setup as the two-argument constructor. defStyleAttr reaches only the superclass.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }
}
