// Stand-in for Cloud Firestore's @IgnoreExtraProperties (no served package): document keys without a
// matching property are skipped (this stand-in's Mapper skips them for every class).
package com.google.firebase.firestore;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {}
