/*
 * Callback that signals an operation began and then returned a string response.
 */
package com.misaza.librarycommon.ossupload;

public interface ResultCallback {

    void onStart();

    void onSucceed(String response);

}
