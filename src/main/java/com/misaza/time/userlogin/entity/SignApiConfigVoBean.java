/*
 * Wraps a list of strings, signApiList, which is held by reference and stays null until it is set.
 */
package com.misaza.time.userlogin.entity;

import java.util.List;

public class SignApiConfigVoBean {

    private List<String> signApiList;

    public List<String> getSignApiList() {
        return signApiList;
    }

    public void setSignApiList(List<String> signApiList) {
        this.signApiList = signApiList;
    }

}
