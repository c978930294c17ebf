// Stand-in for Cloud Firestore's @Exclude (no served package): marks a getter, setter or field that
// Mapper leaves out of stored documents and never fills from them.
package com.google.firebase.firestore;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {}
