/*
 * Bundles the per-game channels, the report reasons and two flags, all read-only. The lists are
 * returned as stored, so a missing list stays null and edits to a returned list change the bean.
 */
package com.misaza.time.userlogin.entity;

import java.util.List;

/**
 * The AI helper's channels per game, the feedback reasons and the switches.
 */
public class AiChannelListBean {
    private List<ChannelBean> channelList;
    private List<AiFeedBackBean> feedbackReasonList;
    private boolean inTest;
    private boolean showTestTag;

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public List<AiFeedBackBean> getFeedbackReasonList() {
        return feedbackReasonList;
    }

    public boolean isInTest() {
        return inTest;
    }

    public boolean isShowTestTag() {
        return showTestTag;
    }
}
