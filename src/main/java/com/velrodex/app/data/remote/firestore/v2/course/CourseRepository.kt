/*
 * Course reads keyed by course id: the course once as a Single, its topics and one topic's lessons
 * as Observables of lists.
 */
package com.velrodex.app.data.remote.firestore.v2.course

import com.velrodex.app.data.model.response.CourseModel
import com.velrodex.app.data.model.response.LessonsResponse
import com.velrodex.app.data.model.response.TopicModel
import io.reactivex.Observable
import io.reactivex.Single

interface CourseRepository {
    fun getCourse(courseId: String): Single<CourseModel>
    fun getCourseTopics(courseId: String): Observable<List<TopicModel>>
    fun getCourseLessonsByTopicId(courseId: String, topicId: String): Observable<List<LessonsResponse>>
}
