/*
 * Passes a geo URI of the fragment's current coordinates to CodeGenerator as a QR_CODE with the
 * optional logo, and hands the generator's callback value to ScanPermissionCallback kind 0.
 */
package app.generate.location

import android.graphics.drawable.Drawable
import app.multi.CodeGenerator
import app.wire.WireUtils.buildGeoUri
import app.wire.WireUtils.formatCoordinate

suspend fun loadLocationImage(fragment: GenerateLocationFragment, it: Drawable?) {
    (CodeGenerator(fragment.requireParentFragment(), fragment.viewModel)).generate(
        buildGeoUri(
            formatCoordinate(fragment.latitude),
            formatCoordinate(fragment.longitude)
        ), "QR_CODE", it,
        true
    ) {
        ScanPermissionCallback(fragment, 0).invoke(it)
    }
}
