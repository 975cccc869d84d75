// Stand-in for Firebase App Indexing (firebase-appindexing is not served): one page of the app that
// on-device search may show, with its name, address, image and description.
package com.google.firebase.appindexing;

public final class Indexable {
    public final String name;
    public final String url;
    public final String image;
    public final String description;

    private Indexable(Builder builder) {
        name = builder.name;
        url = builder.url;
        image = builder.image;
        description = builder.description;
    }

    public static class Builder {
        private String name;
        private String url;
        private String image;
        private String description;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Indexable build() {
            if (name == null || url == null) {
                throw new IllegalArgumentException("An indexable needs a name and a url");
            }
            return new Indexable(this);
        }
    }
}
