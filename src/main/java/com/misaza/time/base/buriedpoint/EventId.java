/*
 * Event number strings for tracking, checked by lint through StringDef. Each pairs with the
 * EventName entry of the same name, e.g. CLICK "30001" with "click".
 */
package com.misaza.time.base.buriedpoint;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        //点击事件编号
        EventId.CLICK,
        //浏览事件编号
        EventId.SHOW,
        //页面停留事件编号
        EventId.DWELL_TIME,
        //活跃事件编号
        EventId.ACTIVITY
})
@Retention(RetentionPolicy.SOURCE)
public @interface EventId {
    String CLICK = "30001";
    String SHOW = "30002";
    String DWELL_TIME = "30003";
    String ACTIVITY = "30005";
}
