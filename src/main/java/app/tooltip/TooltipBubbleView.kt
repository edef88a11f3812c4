/*
 * Inflates the tooltip bubble layout into this FrameLayout and keeps public references to its top
 * and bottom pointers, body frame and close button.
 */
package app.tooltip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralvalix.barcodescanner.qrcodereader.R

internal class TooltipBubbleView(owner: MailCreator, context: Context) : FrameLayout(context) {
    val topPointer: ImageView
    val bottomPointer: ImageView
    val bodyFrame: View
    val closeButton: ImageView

    init {
        // Inflating with this as root attaches the views as children, so the lookups below search
        // them. Each cast throws if its id is missing or is not an ImageView.
        LayoutInflater.from(context).inflate(R.layout.com_facebook_tooltip_bubble, this)
        topPointer = this.findViewById<View>(R.id.com_facebook_tooltip_bubble_view_top_pointer) as ImageView
        bottomPointer = this.findViewById<View>(R.id.com_facebook_tooltip_bubble_view_bottom_pointer) as ImageView
        bodyFrame = this.findViewById(R.id.com_facebook_body_frame)
        this.closeButton = this.findViewById<View>(R.id.com_facebook_button_xout) as ImageView
    }
}
