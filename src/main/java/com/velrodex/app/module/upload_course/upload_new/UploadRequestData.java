package com.velrodex.app.module.upload_course.upload_new;

/**
 * Draft of the lesson being uploaded, kept in PrefManager between the upload steps.
 * Java bean: the Kotlin callers use both property syntax and setLessonMinute()/setSelectedLessonPath().
 */
public class UploadRequestData {
    private String courseId;
    private String topicId;
    private String title;
    private String description;
    private Float lessonMinute;
    private String selectedLessonPath;

    public String getCourseId() { return courseId; }
    public void setCourseId(String courseId) { this.courseId = courseId; }
    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Float getLessonMinute() { return lessonMinute; }
    public void setLessonMinute(Float lessonMinute) { this.lessonMinute = lessonMinute; }
    public String getSelectedLessonPath() { return selectedLessonPath; }
    public void setSelectedLessonPath(String selectedLessonPath) { this.selectedLessonPath = selectedLessonPath; }
}
