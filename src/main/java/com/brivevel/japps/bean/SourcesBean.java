/*
 * Source record that Gson reads from the JSON keys type and url, and that can also be passed as a
 * Parcelable.
 */
package com.brivevel.japps.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SourcesBean implements Parcelable {

    @SerializedName("type")
    public String type;

    @SerializedName("url")
    public String url;

    public static final Creator<SourcesBean> CREATOR = new Creator<SourcesBean>() {
        @Override
        public SourcesBean createFromParcel(Parcel in) {
            return new SourcesBean(in);
        }

        @Override
        public SourcesBean[] newArray(int size) {
            return new SourcesBean[size];
        }
    };

    /**
     * Reads type and then url, in the same order writeToParcel writes them; changing the order in
     * only one of the two swaps the fields.
     */
    protected SourcesBean(Parcel in) {
        type = in.readString();
        url = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(url);
    }
}
