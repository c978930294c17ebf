/*
 * Shows a bottom sheet with an edit option and a cancel option for one menu entry. Tapping edit
 * reports to the listener and then closes the sheet, while cancel only closes it without calling
 * the listener.
 */
package com.velrodex.app.module.home.bottom_fragments.home.bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrodex.app.R
import com.velrodex.app.data.model.response.MenuList

class BottomSheetAction(
    private val mBottomSheetListener: BottomSheetListener,
    private val editposition: Int,
    private val menulist: MenuList
) :
    BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_bottom_sheet_edit_menu, container, false)

        val tvEdit = v.findViewById<TextView>(R.id.edit_menu_item)
        val cancel = v.findViewById<TextView>(R.id.cancel)

        tvEdit.setOnClickListener(View.OnClickListener {
            // The first argument, 1, marks the edit option. The position and entry passed along
            // are the ones given to the constructor, so the listener can tell which item was
            // chosen.
            mBottomSheetListener.onOptionClick(1,editposition,menulist)
            dismiss()
        })

        cancel.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        return v
    }


    /**
     * The host implements this to learn which option was picked and for which entry.
     */
    interface BottomSheetListener {
        fun onOptionClick(text: Int,editposition:Int, menuList:MenuList)
    }

}
