/*
 * Holds a medal's read-only server data and one mutable worn flag.
 */
package com.misaza.time.usergrowing.entity;

import java.io.Serializable;

/**
 * A medal and where the user stands with it: status 0 owned, 1 earned but not claimed, -1 locked.
 * worn marks a medal chosen for wearing on the manage screen.
 */
public class UserMedalBean implements Serializable {
    private int medalId;
    private String name;
    private String iconUrl;
    private String description;
    /**
     * Compare with 0, 1 and -1; an unset value reads 0, the owned state.
     */
    private int status;
    /**
     * The only field with a setter, so the wearing choice can change on the screen without a
     * refetch. It starts false.
     */
    private boolean worn;

    public int getMedalId() {
        return medalId;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

    public boolean isWorn() {
        return worn;
    }

    public void setWorn(boolean worn) {
        this.worn = worn;
    }
}
