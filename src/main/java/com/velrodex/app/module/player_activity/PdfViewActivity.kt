/*
 * Shows one lesson PDF passed in through the intent extras: the file is downloaded once into the
 * app's internal files directory, then rendered in a PDFView. onCreate reads the extras, applies
 * FLAG_SECURE for protected lessons and checks the storage permission. Both the granted and denied
 * outcomes lead to downloadAndShowPdf, which either reuses the stored file or downloads it, then
 * calls showPdfFromFile to hide the progress overlay and load the pages. The share menu item is
 * tinted and guarded by the same lessonModel.protected check, and sharePdfFile sends the stored
 * file through a FileProvider. lessonModel is lateinit and set only when the extras are present,
 * so every read checks isInitialized first.
 */
package com.velrodex.app.module.player_activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProviders
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.appbar.AppBarLayout
import com.velrodex.app.R
import com.velrodex.app.application.Velrodex
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.databinding.ActivityPdfViewBinding
import com.velrodex.app.module.base.BaseActivity
import com.velrodex.app.module.base.ViewModelFactory
import com.velrodex.app.util.changeStatusBarColor
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.showToast
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PdfViewActivity : BaseActivity<ActivityPdfViewBinding, PdfViewViewModel>(), PdfViewActivityViewActor, EasyPermissions.PermissionCallbacks {

    /**
     * Assigned only inside getViewModel, so it stays null until that method has run.
     */
    var mViewModel: PdfViewViewModel? = null
    private lateinit var mBinding: ActivityPdfViewBinding
    var pdfLink: String? = null
    var fileName: String? = null
    /**
     * getViewModel reads this lateinit factory and would throw if it were still unset, so onCreate
     * assigns it before calling super.onCreate.
     */
    private lateinit var mFactory: ViewModelFactory
    private lateinit var lessonModel: LessonsResponse
    var TAG = "PdfViewActivity"

    override fun getBindingVariable(): Int {
        return 6
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    override fun getViewModel(): PdfViewViewModel {
        mViewModel = ViewModelProviders.of(this, mFactory).get(PdfViewViewModel::class.java)
        return mViewModel!!
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        mFactory = getViewModelFactory(application)
        super.onCreate(savedInstanceState)
        mBinding = viewDataBinding
        // The safe call skips setting the view actor if getViewModel has not assigned mViewModel
        // yet.
        mViewModel?.setViewActor(this)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A VmPolicy built with no detections turns off all VM policy checks for the process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        uiSettings()


        if (intent.hasExtra("pdfLink")) {
            pdfLink = intent.getStringExtra("pdfLink")
            fileName = intent.getStringExtra("filename")
            // The cast throws if "pdfLink" is present but "lesson" is missing or holds another
            // type.
            lessonModel = intent.getSerializableExtra("lesson") as LessonsResponse
        }
        // lessonModel is only assigned when the intent carries "pdfLink", so it is checked first.
        if (::lessonModel.isInitialized && lessonModel.protected)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )//to stop taking screenshot


        // A null or empty link loads nothing, and the progress overlay stays visible.
        if (pdfLink != null && pdfLink != "") {
            if (EasyPermissions.hasPermissions(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                downloadAndShowPdf()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_message_storage), // Rationale
                    2022, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    private fun showPdfFromFile(file: File) {
        // The overlay is hidden before loading starts; PDFView then shows from page 0 with
        // vertical scrolling and double-tap zoom.
        findViewById<RelativeLayout>(R.id.rlProgress).visibility = View.GONE
        findViewById<PDFView>(R.id.pdfView)
            .fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
            }
            .load();
    }

    // Runs again once the storage permission (request code 2022) is granted
    @AfterPermissionGranted(2022)
    private fun downloadAndShowPdf() {
        val pdfLocation: File = applicationContext.filesDir
        val file = File(pdfLocation, fileName);
        // The cache is keyed only by fileName: an existing file with that name is shown as is and
        // never downloaded again.
        if (!file.exists()) {
            // download and show
            val imgUrl =
                pdfLink
            PRDownloader.download(
                imgUrl,
                pdfLocation.absolutePath,
                fileName
            )
                .build()
                .setOnStartOrResumeListener {
                }
                .setOnPauseListener {
                }
                .setOnCancelListener {

                }
                .setOnProgressListener {

                }
                .start(object : OnDownloadListener {
                    // Runs after PRDownloader has written the file to pdfLocation under fileName,
                    // so the same path is rebuilt and rendered.
                    override fun onDownloadComplete() {
                        val file = File(pdfLocation, fileName);
                        showPdfFromFile(file)
                    }

                    override fun onError(error: com.downloader.Error?) {
                        // On failure only the overlay is hidden, and no PDF is loaded.
                        findViewById<RelativeLayout>(R.id.rlProgress).visibility = View.GONE
                    }
                })
        } else {
            // just show the pdf
            showPdfFromFile(file)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the method annotated with @AfterPermissionGranted(2022)
        // when the permission is granted.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The PDF is kept in internal storage, which needs no storage permission.
        if (requestCode == 2022) {
            downloadAndShowPdf()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }


    private fun uiSettings() {
        setSupportActionBar(findViewById(R.id.toolbar) as androidx.appcompat.widget.Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        var appBarLayout = this.findViewById<com.google.android.material.appbar.AppBarLayout>(
            R.id.app_bar
        )
        changeStatusBarColor(this, Velrodex.appthemeColor)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The app bar color comes from the theme color string in preferences; Color.parseColor
        // throws if that string is not a valid color.
        appBarLayout.setBackgroundColor(Color.parseColor(viewModel.prefManager.themeColor))
        val title: TextView =
            this.findViewById<TextView>(R.id.txt_toolbar_title)
        title.text = getString(R.string.pdf_reader)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.share_button_menu, menu)
        val menuItem = menu.findItem(R.id.share_pdf)
        // Gray marks sharing as unavailable when there is no lesson or the lesson is protected.
        // The item can still be tapped, and onOptionsItemSelected applies the same check.
        if(!::lessonModel.isInitialized || lessonModel.protected){
            if (menuItem!=null) {
                tintMenuIcon(menuItem, R.color.lightGray)
            }
        }else{
            if (menuItem!=null) {
                tintMenuIcon(menuItem, R.color.white)
            }
        }
        return true
    }

    private fun tintMenuIcon(
        menuItem: MenuItem,
        color: Int
    ){
        // Wrapping lets the tint be applied through DrawableCompat on every API level before the
        // icon is set back on the item.
        val wrapDrawable = DrawableCompat.wrap(menuItem.icon)
        DrawableCompat.setTint(
            wrapDrawable,
            ContextCompat.getColor(this, color)
        )
        menuItem.icon = wrapDrawable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.share_pdf -> {
                // Same condition as the menu tint, so a gray icon always leads to the toast
                // instead of sharing.
                if (!::lessonModel.isInitialized || lessonModel.protected) {
                    showToast(this, null, "This resource cannot be shared.")

                } else {
                    sharePdfFile()
                }
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
                true
            }
        }
    }

    fun gotoPlayStoreToUpdate() {
        val id = packageName
        try {
            // Restricting the intent to the Play Store package throws ActivityNotFoundException
            // when that app is absent. The catch then opens the same store URL with any app that
            // handles VIEW.
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$id")
            intent.setPackage("com.android.vending") // restricts to the Play Store app
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=$id")
                )
            )
        }
    }

    /**
     * Shares the copy stored in filesDir under fileName. getUriForFile throws
     * IllegalArgumentException unless a FileProvider with authority "$packageName.provider" covers
     * that directory.
     */
    private fun sharePdfFile() {
        val pdfLocation: File = applicationContext.filesDir
        val file = File(pdfLocation, fileName)
        file.setReadable(true, false)
        val intent = Intent(Intent.ACTION_SEND)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
        val uri =
            FileProvider.getUriForFile(
                this,
                "$packageName.provider",
                file
            )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read-URI grant lets the receiving app open the content URI without any storage
        // permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "application/pdf";
        val chooser = Intent.createChooser(intent, "Share PDF Via")
        startActivity(chooser)
    }

}
