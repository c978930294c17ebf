/*
 * Opens a modal dropdown anchored to a view that lists course names and passes the chosen
 * CourseModel to a GeneralCallback. When no width is given, the popup takes the anchor view's own
 * width.
 */
package com.velrodex.app.module.upload_course

import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow

import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.util.GeneralCallback

fun View.openCourseListPopupWindow(
    width:Int? =null,
    list: List<CourseModel>,
     callback: GeneralCallback
){
    ListPopupWindow(context).apply {
        anchorView=this@openCourseListPopupWindow
        isModal=true
        setWidth(width?:(this@openCourseListPopupWindow).width)
        setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, list.map { it.name }))

        // The popup lists the course names in the order of list, so position indexes list.
        setOnItemClickListener{ _, _, position, _ ->
            callback.onItemSelected(list[position])
            // Closing the popup after the callback means one choice ends the selection.
            dismiss()
        }
        show()
    }
}
