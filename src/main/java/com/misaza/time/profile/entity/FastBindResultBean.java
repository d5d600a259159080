/*
 * Holds just the result code, which stays 0 when none was set.
 */
package com.misaza.time.profile.entity;

/**
 * The result of a quick bind (role/quickBound): 1 bound, 2 game not added, 3 no role, 4 query
 * failed, 6 already bound.
 */
public class FastBindResultBean {
    private int type;

    public int getType() {
        return type;
    }
}
