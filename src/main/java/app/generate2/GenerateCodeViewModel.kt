/*
 * Keeps the generated code drawable and an enabled flag as state flows.
 */
package app.generate2

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GenerateCodeViewModel @Inject constructor() : ViewModel() {

    /**
     * The mutable flows are exposed as fields for writers, while code and enabled give read-only
     * views.
     */
    @JvmField
    val mutableCode = MutableStateFlow<Drawable?>(null)

    val code: StateFlow<Drawable?> = mutableCode.asStateFlow()

    @JvmField
    val mutableEnabled = MutableStateFlow(true)

    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()
}
