/*
 * A process-wide singleton created eagerly, whose plain fields carry no synchronization; callers
 * set the values while IM starts and read them later. The user id and token come from the stored
 * IMInitBean and stay null until setInitBean has been called with one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.misaza.libraryim.chat.entity.IMInitBean;

/**
 * The state of private chat for the signed-in user: who IM was started for and with which token
 * (IMInitHelper.init), the inbox size the IM server allows, the unread count over all
 * conversations, and whether a history sync is running.
 */
public class DatabaseManager {

    /** The IM server's answer code to a message from a user who may not send private letters. */
    private static final int NO_TALK_CODE = 705;

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    /**
     * Public and may stay null; getContext then falls back to the application from
     * AppContextHolder.
     */
    public Application application;
    private IMInitBean initBean;
    private boolean imInitialized;
    private boolean syncing;
    /**
     * Stays 0 until setListMaxSize is called.
     */
    private int listMaxSize;
    private int unreadCount;

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    public void setInitBean(IMInitBean initBean) {
        this.initBean = initBean;
    }

    /** The signed-in user's id, or null before IM has been started. */
    public String getCurrentUserId() {
        return initBean == null ? null : initBean.getUserId();
    }

    public String getToken() {
        return initBean == null ? null : initBean.getToken();
    }

    public Context getContext() {
        return application != null ? application : AppContextHolder.getContext();
    }

    public void setImInitialized(boolean imInitialized) {
        this.imInitialized = imInitialized;
    }

    public boolean isInitialized() {
        return imInitialized;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public void setListMaxSize(int listMaxSize) {
        this.listMaxSize = listMaxSize;
    }

    public int getListMaxSize() {
        return listMaxSize;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        // Negative counts clamp to 0; e.g. decrementing from 0 to -1 stores 0.
        this.unreadCount = Math.max(unreadCount, 0);
    }

    public int getNoTalkCode() {
        return NO_TALK_CODE;
    }
}
