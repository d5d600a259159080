// Stand-in for Kwai auth (com.kwai.auth), which no registry serves: a successful sign-in answer
// with its authorization code.
package com.kwai.auth.common;

public class InternalResponse {
    private final String code;

    public InternalResponse(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
