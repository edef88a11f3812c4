/*
 * Exposes two read-only state flows for the generate screen: the selected code, which is null
 * until set, and form visibility, which starts as true; this class offers no method to change
 * either one.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main.generateflow.generate

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.ralvalix.barcodescanner.qrcodereader.data.ItemCode

class GenerateViewModel @Inject constructor() : ViewModel() {

    private val _selectedCode = MutableStateFlow<ItemCode?>(null)
    val selectedCodeFlow = _selectedCode.asStateFlow()

    private val _isFormVisible = MutableStateFlow(true)
    val isFormVisibleFlow = _isFormVisible.asStateFlow()
}
