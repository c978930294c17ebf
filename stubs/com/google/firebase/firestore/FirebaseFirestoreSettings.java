// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (no served package): the settings the app
// applies (persistence, cache size). The in-memory database keeps everything whatever they say.
package com.google.firebase.firestore;

/**
 * Holds only persistence and cache size; the Cloud Firestore class also carries host and SSL
 * settings, which this stub lacks.
 */
public final class FirebaseFirestoreSettings {
    public static final long CACHE_SIZE_UNLIMITED = -1;

    private final boolean persistenceEnabled;
    private final long cacheSizeBytes;

    private FirebaseFirestoreSettings(Builder b) {
        persistenceEnabled = b.persistenceEnabled;
        cacheSizeBytes = b.cacheSizeBytes;
    }

    public boolean isPersistenceEnabled() { return persistenceEnabled; }

    public long getCacheSizeBytes() { return cacheSizeBytes; }

    public static final class Builder {
        private boolean persistenceEnabled = true;
        private long cacheSizeBytes = 100L * 1024 * 1024;

        public Builder setPersistenceEnabled(boolean enabled) {
            persistenceEnabled = enabled;
            return this;
        }

        public Builder setCacheSizeBytes(long bytes) {
            if (bytes != CACHE_SIZE_UNLIMITED && bytes < 1024 * 1024)
                throw new IllegalArgumentException("Cache size must be set to at least 1048576 bytes");
            cacheSizeBytes = bytes;
            return this;
        }

        public FirebaseFirestoreSettings build() { return new FirebaseFirestoreSettings(this); }
    }
}
