/*
 * Lets a fragment get a picture from the camera or the gallery, asks for the needed runtime
 * permissions through EasyPermissions, and passes a downsampled image file to the subclass. A
 * bottom sheet starts the flow. checkForPermissions saves the chosen source and directory in
 * fields, then either launches the intent at once or asks for permissions; EasyPermissions calls
 * the annotated launcher again once the grant arrives. picturePath keeps the captured or picked
 * path across the activity round trip. onActivityResult hands that path to GetSampledImage, and
 * its callback forwards the resulting file to onGettingImageFile.
 */
package com.velrodex.app.module.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrodex.app.R
import com.velrodex.app.module.contacts.viewEditContact.ViewEditContactViewModel
import com.velrodex.app.util.GetSampledImage
import com.velrodex.app.util.Utility
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast
import java.io.File
import java.io.InputStream
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Subclasses must implement onGettingImageFile, and they receive the same binding and view model
 * type parameters as BaseFragment.
 */
abstract class BasePictureOptionsFragment<T : ViewDataBinding, V : BaseViewModel<out BaseViewActor>> :
    BaseFragment<T, V>(),
    GetSampledImage.SampledImageAsyncResp,
    EasyPermissions.PermissionCallbacks {

    /**
     * Declared open so a subclass can override the tag used in its log lines.
     */
    open var TAG = "BasePictureOptionsFragment"
    companion object {
        /**
         * CAMERA and GALLERY choose the branch in checkForPermissions. CAMERA_REQUEST and
         * GALLERY_REQUEST are the startActivityForResult codes that onActivityResult matches.
         */
        private const val CAMERA: Int = 0
        private const val GALLERY: Int = 1
        private val CAMERA_REQUEST = 23
        private val GALLERY_REQUEST = 234
    }

    /**
     * Holds CAMERA or GALLERY from the last tap, and -1 before any choice is made.
     */
    private var isCameraOptionSelected: Int = -1
    /**
     * Kept in a field so the permission callback and onActivityResult can still reach the
     * directory after the dialog is gone.
     */
    private var imagesDirectory: String? = null
    /**
     * For the camera this is the file created before capture; for the gallery it is the path read
     * from MediaStore. It is null if setting up the camera file threw.
     */
    private var picturePath: String? = null
    private var isCameraOptionSelected2: Boolean = false
    private var mListner: OnDeletePicClick? = null

    /**
     * Supplied by the host so it can react when the user taps delete in the sheet.
     */
    interface OnDeletePicClick {
        fun onDeletePic()

    }

    private val mViewModel: ViewEditContactViewModel by viewModels { getViewModelFactory(baseActivity!!.application)  }

    /**
     * Shows camera, gallery, delete and cancel; passing false for isPicAvailable hides delete. The
     * listener is stored before any click so the delete handler can reach it.
     */
    fun showPictureOptionsBottomSheet(imagesDirectory: String, listener: OnDeletePicClick, isPicAvailable: Boolean = true) {
        this.mListner = listener
        val dialog = BottomSheetDialog(this.baseActivity!!, R.style.MyBottomSheetDialogTheme)
        // The cast needs the fragment's view to exist and its root to be a ViewGroup, otherwise it
        // throws.
        val v: View =  (view as ViewGroup).inflate(R.layout.bottom_view_layout_picture_option_action, false)
        val cLayout = v.findViewById(R.id.tvCamera) as TextView
        val gLayout = v.findViewById(R.id.tvGallery) as TextView
        val tvdelete = v.findViewById(R.id.tvdelete) as TextView
        val tvCancel = v.findViewById(R.id.tvCancel) as TextView
        if (!isPicAvailable) tvdelete.visibility = View.GONE
        cLayout.setOnClickListener {
            // The permission check runs before the dismiss; the camera then opens either at once
            // or later from the EasyPermissions callback.
            checkForPermissions(CAMERA, imagesDirectory)
            dialog.dismiss()
            Log.e(TAG, "showPictureOptionsBottomSheet: camera 1 "+ this.picturePath )
            Log.e(TAG, "showPictureOptionsBottomSheet: camera  2"+ imagesDirectory )

        }
        gLayout.setOnClickListener {
            checkForPermissions(GALLERY, imagesDirectory)

            dialog.dismiss()
            Log.e(TAG, "showPictureOptionsBottomSheet: gallery 1 "+ this.picturePath )
            Log.e(TAG, "showPictureOptionsBottomSheet: gallery 2 "+ imagesDirectory )

        }

        tvdelete.setOnClickListener {
            // Replace the picture with a generated placeholder avatar
            picturePath = "https://api.adorable.io/avatars/285/${System.currentTimeMillis()}.png"

            // Appending the current time in milliseconds makes the placeholder path different on
            // every tap.
            Log.e(TAG, "showPictureOptionsBottomSheet: click delete image" )
            mListner!!.onDeletePic()
            dialog.dismiss()
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(v)
        dialog.show()
    }


    /**
     * Single-source variant: true shows only camera and false shows only gallery. It wires no
     * delete action and uses the default sheet theme.
     */
    fun showPictureOptionsBottomSheet(isCameraPicker: Boolean, imagesDirectory: String) {
        val dialog = BottomSheetDialog(this.baseActivity!!)
        val v: View =
            (view as ViewGroup).inflate(R.layout.bottom_view_layout_picture_option_action, false)
        if (isCameraPicker) {
            val gLayout = v.findViewById(R.id.tvGallery) as TextView
            gLayout.visibility = View.GONE
            val cLayout = v.findViewById(R.id.tvCamera) as TextView
            cLayout.visibility = View.VISIBLE
            cLayout.setOnClickListener {
                checkForPermissions(CAMERA, imagesDirectory)
                dialog.dismiss()
            }
        } else {

            val cLayout = v.findViewById(R.id.tvCamera) as TextView
            cLayout.visibility = View.GONE

            val gLayout = v.findViewById(R.id.tvGallery) as TextView
            gLayout.visibility = View.VISIBLE
            gLayout.setOnClickListener {
                checkForPermissions(GALLERY, imagesDirectory)
                dialog.dismiss()
            }
        }

        (v.findViewById(R.id.tvCancel) as TextView).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(v)
        dialog.show()
    }

    private fun checkForPermissions(isCameraOptionSelected: Int, imagesDirectory: String) {
        this.isCameraOptionSelected = isCameraOptionSelected
        this.imagesDirectory = imagesDirectory
        when (isCameraOptionSelected) {
            CAMERA -> {
                if (EasyPermissions.hasPermissions(
                        baseActivity!!,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    startCameraIntent()
                } else {
                    EasyPermissions.requestPermissions(
                        this, getString(R.string.permission_message_storage),
                        2021,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
            GALLERY -> {
                if (EasyPermissions.hasPermissions(
                        baseActivity!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    openGallery()
                } else {
                    EasyPermissions.requestPermissions(
                        this, getString(R.string.permission_message_storage),
                        2022,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * Runs directly when permission is already held, or through the annotation after every
     * permission requested under this code is granted.
     */
    @AfterPermissionGranted(2022)
    private fun openGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // ACTION_PICK on external images returns a content URI in data.data, which
        // onActivityResult turns into a path.
        startActivityForResult(intent, GALLERY_REQUEST)
    }

    @AfterPermissionGranted(2021)
    private fun startCameraIntent() {
        // Checks only the camera permission; if it is missing, it asks again under the same code,
        // so a grant comes back into this method.
        if (EasyPermissions.hasPermissions(baseActivity!!, Manifest.permission.CAMERA)) {
            val fileUri: Uri
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                // The target file is created before launching so the camera app writes the full
                // image there through EXTRA_OUTPUT. picturePath remembers it because the result
                // intent does not carry the path.
                val file = Utility.setUpImageFile(imagesDirectory!!)
                picturePath = file?.absolutePath
                fileUri  = FileProvider.getUriForFile(this.requireActivity(),"com.ProCmsDesigns.SmarterIn7Minutes.provider",file!!)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                // The write grant lets the camera app write into the FileProvider content URI.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                Log.e(TAG, "startCameraIntent: picturepath"+ fileUri )

            } catch (e: Exception) {
                // On failure picturePath is cleared, and the intent still launches without
                // EXTRA_OUTPUT.
                e.printStackTrace()
                picturePath = null
            }
            startActivityForResult(cameraIntent, CAMERA_REQUEST)
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.permission_message_storage),
                2021,
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Handles only successful results for the two request codes; a cancelled pick leaves
     * picturePath unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode && (requestCode == CAMERA_REQUEST || requestCode == GALLERY_REQUEST)) {
            var isGalleryImage = false
            if (requestCode == GALLERY_REQUEST) {
                val selectedImage = data!!.data
                // Queries the MediaStore DATA column of the selected URI to get a file path that
                // GetSampledImage can read.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = requireActivity().contentResolver.query(
                    selectedImage!!,
                    filePathColumn, null, null, null
                )
                cursor!!.moveToFirst()
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                picturePath = cursor.getString(columnIndex)
                cursor.close()
                isGalleryImage = true
            }
            // Passes four strings: source path, directory, "true" or "false" for a gallery image,
            // and the downsample size. getDimension returns pixels as a float and toInt truncates,
            // so 512.7 becomes "512".
            GetSampledImage(this).execute(
                picturePath,
                imagesDirectory,
                isGalleryImage.toString(),
                resources.getDimension(R.dimen.image_downsample_size).toInt().toString()
            )
            Log.e(TAG, "onActivityResult: 1 "+ picturePath )
            Log.e(TAG, "onActivityResult: 2 "+ imagesDirectory )
            Log.e(TAG, "onActivityResult: 3 "+ isGalleryImage.toString() )
         }
    }

    private fun InputStream.toFile(path: String) {
        File(path).outputStream().use { this.copyTo(it) }
    }
    /**
     * Receives the final sampled image file, called from onSampledImageAsyncPostExecute.
     */
    abstract fun onGettingImageFile(file: File)

    /**
     * Completion callback from GetSampledImage; it forwards the file unchanged to the subclass.
     */
    override fun onSampledImageAsyncPostExecute(file: File) {
        Log.e(TAG, "onSampledImageAsyncPostExecute: "+ file )
        onGettingImageFile(file)
    }

    /**
     * Forwards the system result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied and runs any matching annotated method.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Both request codes react the same way: if the user chose "don't ask again", a settings
     * dialog opens; otherwise a toast reports the denial.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            2021 -> {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    AppSettingsDialog.Builder(this).build().show()
                } else {
                    showToast(R.string.permission_denied)
                }
            }
            2022 -> {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    AppSettingsDialog.Builder(this).build().show()
                } else {
                    showToast(R.string.permission_denied)
                }
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }
}
