/*
 * Shows the player's action menu as a bottom sheet and reports the chosen action to
 * BottomSheetListener as an integer code. When the fragment creates its view, it passes the
 * inflated action layout to showPictureOptionsBottomSheet, dismisses itself and returns no view,
 * so only the separately built BottomSheetDialog stays on screen. That method sets row labels and
 * visibility from the constructor flags, the stored app's user role and the download state. It
 * then wires each row to send its code and close the dialog.
 */
package com.velrodex.app.module.player_activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrodex.app.R
import com.velrodex.app.data.local.sharedprefrence.PrefManager
import com.velrodex.app.data.model.response.VirtualAppModel
import com.velrodex.app.util.hide
import com.velrodex.app.util.show

class BottomActionOptions(
    var contex: Context,
    var isFavorite: Boolean, var isCompleted: Boolean, var article: Boolean,
    private val mBottomSheetListener: BottomSheetListener,
    private val downloadState: Int?
) : BottomSheetDialogFragment() {
    /**
     * Codes sent are 0 course resources, 1 notes, 2 download, 3 completion toggle, 4 resolution
     * and 5 favorite toggle; cancel sends nothing.
     */
    interface BottomSheetListener {
        fun onOptionClick(option: Int)
    }

    // The options are shown in a separate BottomSheetDialog; this fragment itself has no view.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_bottom_sheet_ex, container, false)
        val view = inflater.inflate(R.layout.player_action_dialog, container, false)
        showPictureOptionsBottomSheet(view,contex)
        // This closes only the fragment's own dialog; the BottomSheetDialog shown by the call
        // above is a separate window and stays open.
        dismiss()
        return null
    }
    private fun showPictureOptionsBottomSheet(v: View, context: Context) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.MyBottomSheetDialogTheme)
        var behavior: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.getBehavior()
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        // Articles hide both the complete and favorite rows. Otherwise only role 3 explicitly
        // shows the favorite row, and other roles keep the layout's default visibility.
        if (article) {
            val favorite: TextView = v.findViewById(R.id.markAsComplete)
            favorite.hide()
            val markFavoriteTextView: TextView = v.findViewById(R.id.markAsFavorite)
            markFavoriteTextView.hide()
        } else {
            // The !! throws unless PrefManager already holds a current app model when a
            // non-article menu opens.
            val vApp: VirtualAppModel = PrefManager.getInstance().getCurrentvAppModel()!!
            val roleId: Int? = vApp.userRole
            if (roleId != null && roleId == 3) {
                val markFavoriteTextView: TextView = v.findViewById(R.id.markAsFavorite)
                markFavoriteTextView.show()
            }
        }
        // State 3 offers removal, 2 shows progress text, and anything else offers a download; for
        // example, a null state fails both equality checks and reaches the last branch.
        if(downloadState==3){
            val downloadtextView: TextView = v.findViewById(R.id.download)
            downloadtextView.setText(v.context.getString(R.string.remove_from_downloaded))

        }else if(downloadState==2){
            val downloadtextView: TextView = v.findViewById(R.id.download)
            downloadtextView.setText(v.context.getString(R.string.downloading))
        }else{
            val downloadtextView: TextView = v.findViewById(R.id.download)
            downloadtextView.setText("Download for Offline")
        }
        // The labels reflect the current flags, but clicks send the same codes 5 and 3 either way,
        // so the listener decides whether to add or remove.
        v.findViewById<TextView>(R.id.markAsFavorite).setText(if (isFavorite) "Remove Favorite" else "Mark Favorite")
        v.findViewById<TextView>(R.id.markAsComplete).setText(if (isCompleted) "Mark  Incomplete" else "Mark Complete")
        v.findViewById<TextView>(R.id.markAsFavorite).setOnClickListener {
            mBottomSheetListener.onOptionClick(5)
            bottomSheetDialog.dismiss()
        }
        v.findViewById<TextView>(R.id.changeResolutions).setOnClickListener{

            mBottomSheetListener.onOptionClick(4)
            bottomSheetDialog.dismiss()
        }
        v.findViewById<TextView>(R.id.markAsComplete).setOnClickListener {

            mBottomSheetListener.onOptionClick(3)
            bottomSheetDialog.dismiss()
        }

        v.findViewById<TextView>(R.id.download).setOnClickListener {

            mBottomSheetListener.onOptionClick(2)
            bottomSheetDialog.dismiss()
        }
        v.findViewById<TextView>(R.id.view_editNotes).setOnClickListener {

            mBottomSheetListener.onOptionClick(1)
            bottomSheetDialog.dismiss()

        }

        v.findViewById<TextView>(R.id.viewCourseResources).setOnClickListener {

            mBottomSheetListener.onOptionClick(0)
            bottomSheetDialog.dismiss()

        }





        v.findViewById<TextView>(R.id.tvPlayerCancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }



        bottomSheetDialog.setContentView(v)
        bottomSheetDialog.show()
    }

    companion object{
        val TAG : String =  BottomActionOptions::class.java.getSimpleName()
    }

}
