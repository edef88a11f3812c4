/*
 * Holds history items and a loading flag as StateFlows and splits a stored history list into
 * groups by code type. The filter methods read the given list and return new ArrayLists without
 * touching the flows. removeCode, by contrast, edits the caller's list in place.
 */
package com.ralvalix.barcodescanner.qrcodereader.feature.main.mainFlow.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvalix.barcodescanner.qrcodereader.data.CodeType
import com.ralvalix.barcodescanner.qrcodereader.data.ItemCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jh.AppPreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val appPreferences: AppPreferences
) : ViewModel() {

    private val _historyState = MutableStateFlow<ArrayList<ItemCode>>(arrayListOf())
    val historyFlow = _historyState.asStateFlow()

    private val _isLoadingState = MutableStateFlow(false)
    val isLoadingFlow = _isLoadingState.asStateFlow()

    private val deleteChannel = MutableSharedFlow<Unit>()
    val deleteFlow = deleteChannel.asSharedFlow()

    // Removes the first entry that matches the given code.
    fun removeCode(code: ItemCode, list: MutableList<ItemCode>) {
        // A match needs both isSameCode and an equal id, so two entries with the same code but
        // different ids stay distinct; when nothing matches, the list is left unchanged.
        val index = list.indexOfFirst { ItemCode.isSameCode(it, code) && it.id == code.id }
        if (index != -1) {
            list.removeAt(index)
        }
    }

    fun filterOtherCodes(listHistorySharedPreferences: List<ItemCode>): ArrayList<ItemCode> {
        val listResult = arrayListOf<ItemCode>()
        for (listCodeAdd in listHistorySharedPreferences) {
            // Example: given items typed BOOK, PRODUCT, a categorized type and one other type,
            // only the last one is kept.
            val isCodeProductOrCategory =
                listCodeAdd.codeType.isCategorized() || listCodeAdd.codeType.type == CodeType.BOOK().type || listCodeAdd.codeType.type == CodeType.PRODUCT().type

            if (!isCodeProductOrCategory) {
                listResult.add(listCodeAdd)
            }
        }
        return listResult
    }

    fun filterBooksAndProducts(listHistorySharedPreferences: List<ItemCode>): ArrayList<ItemCode> {
        val listResult = arrayListOf<ItemCode>()
        for (listCodeAdd in listHistorySharedPreferences) {
            // Categorized items that are neither BOOK nor PRODUCT end up in neither filter's
            // result.
            if (listCodeAdd.codeType.type == CodeType.BOOK().type || listCodeAdd.codeType.type == CodeType.PRODUCT().type) {
                listResult.add(listCodeAdd)
            }
        }
        return listResult
    }

    fun loadHistory() {
        viewModelScope.launch {
            _isLoadingState.value = true
            _historyState.emit(ArrayList(_historyState.value))
            _isLoadingState.value = false
        }
    }

    /**
     * Shares the loading flag with loadHistory, so both a delete and a load drive isLoadingFlow.
     */
    fun setDeleting(deleting: Boolean) {
        viewModelScope.launch { _isLoadingState.emit(deleting) }
    }

    companion object
}
