/*
 * Shows a bottom sheet of tag actions over a fragment. Edit and delete choices go to the callback,
 * and each of the three buttons closes the sheet.
 */
package com.velrodex.app.module.crm.tags

import androidx.fragment.app.Fragment
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrodex.app.R
import com.velrodex.app.module.base.inflate

fun Fragment.showTagsAction(callback: TagsActionCallBack) {
    val dialog = BottomSheetDialog(requireActivity(), R.style.MyBottomSheetDialogTheme)
    // The fragment's root view is cast to ViewGroup, so the fragment must already have a view or
    // the cast throws.
    val view = (view as ViewGroup).inflate(R.layout.bottom_view_tag_action)

    view.findViewById<TextView>(R.id.tvEditTag).setOnClickListener {
        // The callback runs before the sheet is dismissed.
        callback.onEditTag()
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.tvDeleteTag).setOnClickListener {
        callback.onDeleteTag()
        dialog.dismiss()
    }

    view.findViewById<TextView>(R.id.tvCloseAction).setOnClickListener {
        dialog.dismiss()
    }
    dialog.setContentView(view)
    dialog.show()
}
