/*
 * A holder whose outer class has no fields of its own, so all data sits in the nested type;
 * appIconUrl there is public and has no getter, unlike the other three fields.
 */
package com.misaza.librarycommon.common;

/**
 * The creator types a user can apply for.
 */
public class CreatorTypeBean {

    /**
     * One creator type: its id, name, description and app icon.
     */
    public static class CreatorsBean {
        private int id;
        private String name;
        private String description;
        public String appIconUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
