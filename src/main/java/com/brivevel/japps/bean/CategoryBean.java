/*
 * Category record that Gson reads from the JSON keys id, name and icon. It also travels between
 * screens as a Parcelable, as when HomeAdapter opens CategoryActivity with its list.
 */
package com.brivevel.japps.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryBean implements Parcelable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String iconUrl;

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    public CategoryBean() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them, id then name then iconUrl; a
     * field added to one must go at the same place in the other.
     */
    protected CategoryBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        iconUrl = in.readString();
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(iconUrl);
    }
}
