/*
 * Shows one bound role's details and shares them as an image. initData fills the ViewModel from a
 * "roleData" object or loads it by the "roleBoundId" extra, then prepares a share-only
 * PostManagerDialog. When the ViewModel's backEvent fires, the page hides its controls and
 * snapshots the source view into sourceMid. It then shows the splicing layout shrunk to 0.85,
 * captures it as a bitmap and opens the dialog with it. Dismissing the dialog undoes the
 * visibility changes and scales the layout back to 1.
 */
package com.misaza.time.profile.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.sharestatistic.ShareCore;
import com.misaza.time.R;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.entity.PostShareBean;
import com.misaza.time.common.postmanager.view.PostManagerDialog;
import com.misaza.time.databinding.ActivityRolesDetailBinding;
import com.misaza.time.profile.data.http.ProfileViewModelFactory;
import com.misaza.time.profile.entity.RolesTheDetailsBean;
import com.misaza.time.profile.ui.viewmodel.RolesDetailViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * 角色详情
 */
public class RolesDetailActivity extends BaseActivity<ActivityRolesDetailBinding, RolesDetailViewModel> {
    /**
     * Built once in initData; its shareBitmap is replaced just before each show.
     */
    private PostManagerDialog mPostManagerDialog;//通用分享弹层
    /**
     * Latest capture of the splicing layout.
     */
    private Bitmap screenBitmap;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_roles_detail;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        RolesTheDetailsBean rolesTheDetailsBean = (RolesTheDetailsBean) getIntent().getSerializableExtra("roleData");
        // A passed bean is used directly. Otherwise the extras bundle must hold "roleBoundId" for
        // loading.
        if (rolesTheDetailsBean!=null){
            viewModel.fillRoleInfo(rolesTheDetailsBean);
        }else{
            String roleBoundId = getIntent().getExtras().getString("roleBoundId");
            viewModel.loadDetail(roleBoundId);
        }

        // The dismiss callback restores what the backEvent handler changed. It hides splicing,
        // shows source, view, close, share and name again, squares the top corners, hides the
        // small logo and scales from 0.85 back to 1.
        mPostManagerDialog = (PostManagerDialog) new XPopup.Builder(this)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        setAnimator(0.85f, 1f);
                        binding.splicing.setVisibility(View.GONE);
                        binding.source.setVisibility(View.VISIBLE);
                        binding.view.setVisibility(View.VISIBLE);
                        binding.btnClose.setVisibility(View.VISIBLE);
                        binding.share.setVisibility(View.VISIBLE);
                        binding.cardView.setTopLeftAndRightRadius(0f, 0f);
                        binding.tvName.setVisibility(View.VISIBLE);
                        binding.profileRoleShareLogoSm.setVisibility(View.GONE);
                    }
                })
                .asCustom(new PostManagerDialog(this));
        // The dialog gets an entity set to share only, with share action 2, before it is ever
        // shown.
        PostManagerEntity entity = new PostManagerEntity();
        PostShareBean shareBean = new PostShareBean();
        shareBean.setShareAction(2);
        entity.setShareBean(shareBean);
        entity.setOnlyShare(true);
        mPostManagerDialog.setData(entity);

    }


    @Override
    public void initViewObservable() {
        viewModel.viewEvents.backEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Controls are hidden and the small logo shown first so the snapshot contains the
                // logo and not the buttons.
                binding.profileRoleShareLogoSm.setVisibility(View.VISIBLE);
                binding.btnClose.setVisibility(View.GONE);
                binding.share.setVisibility(View.GONE);
                binding.tvName.setVisibility(View.GONE);
                // A zero delay still moves the capture to a later main-thread message instead of
                // running it inside the observer.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        binding.source.setDrawingCacheEnabled(true);
                        binding.source.buildDrawingCache();//获取view布局的缓存
                        // The image comes from createViewBitmap, which draws the view onto a new
                        // canvas; the drawing cache built above is not read here.
                        Bitmap bitmapSourceMid = Bitmap.createBitmap(createViewBitmap(binding.source));//生成布局截图，方法
                        binding.sourceMid.setImageBitmap(bitmapSourceMid);
                        binding.source.setVisibility(View.GONE);
                        binding.view.setVisibility(View.GONE);
                        binding.splicing.setVisibility(View.VISIBLE);
                        // 24*2f gives a corner radius of 48, applied to the whole card and to its
                        // top corners.
                        binding.cardView.setRadius(24*2f);
                        binding.cardView.setTopLeftAndRightRadius(24*2f, 24*2f);
                        setAnimator(1f, 0.85f);
                        // Posting to splicing, which was just made visible, delays the capture and
                        // the dialog to a later main-thread message.
                        binding.splicing.post(new Runnable() {
                            @Override
                            public void run() {
                                screenBitmap = Bitmap.createBitmap(createViewBitmap(binding.splicing));
                                mPostManagerDialog.shareBitmap = screenBitmap;
                                mPostManagerDialog.show();
                            }
                        });

                    }
                }, 0);
            }
        });
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * setAnimator(1f, 0.85f) shrinks splicing to 85% and setAnimator(0.85f, 1f) grows it back.
     * Both axes run together over 500 ms.
     */
    public void setAnimator(float smallSize, float bigSize) {
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.splicing, "ScaleX", smallSize, bigSize);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.splicing, "ScaleY", smallSize, bigSize);
        animSet.play(scaleX).with(scaleY);
        animSet.setDuration(500);
        animSet.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with light (non-dark) icons and text.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so share flows started from the dialog can finish in ShareCore.
        ShareCore.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public RolesDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, ProfileViewModelFactory.getInstance(this.getApplication())).get(RolesDetailViewModel.class);
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. A view with zero width or
     * height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
