/*
 * Serializable pair of a gain type and its amount.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

/**
 * What a sign-in gained: gainTyp 1 level experience, 2 coins.
 */
public class GainVoListBean implements Serializable {
    /**
     * Left unset, it reads as 0, which matches neither kind of gain.
     */
    private int gainTyp;
    private int gainValue;

    public int getGainTyp() {
        return gainTyp;
    }

    public int getGainValue() {
        return gainValue;
    }
}
