package com.velrodex.app.module.upload_course

import android.view.View
import android.widget.ListPopupWindow

import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.util.GeneralCallback

/**
 * Shows the courses in a modal popup under this view; width falls back to this view's own width
 * when null.
 */
fun View.openCourseListPopupWindow(
    width:Int? =null,
    list: List<CourseModel>,
     callback: GeneralCallback
){
    ListPopupWindow(context).apply {
        anchorView=this@openCourseListPopupWindow
        isModal=true
        setWidth(width?:(this@openCourseListPopupWindow).width)

        // position indexes list, so the popup's items must be in the same order as list.
        setOnItemClickListener{ _, _, position, _ ->
            callback.onItemSelected(list[position])
            dismiss()
        }
        show()
    }
}
