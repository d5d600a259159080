/*
 * Two read-only ints; status matters for both answers, and type only for the creator application.
 */
package com.misaza.time.profile.entity;

/**
 * A status answer: of a role binding (role/getBoundStatus, 2 bound) or of the creator application
 * (user/creator/getApplyStatus, with its type).
 */
public class BindStatus {
    private int status;
    private int type;

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
