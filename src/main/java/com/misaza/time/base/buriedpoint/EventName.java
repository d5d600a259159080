/*
 * Event name strings matching EventId entry by entry, e.g. DWELL_TIME "dwelltime" beside "30003".
 * Source retention limits checking to lint.
 */
package com.misaza.time.base.buriedpoint;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        //点击事件名称
        EventName.CLICK,
        //浏览事件名称
        EventName.SHOW,
        //页面停留事件名称
        EventName.DWELL_TIME,
        //活跃事件名称
        EventName.ACTIVITY
})
@Retention(RetentionPolicy.SOURCE)
public @interface EventName {
    String CLICK = "click";
    String SHOW = "show";
    String DWELL_TIME = "dwelltime";
    String ACTIVITY = "activive";
}
