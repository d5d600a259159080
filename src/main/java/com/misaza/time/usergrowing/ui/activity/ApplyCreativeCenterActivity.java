/*
 * Lets a user apply to become a creator. The launch status decides whether the pending-review
 * panel shows or the description loads. Two buttons open a game picker popup. One leads to
 * ApplyTalentActivity with the chosen game id. The other opens a creator-type dialog, and the pick
 * is passed to the view model's applyCreator. The result comes back through applyStatusEvent and
 * ends in a dialog whose confirm closes the screen. The activity also follows system light/dark
 * changes unless the user fixed a mode.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.CreatorTypeBean;
import com.misaza.librarycommon.ui.dialog.ApplyStandDialog;
import com.misaza.librarycommon.ui.dialog.CreativeDialog;
import com.misaza.librarycommon.ui.dialog.CreatorTypeDialog;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityApplyCreativeBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.ApplyStatusBean;
import com.misaza.time.usergrowing.ui.view.CreatorSelectGameDialog;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.GameSelectCallback;

/**
 * 成为创作者(创作者中心)
 */
public class ApplyCreativeCenterActivity extends BaseActivity<ActivityApplyCreativeBinding, ApplyCreativeCenterViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Defaults to 1 when missing; only 0 shows the review panel.
        int status=getIntent().getIntExtra("applyStatus",1);//创作者申请状态(0:待审核)
        int type=getIntent().getIntExtra("type",1);
        if(status==0)
        {
            binding.rlAudit.setVisibility(View.VISIBLE);
        }else
        {
            binding.rlAudit.setVisibility(View.GONE);
            // The description is requested only when the application is not pending review.
            viewModel.loadDescription();
        }
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup cannot be dragged and closes on back or on a tap outside it.
                new XPopup.Builder(ApplyCreativeCenterActivity.this)
                        .enableDrag(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CreatorSelectGameDialog(ApplyCreativeCenterActivity.this, viewModel.talentGames, new GameSelectCallback() {
                            @Override
                            public void onGameSelected(ArrayList<CreatorTypeBean.CreatorsBean> list, int gameId) {
                                Intent intent=new Intent(ApplyCreativeCenterActivity.this,ApplyTalentActivity.class);
                                intent.putExtra("game_id",gameId);
                                startActivity(intent);
                            }
                        }

                        ))
                        .show();

            }
        });

        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ApplyCreativeCenterActivity.this)
                        .enableDrag(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CreatorSelectGameDialog(ApplyCreativeCenterActivity.this, viewModel.games, new GameSelectCallback() {
                                    @Override
                                    public void onGameSelected(ArrayList<CreatorTypeBean.CreatorsBean> list, int gameId) {

                                        CreatorTypeDialog creatorTypeDialog = new CreatorTypeDialog(ApplyCreativeCenterActivity.this, list);
                                        creatorTypeDialog.show();
                                        creatorTypeDialog.setClickListener(new CreatorTypeDialog.OnCreatorSelectedListener() {
                                            @Override
                                            public void onCreatorSelected(int creatorsId) {
                                                // Sends both the chosen creator type and the game
                                                // id; the outcome arrives through applyStatusEvent.
                                                viewModel.applyCreator(creatorsId,gameId);
                                            }
                                        });

                                    }

                                }

                        ))
                        .show();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.applyStatusEvents.applyStatusEvent.observe(this, new Observer<ApplyStatusBean>() {
            @Override
            public void onChanged(ApplyStatusBean applyStatusBean) {
                // The success dialog appears only when all three completion flags are true; any
                // false flag leads to ApplyStandDialog.
                if(applyStatusBean.isCompleteCreateContent() && applyStatusBean.isCompleteCreateElite() && applyStatusBean.isCompleteEtiquetteAnswer())
                {
                    CreativeDialog creativeDialog;
                    creativeDialog = new CreativeDialog(ApplyCreativeCenterActivity.this,
                            AppContextHolder.getContext().getString(R.string.submit_success),
                            AppContextHolder.getContext().getString(R.string.str_give_you_creator_check_dialog),
                            AppContextHolder.getContext().getString(R.string.confirm));
                    creativeDialog.show();
                    // The dialog is not cancelable, so confirm is the only way out, and it closes
                    // this activity too.
                    creativeDialog.setCancelable(false);
                    creativeDialog.setClickListener(new CreativeDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            creativeDialog.dismiss();
                            finish();
                        }
                    });
                }else
                {
                    // The three completion flags are passed to the dialog as they are.
                    ApplyStandDialog applyStandDialog = new ApplyStandDialog(ApplyCreativeCenterActivity.this,applyStatusBean.isCompleteCreateContent(),applyStatusBean.isCompleteCreateElite(),applyStatusBean.isCompleteEtiquetteAnswer());
                    applyStandDialog.show();
                    applyStandDialog.setCancelable(false);
                    applyStandDialog.setListener(new ApplyStandDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            applyStandDialog.dismiss();
                            finish();
                        }
                    });
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Masks uiMode down to the night bits: UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES or undefined.
        int mode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String temmode = CacheStore.getInstance().getString(Constants.UI_MODE);
        // A stored "light" or "dark" means the user fixed the mode, so system changes are ignored
        // and nothing is cleared.
        if (temmode.equals("light") || temmode.equals("dark")) {
            return;
        }
        // items is emptied before the switch, even when the mode is undefined and no recreate
        // follows.
        viewModel.items.clear();
        switch (mode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // 模式切换为Light模式
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                // recreate rebuilds the activity so the new night mode applies.
                recreate();
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // 模式切换为dark模式
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                recreate();
                break;
            default:
                break;
        }
    }

    @Override
    public ApplyCreativeCenterViewModel initViewModel() {
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get( ApplyCreativeCenterViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_creative;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
