/*
 * Parcelable so a push can be handed between components in an Intent. PushEntity writes its Body
 * and then pushType, and the Parcel constructor reads them back in that order; Body does the same
 * with after_open, activity and custom. pushType has only a setter and body only a getter. Body
 * has no setters and no public constructor.
 */
package com.misaza.time.push.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as the push SDK hands it over (its JSON), and the channel it came by.
 */
public class PushEntity implements Parcelable {
    private Body body;
    private String pushType;

    public PushEntity() {
    }

    /**
     * Reads follow writeToParcel's order, so any change to one must be made to the other.
     */
    protected PushEntity(Parcel in) {
        // Body's class loader is needed to find Body's CREATOR; a body written as null reads back
        // as null.
        body = in.readParcelable(Body.class.getClassLoader());
        pushType = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android looks up this static field by name to rebuild
     * the object.
     */
    public static final Creator<PushEntity> CREATOR = new Creator<PushEntity>() {
        @Override
        public PushEntity createFromParcel(Parcel in) {
            return new PushEntity(in);
        }

        @Override
        public PushEntity[] newArray(int size) {
            return new PushEntity[size];
        }
    };

    public Body getBody() {
        return body;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    @Override
    public int describeContents() {
        // 0 because neither class holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(body, flags);
        dest.writeString(pushType);
    }

    /**
     * What opening the message does: after_open "go_activity" starts the named activity, else the
     * custom JSON (a PushCustomBean) names the page.
     */
    public static class Body implements Parcelable {
        private String after_open;
        private String activity;
        private String custom;

        /**
         * Body's only constructor reads a Parcel, taking the three strings in the order
         * writeToParcel wrote them.
         */
        protected Body(Parcel in) {
            after_open = in.readString();
            activity = in.readString();
            custom = in.readString();
        }

        public static final Creator<Body> CREATOR = new Creator<Body>() {
            @Override
            public Body createFromParcel(Parcel in) {
                return new Body(in);
            }

            @Override
            public Body[] newArray(int size) {
                return new Body[size];
            }
        };

        public String getAfter_open() {
            return after_open;
        }

        public String getActivity() {
            return activity;
        }

        public String getCustom() {
            return custom;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(after_open);
            dest.writeString(activity);
            dest.writeString(custom);
        }
    }
}
