package com.misaza.time.common.postmanager.entity;

import com.misaza.librarycommon.ui.dialog.bottommanager.PostShareBean;

/**
 * A music or link card that a post or web page shares: title, description, picture and link.
 */
public class MusicInfoBean extends PostShareBean.MusicInfoBean {
}
