package com.velrodex.app.util;

/**
 * Result of a Firestore / network call. Java, so that implementers may declare the parameters
 * nullable or not.
 */
public interface FirebaseNetworkCallBack {
    /**
     * Object, because each call hands back its own result type.
     */
    void onSuccess(Object response);

    void onError(String errorMessages);

    /** Reported by the lesson-progress calls when a lesson is completed. */
    default void onLessonCompleted(Object completedLesson) {
    }
}
