/*
 * Describes one image to show, its address and two flags, and implements Parcelable so it can be
 * put into an Intent or Bundle and rebuilt on the other side. writeToParcel and the Parcel
 * constructor must handle the fields in the same order (url, then isAbnomal, then
 * isVisibleDownLoad), or the flags are read from the wrong bytes.
 */
package com.misaza.time.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowImageBean  implements Parcelable {
    private boolean isVisibleDownLoad;
    private boolean isAbnomal;//是否是异常图片
    private String  url;

    protected ShowImageBean(Parcel in) {
        url = in.readString();
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        isAbnomal = in.readByte() != 0;
        isVisibleDownLoad = in.readByte() != 0;


    }

    public String getUrl() {
        return url;
    }

    public boolean isAbnomal() {
        return isAbnomal;
    }

    public boolean isVisibleDownLoad() {
        return isVisibleDownLoad;
    }

    public void setAbnomal(boolean abnomal) {
        isAbnomal = abnomal;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisibleDownLoad(boolean visibleDownLoad) {
        isVisibleDownLoad = visibleDownLoad;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(url);
        parcel.writeByte((byte) (isAbnomal ? 1 : 0));
        parcel.writeByte((byte) (isVisibleDownLoad ? 1 : 0));
    }

    /**
     * Android builds instances and arrays through this static CREATOR field, looked up by name, so
     * it must stay public static final and keep its name.
     */
    public static final Parcelable.Creator<ShowImageBean> CREATOR = new Creator<ShowImageBean>() {
        @Override
        public ShowImageBean createFromParcel(Parcel in) {
            return new ShowImageBean(in);
        }

        @Override
        public ShowImageBean[] newArray(int size) {
            return new ShowImageBean[size];
        }
    };

    public ShowImageBean() {
    }

    public ShowImageBean(String url, boolean isAbnomal, boolean isVisibleDownLoad) {
        this.url = url;
        this.isAbnomal = isAbnomal;
        this.isVisibleDownLoad = isVisibleDownLoad;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }
}
