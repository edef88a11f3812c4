/*
 * Gives a RecyclerView list its gaps by filling in the offsets the list asks for per child.
 * RecyclerView insets each child by these offsets when it lays the child out.
 */
package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a vertical list: [horizontal] pixels on both sides of every row and [vertical] pixels
 * below each row but the last.
 */
class SpaceItemDecoration(private val horizontal: Int, private val vertical: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontal
        outRect.right = horizontal
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no bottom gap. With 5
        // items, positions 0 to 3 get vertical and position 4 gets 0.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) vertical else 0
    }
}
