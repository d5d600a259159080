// Stand-in for the register callback of Umeng push (com.umeng.message) newer than the served
// 6.0.1: the same callback as 6.0.1's IUmengRegisterCallback, under its newer name.
package com.umeng.message.api;

import com.umeng.message.IUmengRegisterCallback;

public interface UPushRegisterCallback extends IUmengRegisterCallback {
}
