/*
 * Shows the statistics of one CourseModel passed in the arguments, so newInstance is the way to
 * build it. onViewCreated sets the fixed counts and total time at once. The watched and remaining
 * fields are refreshed each time watchedMillis emits. getWatchTime runs only after that observer
 * is attached, so the first result is not missed.
 */
package com.velrodex.app.module.course_detail.couse_stats

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velrodex.app.R
import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.databinding.FragmentCourseStatsBinding
import com.velrodex.app.module.base.BaseFragment
import com.velrodex.app.util.getViewModelFactory
import com.velrodex.app.util.toHumanReadableTime

/**
 * Stats of one course, opened from the course screen's info button: title, topic and lesson
 * counts, training time, and the user's watched and remaining time.
 */
class CourseStatsFragments : BaseFragment<FragmentCourseStatsBinding, CourseStatsViewModel>() {

    private val mViewModel: CourseStatsViewModel by viewModels { getViewModelFactory(requireActivity().application) }

    override fun getViewModel(): CourseStatsViewModel = mViewModel

    override fun getBindingVariable(): Int = 6

    override fun getLayoutId(): Int = R.layout.fragment_course_stats

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when no bundle is set, so the fragment
        // must be created with its course.
        val course = requireArguments().getSerializable(KEY_COURSE) as CourseModel
        // totalTrainingHours is stored in minutes.
        val totalSeconds = course.totalTrainingHours * 60f
        viewDataBinding.apply {
            // Taps stay on this overlay instead of reaching the course screen below.
            rlMain.isClickable = true
            courseTitle.text = course.name
            tvTopics.text = course.topicCount.toString()
            tvLessons.text = course.lessonCount.toString()
            tvHours.text = totalSeconds.toHumanReadableTime()
        }
        mViewModel.watchedMillis.observe(viewLifecycleOwner) { watched ->
            val watchedSeconds = watched / 1000f
            viewDataBinding.tvWatchTime.text = watchedSeconds.toHumanReadableTime()
            // Example: a total of 90 minutes is 5400 s, and 1,800,000 ms watched is 1800 s, which
            // leaves 3600 s. Watching past the total would give a negative remainder, so it is
            // held at zero.
            viewDataBinding.tvRemainingTime.text = (totalSeconds - watchedSeconds).coerceAtLeast(0f).toHumanReadableTime()
        }
        mViewModel.getWatchTime(course.id)
    }

    companion object {
        const val TAG = "CourseStatsFragments"
        private const val KEY_COURSE = "course_detail_model"

        fun newInstance(course: CourseModel) = CourseStatsFragments().apply {
            arguments = bundleOf(KEY_COURSE to course)
        }
    }
}
