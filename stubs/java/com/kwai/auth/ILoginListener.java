// Stand-in for Kwai auth (com.kwai.auth), which no registry serves: the outcome of a sign-in.
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onFailed(String state, int errCode, String errMsg);

    void onCancel();
}
