package com.velrodex.app.util

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velrodex.app.R

/**
 * The fragment must already be attached, because requireActivity throws otherwise.
 */
public class MarshMallowPermissions(private val mFragment: Fragment) {
    /**
     * Captured once at construction; permission checks below use this activity, not a later one.
     */
    private var mActivity: Activity = mFragment.requireActivity()

    /**
     * this method is used for check whether permission is granted or not for Write
     * external storage
     */
    val isPermissionGrantedForWriteExtStorage: Boolean
        get() {
            return ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * this method is used for check whether permission is granted or not for
     * Capturing images
     */
    val isPermissionGrantedForCamera: Boolean
        get() {
            return ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * this method is used for check whether permission is granted or not for
     * Location
     */
    val isPermissionGrantedForLocation: Boolean
        get() {
            return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }


    /**
     * this method is used for handling requesting permission for Write external
     * storage
     */
    fun requestPermissionForWriteExtStorage() {
        // True only after the user has denied once without choosing to stop being asked; the
        // dialog explains the need first, and its positive button then issues the same request.
        if (mFragment.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showAlertDialog(mFragment, mActivity.getString(R.string.storage_permission_needed),
                    DialogInterface.OnClickListener { dialog, which -> mFragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE) },
                    null)
        } else {
            // Results arrive in the fragment's onRequestPermissionsResult under this request code,
            // so the codes must stay distinct from each other.
            mFragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * this method is used for handling requesting permission for Capturing
     * images
     */
    fun requestPermissionForCamera() {
        if (mFragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            showAlertDialog(mFragment, mFragment.getString(R.string.camera_permission_needed),
                    DialogInterface.OnClickListener { dialog, which -> mFragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE) },
                    null)
        } else {
            mFragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    companion object {
        /**
         * No request method here uses this code; location has only a granted check.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 99
        const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 1
        const val CAMERA_PERMISSION_REQUEST_CODE = 109
    }
}
