package com.misaza.time.base.buriedpoint;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lint-only constraint, as with ButtonId; add new pages both here and below.
 */
@StringDef({
        //社区-交流
        PageId.SM_JIAOLIU,
        //社区-同人市
        PageId.SM_TONGREN,
        //社区-同人市&排行 所是标签
        PageId.SM_TONGREN_BANG,
        //社区论坛
        PageId.SMFORUM,
        //社区攻略
        PageId.SM_GONGLUE,
        //底部tab
        PageId.TAB_BAR,
        //我的主页
        PageId.MY_HOME_PAGE,
        //别人的主页
        PageId.OTHERS_PAGE,
        //发帖选择页面
        PageId.POST_CHOOSE
})
@Retention(RetentionPolicy.SOURCE)
public @interface PageId {
    //社区-交流
    String SM_JIAOLIU = "smjiaoliu";
    //社区-同人市
    String SM_TONGREN = "smtongren";
    //社区-同人市&排行 所是标签
    String SM_TONGREN_BANG = "smtongrenbang";
    //社区论坛
    String SMFORUM = "smforum";
    //社区攻略
    String SM_GONGLUE = "smgonglue";
    //底部tab
    String TAB_BAR = "tabbar";
    //我的主页
    String MY_HOME_PAGE = "myhomepage";
    //别人的主页
    String OTHERS_PAGE = "otherspage";
    //发帖选择页面
    String POST_CHOOSE = "postchoose";

}
