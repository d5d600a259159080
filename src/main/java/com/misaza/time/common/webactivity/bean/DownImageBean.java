/*
 * Holds one picture location with a getter only; nothing here assigns filePath.
 */
package com.misaza.time.common.webactivity.bean;

/**
 * A picture the web page asks the app to save: a local path or an http URL.
 */
public class DownImageBean {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
