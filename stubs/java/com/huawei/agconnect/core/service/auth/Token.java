// Stand-in for Huawei AGConnect (com.huawei.agconnect), which no registry serves: an access
// token of Huawei's sign-in service, which is not part of this build.
package com.huawei.agconnect.core.service.auth;

public interface Token {
}
