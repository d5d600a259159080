/*
 * Body of ChatApiService.IMGetConfig; listMaxSize reads 0 when the server leaves it out.
 */
package com.misaza.libraryim.chat.entity;

/**
 * The IM server's settings for the app: how many conversations the inbox keeps.
 */
public class IMConfig {

    private int listMaxSize;

    public int getListMaxSize() {
        return listMaxSize;
    }
}
