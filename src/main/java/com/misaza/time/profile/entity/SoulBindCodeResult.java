/*
 * A single flag, false unless it is set.
 */
package com.misaza.time.profile.entity;

/**
 * Whether a code step of the Soul Tide binding (role/manualBoundForSoul) went through.
 */
public class SoulBindCodeResult {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }
}
