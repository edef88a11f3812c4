/*
 * Each row gets half of vertical above and half below, so adjacent rows end up vertical apart.
 * Vertical 16 gives 8 and 8; an odd 15 gives 7 each, so rows are 14 apart.
 */
package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around list rows: [vertical] above and below, [horizontal] at the sides. */
class SpacingItemDecoration(private val vertical: Int, private val horizontal: Int = vertical) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(horizontal, vertical / 2, horizontal, vertical / 2)
    }
}
