package app.generate2

import androidx.lifecycle.ViewModel
import com.welrano.qrcodereader.data.ItemCode
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * code starts as null and enabled starts as true. Only read-only StateFlow views are exposed.
 */
class GenerateCodeViewModel @Inject constructor() : ViewModel() {

    private val mutableCode = MutableStateFlow<ItemCode?>(null)

    val code: StateFlow<ItemCode?> = mutableCode.asStateFlow()

    private val mutableEnabled = MutableStateFlow(true)

    val enabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()
}
