// Stand-in for Cloud Firestore's SetOptions (no served package): merge() makes set() merge the given
// fields into the stored document instead of replacing it.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {}

    public static SetOptions merge() { return MERGE; }

    boolean isMerge() { return this == MERGE; }
}
