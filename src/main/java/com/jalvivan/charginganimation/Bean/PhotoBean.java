/*
 * Gson model of a resource list reply, in which the JSON field result holds an array of resources,
 * each with an id, a name, a content string and a cover URL. Each resource is Parcelable, so it
 * can travel in a Bundle or an Intent, and it compares equal only when all four fields match.
 */
package com.jalvivan.charginganimation.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Reply of res-ext/list: the resource items are the envelope's result.
 */
public class PhotoBean {

    /**
     * Maps the JSON key result onto this field; a reply without that key leaves the list null.
     */
    @SerializedName("result")
    private List<Photos> photolist;

    public List<Photos> getPhotolist() {
        return photolist;
    }

    /**
     * One resource: a picture (coverImgUrl) or a sound (content).
     */
    public static class Photos implements Parcelable {
        private String id;
        private String name;
        private String content;
        private String coverImgUrl;

        /**
         * Fields are read as id, name, content, coverImgUrl, which is exactly the order
         * writeToParcel writes; any mismatch would shift every later string into the wrong field.
         */
        protected Photos(Parcel in) {
            id = in.readString();
            name = in.readString();
            content = in.readString();
            coverImgUrl = in.readString();
        }

        /**
         * Android looks up this static CREATOR by name to rebuild Photos from a parcel, and
         * newArray gives it typed arrays to fill.
         */
        public static final Creator<Photos> CREATOR = new Creator<Photos>() {
            @Override
            public Photos createFromParcel(Parcel in) {
                return new Photos(in);
            }

            @Override
            public Photos[] newArray(int size) {
                return new Photos[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Photos photos = (Photos) o;
            // All four fields take part, so two items with the same id but a different name or
            // cover are not equal; a pair of null fields counts as equal.
            return Objects.equals(id, photos.id) && Objects.equals(name, photos.name)
                    && Objects.equals(content, photos.content) && Objects.equals(coverImgUrl, photos.coverImgUrl);
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals, so items that are equal always hash alike in
            // sets and maps.
            return Objects.hash(id, name, content, coverImgUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must stay id, name, content, coverImgUrl to match the Parcel
            // constructor.
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(content);
            dest.writeString(coverImgUrl);
        }
    }
}
