package com.velrodex.app.module.upload_course.upload_new

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrodex.app.R
import com.velrodex.app.data.model.custom.Tab
import com.velrodex.app.module.base.BaseCourseTabsAdapter

/**
 * Host of the upload wizard: pages 0 choose file, 1 course, 2 topic, 3 title, 4 description.
 * The pages move the pager themselves (R.id.viewPager) once their step is valid, so swiping is
 * off. The lesson travels between pages through PrefManager.uploadLessonData.
 */
class UploadLessonActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_lesson)
        // A page's list position is its pager index, so reordering the list changes the step
        // order. Titles are empty.
        val pages = listOf(
            Tab(ChooseFileFragment(), "", false),
            Tab(ChooseCourseFragment(), "", false),
            Tab(ChooseTopicFragment(), "", false),
            Tab(EnterLessonTitleFragment(), "", false),
            Tab(AddDescriptionFragment(), "", false)
        )
        findViewById<CustomViewPager>(R.id.viewPager).apply {
            // Swiping stays off so that a user cannot skip a step before its page moves the pager.
            setSwipeEnabled(false)
            adapter = BaseCourseTabsAdapter(supportFragmentManager, pages)
        }
    }
}
