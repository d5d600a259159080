/*
 * Holds three int no-bother flags as public fields with matching accessors; each reads 0 until
 * assigned, and no accessor limits the values to any range.
 */
package com.misaza.time.information.entity;

public class NoBotherBean {
    public int csIsNoBother, helpIsNoBother, isNoBother;

    public int getCsIsNoBother() {
        return csIsNoBother;
    }

    public int getHelpIsNoBother() {
        return helpIsNoBother;
    }

    public int getIsNoBother() {
        return isNoBother;
    }

    public void setCsIsNoBother(int csIsNoBother) {
        this.csIsNoBother = csIsNoBother;
    }

    public void setHelpIsNoBother(int helpIsNoBother) {
        this.helpIsNoBother = helpIsNoBother;
    }

    public void setIsNoBother(int isNoBother) {
        this.isNoBother = isNoBother;
    }
}
