/*
 * Gson model of a favourites reply, in which the JSON field result holds an array of entries, each
 * with an id and a cover URL. Entries are Parcelable, so they can be put in a Bundle or an Intent,
 * and they compare equal by both fields.
 */
package com.jalvivan.charginganimation.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Reply of res-ext/star-list: the user's favourites are the envelope's result.
 */
public class FavoritesListBean {

    /**
     * Maps the JSON key result onto this field; if a reply has no such key, Gson leaves the list
     * null.
     */
    @SerializedName("result")
    private List<Favorites> favorites;

    public List<Favorites> getFavorites() {
        return favorites;
    }

    public static class Favorites implements Parcelable {
        private String id;
        private String coverImgUrl;

        /**
         * Reads in the order writeToParcel writes, id and then coverImgUrl; changing one order
         * without the other swaps the two values.
         */
        protected Favorites(Parcel in) {
            id = in.readString();
            coverImgUrl = in.readString();
        }

        public static final Creator<Favorites> CREATOR = new Creator<Favorites>() {
            @Override
            public Favorites createFromParcel(Parcel in) {
                return new Favorites(in);
            }

            @Override
            public Favorites[] newArray(int size) {
                return new Favorites[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Favorites that = (Favorites) o;
            // Entries are equal only when both the id and the cover URL match, and Objects.equals
            // treats two null fields as equal.
            return Objects.equals(id, that.id) && Objects.equals(coverImgUrl, that.coverImgUrl);
        }

        @Override
        public int hashCode() {
            // Built from the same two fields as equals, so equal entries always hash alike.
            return Objects.hash(id, coverImgUrl);
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(coverImgUrl);
        }
    }
}
