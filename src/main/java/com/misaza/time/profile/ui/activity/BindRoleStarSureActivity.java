/*
 * Confirmation screen for binding a star role, fed a StarBean and a game id by the launching
 * intent. It starts on the confirm layout. When the view model reports a star result of type 5, it
 * swaps to the completed layout, tags the device for push by game id and broadcasts two EventBus
 * events. Both the finish event and the back key go through backCommonMethod, which either closes
 * this screen with the two earlier binding activities or returns to the confirm layout.
 */
package com.misaza.time.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityBindRoleStarSureBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.StarBean;
import com.misaza.time.profile.ui.viewmodel.BindRoleStarSureViewModel;
import com.misaza.time.push.PushImp;

import unnamed.GlideImageLoader;
import unnamed.EventBus;
import unnamed.ToastHelper;

public class BindRoleStarSureActivity extends BaseActivity<ActivityBindRoleStarSureBinding, BindRoleStarSureViewModel> {

    private String mGameId;

    /**
     * Checks starType for null first, because comparing the Integer with 5 unboxes it. Only type 5
     * closes BindRoleSpecifyActivity, BindRoleStarActivity and this screen; any other value just
     * restores the confirm layout.
     */
    public void backCommonMethod(){
        BindRoleStarSureViewModel bindRoleStarSureViewModel = viewModel;
        if (bindRoleStarSureViewModel.starType != null && bindRoleStarSureViewModel.starType == 5) {
            AppManager.getAppManager().killActivity(BindRoleSpecifyActivity.class);
            AppManager.getAppManager().killActivity(BindRoleStarActivity.class);
            finish();
        } else {
            binding.sureBindLayout.setVisibility(View.VISIBLE);
            binding.completeBindLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        binding.sureBindLayout.setVisibility(View.VISIBLE);
        binding.completeBindLayout.setVisibility(View.GONE);

        // The intent must carry extras holding a StarBean under "acewarBean"; getExtras() returns
        // null when there are none.
        StarBean starBean = (StarBean) getIntent().getExtras().getSerializable("acewarBean");
        mGameId=getIntent().getStringExtra("gameId");
        viewModel.setStar(starBean);

        if (TextUtils.isEmpty(starBean.getHeadUrl())) {
            binding.headImage.setImageResource(R.drawable.avatar_image_default);
        } else {
            GlideImageLoader.getInstance().loadCircleImage(this, starBean.getHeadUrl(), binding.headImage);
        }
        binding.userName.setText(starBean.getName());
        // When the role already replaces another binding, bindStar runs only after the user
        // confirms the dialog. Cancelling dismisses the dialog and leaves the confirm layout
        // showing.
        if (starBean.getReplaceOther()) {
            SingleLineDialog dialog = new SingleLineDialog(this, "", getString(R.string.str_star_role_have), getString(R.string.str_next_bind), getString(R.string.cancel), false);
            dialog.show();
            dialog.centerLastLine();
            dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    viewModel.bindStar();
                    dialog.dismiss();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.finishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                backCommonMethod();
            }
        });

        viewModel.events.starEvent.observe(this, new Observer<StarBean>() {
            @Override
            public void onChanged(StarBean sureBindBean) {
                // Type 5 is the success path. The push tag is "BAND_" plus the game id, so id "12"
                // gives "BAND_12", and then bindRole and updateRoleOrder are sent with the value
                // true. Type 6 and every other type only show a toast.
                if (sureBindBean.getType() == 5) {
                    binding.sureBindLayout.setVisibility(View.GONE);
                    binding.completeBindLayout.setVisibility(View.VISIBLE);

                    PushImp.setTag(BaseApplication.getInstance(), "BAND_" + mGameId);
                    EventBus.getDefault().send(true, "bindRole");
                    EventBus.getDefault().send(true, "updateRoleOrder");
                } else if (sureBindBean.getType() == 6) {
                    ToastHelper.showShort(getString(R.string.str_had_bound));
                } else {
                    ToastHelper.showShort(getString(R.string.str_bind_fail));
                }
            }
        });
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // A hidden confirm layout means the completed layout is up, so back goes through
            // backCommonMethod and the key is consumed. Otherwise the activity finishes and the
            // key still falls through to super.onKeyUp.
            if(binding.sureBindLayout.getVisibility()!=View.VISIBLE){
                backCommonMethod();
                return true;
            }else{
                finish();
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public BindRoleStarSureViewModel initViewModel() {
        ProfileViewModelFactory factory = ProfileViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(BindRoleStarSureViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_role_star_sure;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
