/*
 * Holds two sign-in status flags and a target URL as public fields that also have getters and
 * setters, so direct access and the accessors reach the same values. It is Serializable so it can
 * be written inside SignInfoEntity.
 */
package com.misaza.time.home.entity;

import java.io.Serializable;

public class SignCenterBean implements Serializable
{

    public boolean haveRole;
    public boolean haveSignin;
    public String toUrl;

    public String getToUrl()
    {
        return toUrl;
    }

    public boolean isHaveRole()
    {
        return haveRole;
    }

    public boolean isHaveSignin()
    {
        return haveSignin;
    }

    public void setHaveRole(boolean haveRole)
    {
        this.haveRole = haveRole;
    }

    public void setHaveSignin(boolean haveSignin)
    {
        this.haveSignin = haveSignin;
    }

    public void setToUrl(String toUrl)
    {
        this.toUrl = toUrl;
    }
}
