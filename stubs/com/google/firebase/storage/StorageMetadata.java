// Stand-in for Firebase Storage's StorageMetadata (no served package): a stored file's name and
// content type.
package com.google.firebase.storage;

import androidx.annotation.Nullable;

public class StorageMetadata {
    private String contentType;
    private String name;

    StorageMetadata() {}

    StorageMetadata(String name, String contentType) {
        this.name = name;
        this.contentType = contentType;
    }

    @Nullable
    public String getContentType() { return contentType; }

    @Nullable
    public String getName() { return name; }

    /**
     * This stub's Builder sets only the content type; Firebase's also sets custom metadata.
     */
    public static class Builder {
        private final StorageMetadata m = new StorageMetadata();

        public Builder setContentType(String contentType) {
            m.contentType = contentType;
            return this;
        }

        public StorageMetadata build() { return m; }
    }
}
