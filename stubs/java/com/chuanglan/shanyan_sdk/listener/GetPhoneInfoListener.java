// Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk), which no registry serves: the
// answer to a phone number pre-fetch; code 1022 means the number was fetched.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
