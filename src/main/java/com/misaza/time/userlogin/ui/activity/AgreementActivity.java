/*
 * A routing screen driven by the "from" extra. When the value is splash, it shows a PrivacyDialog
 * that cannot be closed by back, an outside touch or a drag. When the value is main, postDetail or
 * medalManage, it starts the matching screen and finishes itself.
 */
package com.misaza.time.userlogin.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.usergrowing.ui.activity.MedalManageActivity;
import com.misaza.time.userlogin.ui.view.PrivacyDialog;
import com.lxj.xpopup.XPopup;

public class AgreementActivity extends BaseActivity {

    @Override
    public void initData() {
        super.initData();
        String fromModel = getIntent().getStringExtra("from");
        // Defaults to 0 when the extra is missing; only the postDetail branch passes it on.
        long postId = getIntent().getLongExtra("postId", 0L);
        // Calling equals on the literal avoids a NullPointerException when "from" is absent. A
        // missing or unknown value matches no branch, so this screen just stays open.
        if ("splash".equals(fromModel)) {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(new PrivacyDialog(this))
                    .show();
        } else if ("main".equals(fromModel)) {
            startActivity(MainActivity.class);
            // Zero enter and exit animations make the hop to the next screen look instant before
            // this one finishes.
            overridePendingTransition(0, 0);
            finish();
        } else if ("postDetail".equals(fromModel)) {
            Intent intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra("postId", postId);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }else if ("medalManage".equals(fromModel)) {
            // Unlike the main and postDetail branches, no transition override is applied here, so
            // the default animation plays.
            startActivity(MedalManageActivity.class);
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
