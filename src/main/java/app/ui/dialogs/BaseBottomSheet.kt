package app.ui.dialogs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet whose content layout is [layoutId], or made by the subclass when it is 0. */
abstract class BaseBottomSheet(layoutId: Int) : BottomSheetDialogFragment(layoutId)
