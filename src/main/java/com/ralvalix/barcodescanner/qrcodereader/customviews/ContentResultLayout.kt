/*
 * Wraps an inflated result layout that pairs eight note labels with eight content texts in
 * ConstraintLayout rows, plus one standalone content text. Every child view is found lazily from
 * the inflated root, so the first view access inflates the layout into this view, and that already
 * happens in the constructor while the note labels are bound from XML attributes. Callers fill the
 * content texts through the public getters. Each later layout pass then hides the rows whose
 * content is blank and applies locale text direction to the row contents.
 */
package com.ralvalix.barcodescanner.qrcodereader.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView
import com.ralvalix.barcodescanner.qrcodereader.R

import app.util.setGone
import app.util.setVisible

import reorder.AppActions.setTextDirectionByLocale

open class ContentResultLayout : LinearLayout {
    /**
     * Inflating with this as the root attaches the layout's views to this LinearLayout, and the
     * returned root is what every lookup below searches. Being lazy, it runs only once, on first
     * use.
     */
    private val rootView = lazy { View.inflate(context, R.layout.layout_content_result, this) }

    /**
     * Each lookup runs at most once and then caches its view. The note lookups are the first ones
     * forced, from bindNoteAttributes during construction.
     */
    private val tvNote1Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote1) }
    private val tvNote2Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote2) }
    private val tvNote3Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote3) }
    private val tvNote4Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote4) }
    private val tvNote5Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote5) }
    private val tvNote6Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote6) }
    private val tvNote7Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote7) }
    private val tvNote8Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvNote8) }
    private val tvContentLazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent) }
    private val tvContent1Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent1) }
    private val tvContent2Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent2) }
    private val tvContent3Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent3) }

    private val tvContent4Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent4) }
    private val tvContent5Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent5) }
    private val tvContent6Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent6) }
    private val tvContent7Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent7) }
    private val tvContent8Lazy = lazy { rootViewValue.findViewById<MaterialTextView>(R.id.tvContent8) }

    /**
     * Row containers whose visibility follows the matching tvContent1 to tvContent8 text in
     * onLayout.
     */
    private val line1Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line1) }
    private val line2Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line2) }
    private val line3Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line3) }
    private val line4Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line4) }
    private val line5Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line5) }
    private val line6Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line6) }
    private val line7Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line7) }
    private val line8Lazy = lazy { rootViewValue.findViewById<ConstraintLayout>(R.id.line8) }

    /**
     * Reading this forces the inflation above, so every getter below depends on it.
     */
    private val rootViewValue: View get() = rootView.value
    val line1: ConstraintLayout get() = line1Lazy.value
    val line2: ConstraintLayout get() = line2Lazy.value
    val line3: ConstraintLayout get() = line3Lazy.value
    val line4: ConstraintLayout get() = line4Lazy.value
    val line5: ConstraintLayout get() = line5Lazy.value
    val line6: ConstraintLayout get() = line6Lazy.value
    val line7: ConstraintLayout get() = line7Lazy.value
    val line8: ConstraintLayout get() = line8Lazy.value
    val tvContent: MaterialTextView get() = tvContentLazy.value
    val tvContent1: MaterialTextView get() = tvContent1Lazy.value
    val tvContent2: MaterialTextView get() = tvContent2Lazy.value
    val tvContent3: MaterialTextView get() = tvContent3Lazy.value
    val tvContent4: MaterialTextView get() = tvContent4Lazy.value
    val tvContent5: MaterialTextView get() = tvContent5Lazy.value
    val tvContent6: MaterialTextView get() = tvContent6Lazy.value
    val tvContent7: MaterialTextView get() = tvContent7Lazy.value
    val tvContent8: MaterialTextView get() = tvContent8Lazy.value

    val tvNote1: MaterialTextView get() = tvNote1Lazy.value
    val tvNote2: MaterialTextView get() = tvNote2Lazy.value
    val tvNote3: MaterialTextView get() = tvNote3Lazy.value
    val tvNote4: MaterialTextView get() = tvNote4Lazy.value
    val tvNote5: MaterialTextView get() = tvNote5Lazy.value
    val tvNote6: MaterialTextView get() = tvNote6Lazy.value
    val tvNote7: MaterialTextView get() = tvNote7Lazy.value
    val tvNote8: MaterialTextView get() = tvNote8Lazy.value

    /**
     * Binds the note labels from attrs as soon as the superclass is set up. Reaching the first
     * note view here is what triggers inflation.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindNoteAttributes(attrs)
    }

    companion object {
        const val DEFAULT_ATTR_INDEX = 0
    }

    /**
     * Shows each line only when its content is not blank and applies
     * the text direction to the contents.
     */
    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children are positioned by the superclass first. The visibility pass that follows uses
        // whatever text was set before this layout, so if tvContent4 holds only spaces, isBlank is
        // true and line4 is passed to setGone.
        super.onLayout(changed, l, t, r, b)

        // Here the text view itself is toggled, not a row container, because tvContent has no line
        // of its own.
        if (!tvContent.text.isBlank()) setVisible(tvContent)
        else setGone(tvContent)

        if (!tvContent1.text.isBlank()) setVisible(line1)
        else setGone(line1)

        if (!tvContent2.text.isBlank()) setVisible(line2)
        else setGone(line2)

        if (!tvContent3.text.isBlank()) setVisible(line3)
        else setGone(line3)

        if (!tvContent4.text.isBlank()) setVisible(line4)
        else setGone(line4)

        if (!tvContent5.text.isBlank()) setVisible(line5)
        else setGone(line5)

        if (!tvContent6.text.isBlank()) setVisible(line6)
        else setGone(line6)

        if (!tvContent7.text.isBlank()) setVisible(line7)
        else setGone(line7)

        if (!tvContent8.text.isBlank()) setVisible(line8)
        else setGone(line8)

        // Direction is applied to all eight content views on every pass, whether or not their row
        // is currently visible.
        setTextDirectionByLocale(context, tvContent1)
        setTextDirectionByLocale(context, tvContent2)
        setTextDirectionByLocale(context, tvContent3)
        setTextDirectionByLocale(context, tvContent4)
        setTextDirectionByLocale(context, tvContent5)
        setTextDirectionByLocale(context, tvContent6)
        setTextDirectionByLocale(context, tvContent7)
        setTextDirectionByLocale(context, tvContent8)
    }

    private fun bindNoteAttributes(attrs: AttributeSet) {
        // Reads the ContentResultLayout styleable from attrs only. Any attribute not set in XML
        // gives null from getString and falls back to an empty label.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ContentResultLayout)

        // Attribute indices 8 to 15 hold the eight note labels
        val note1 = ta.getString(8) ?: ""
        tvNote1.text = formatItem(note1)

        val note2 = ta.getString(9) ?: ""
        tvNote2.text = formatItem(note2)

        val note3 = ta.getString(10) ?: ""
        tvNote3.text = formatItem(note3)

        val note4 = ta.getString(11) ?: ""
        tvNote4.text = formatItem(note4)

        val note5 = ta.getString(12) ?: ""
        tvNote5.text = formatItem(note5)

        val note6 = ta.getString(13) ?: ""
        tvNote6.text = formatItem(note6)

        val note7 = ta.getString(14) ?: ""
        tvNote7.text = formatItem(note7)

        val note8 = ta.getString(15) ?: ""
        tvNote8.text = formatItem(note8)
    }

    /**
     * The item is substituted into the app's result-item format string, so an empty note still
     * renders whatever fixed text that format holds.
     */
    private fun formatItem(item: String): String =
        String.format(context.getString(R.string.all_format_item_result), item)

    /**
     * Same binding as the two-argument constructor. defStyleAttr goes only to the superclass,
     * because bindNoteAttributes reads attrs without it.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindNoteAttributes(attrs)
    }
}
