/*
 * Chat settings screen for one other user. initData copies the user id, server mid, avatar and
 * nickname from the launching intent into the view model, asks it to load the settings, and wires
 * the shield, blacklist, report and profile taps. Results come back through the view model's
 * LiveData observers, which update isShiledUser and isBlack. The click handlers read these flags
 * to either switch a setting off at once with 0 or show a confirmation dialog that switches it on
 * with 1. onResume reloads the settings on every resume after the first, because initData issues
 * the first load.
 */
package com.misaza.libraryim.chat.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.misaza.basiclib.base.BaseActivity;
import com.misaza.libraryim.BR;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.http.chat.ChatViewModelFactory;
import com.misaza.libraryim.chat.ui.dialog.ChatBottomDialog;
import com.misaza.libraryim.chat.ui.viewmodel.ChatSetViewModel;
import com.misaza.libraryim.databinding.ActivityChatSetBinding;
import com.lxj.xpopup.XPopup;

import unnamed.EventBus;

public class ChatSetActivity extends BaseActivity<ActivityChatSetBinding, ChatSetViewModel> {

    /**
     * Mirrors the last value of blockPrivateLetterLive. The shield switch's click handler reads it
     * to pick unshield or confirm-then-shield.
     */
    private boolean isShiledUser;
    /**
     * Mirrors the last non-null value of blackLive. The blacklist click handler reads it the same
     * way.
     */
    private boolean isBlack;
    /**
     * Lets onResume skip its reload once, so the first resume does not repeat the load started in
     * initData.
     */
    private boolean isFirst = true;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_set;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        super.initData();

        viewModel.userId = getIntent().getStringExtra("otherUserId");
        viewModel.serverMid = getIntent().getStringExtra("serverMid");
        viewModel.avatarUrlField.set(getIntent().getStringExtra("headUrl"));
        viewModel.nickName = getIntent().getStringExtra("nickName");
        String headFrame = getIntent().getStringExtra("headFrame");
        String headWidget = getIntent().getStringExtra("headWidget");

        binding.commonAvatar.setData(viewModel.avatarUrlField.get(), headFrame, headWidget, null);

        viewModel.loadChatSet();

        // Uses whatever isBlack holds at this moment. The blackLive observer overwrites the
        // checked state once a value arrives.
        binding.blackSwitch.setChecked(isBlack);

        // When already shielded, the tap sends 0 directly. Otherwise ChatBottomDialog type 1 is
        // shown, and only its confirm callback sends shieldUser(1).
        binding.shiledSwitch.setOnClickListener(view -> {
            if (isShiledUser) {
                viewModel.shieldUser(0);
            } else {
                new XPopup.Builder(ChatSetActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChatBottomDialog(ChatSetActivity.this, 1, () -> viewModel.shieldUser(1))).show();
            }
        });

        // Same flow as shielding, with dialog type 2 and blackUser.
        binding.blackSwitch.setOnClickListener(view -> {
            if (isBlack) {
                viewModel.blackUser(0);
            } else {
                new XPopup.Builder(ChatSetActivity.this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new ChatBottomDialog(ChatSetActivity.this, 2, () -> viewModel.blackUser(1))).show();
            }
        });

        // Hands the same two ids this screen received on to the report screen, under the same
        // extra keys.
        binding.tvReport.setOnClickListener(view -> {
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("serverMid", viewModel.serverMid);
            intent.putExtra("otherUserId", viewModel.userId);
            startActivity(intent);
        });

        // The profile jump goes out as an EventBus message tagged "jump_to_profile" with the other
        // user's id as payload.
        binding.cons.setOnClickListener(view -> EventBus.getDefault()
                .send(viewModel.userId, "jump_to_profile"));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Keeps the flag and the switch in step, so the next tap acts on the state the server last
        // reported.
        viewModel.blockPrivateLetterLive.observe(this, aBoolean -> {
            isShiledUser = aBoolean;
            binding.shiledSwitch.setChecked(aBoolean);
        });
        viewModel.blackLive.observe(this, aBoolean -> {
            // A null value hides the whole blacklist row (label, switch and divider line). A
            // non-null value shows the row and sets the switch.
            if (aBoolean != null) {
                isBlack = aBoolean;
                binding.tvBlack.setVisibility(View.VISIBLE);
                binding.blackSwitch.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
                binding.blackSwitch.setChecked(aBoolean);
            } else {
                binding.tvBlack.setVisibility(View.GONE);
                binding.blackSwitch.setVisibility(View.GONE);
                binding.line.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads only when binding and view model are ready, and skips the very first resume.
        if (binding instanceof ActivityChatSetBinding && viewModel != null) {
            if (!isFirst) {
                viewModel.loadChatSet();
            }
            isFirst = false;
        }
    }

    @Override
    public ChatSetViewModel initViewModel() {
        // The shared factory supplies the view model's dependencies, and ViewModelProviders keeps
        // one instance per activity.
        ChatViewModelFactory factory = ChatViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this, factory).get(ChatSetViewModel.class);
    }
}
