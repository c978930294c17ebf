// Stand-in for Cloud Firestore's @PropertyName (no served package): the document key Mapper uses for
// the annotated getter, setter or field instead of its Java/Kotlin name.
package com.google.firebase.firestore;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
