/*
 * Edits a receiving address of name, phone and detailed address, prefilled from Intent extras and
 * kept in the view model's observable fields. The view model's events drive the screen. Validity
 * events swap the input filters on the name and address fields, tipType swaps field backgrounds,
 * and saveSuccessEvent sets the activity result and closes. The close button and the back key both
 * go through saveMsg, which asks before leaving if any field has text. Unless the stored UI mode
 * is forced to light or dark, system night mode changes recreate the screen.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.time.R;
import com.misaza.time.databinding.ActivityReceivAddressBinding;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.ui.viewmodel.ReceivAddressViewModel;

import java.util.regex.Pattern;

import unnamed.CacheStore;

public class ReceivAddressActivity extends BaseActivity<ActivityReceivAddressBinding, ReceivAddressViewModel> {
    /**
     * Set once the name filter rejects an insertion. After that, existing name text is no longer
     * cleared for emoji, only for special characters.
     */
    private boolean isFirst;
    /**
     * Chooses the result format in the save-success observer; read from the "is_from_h5" extra,
     * default false.
     */
    private boolean isFromH5;

    private void saveMsg() {
        // Leaving is silent only when all three fields are empty; a single non-empty field
        // triggers the dialog.
        if (TextUtils.isEmpty(viewModel.name.get()) &&
                TextUtils.isEmpty(viewModel.phone.get()) &&
                TextUtils.isEmpty(viewModel.address.get())) {
            finish();
        } else {
            SingleLineDialog singleLineDialog = new SingleLineDialog(ReceivAddressActivity.this, "",
                    getString(R.string.str_save_content), getString(R.string.str_go_to_save), getString(R.string.str_still_back),true);
            singleLineDialog.show();
            singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    // Confirm only dismisses the dialog, so the user stays on the page to keep
                    // editing.
                    singleLineDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // Cancel dismisses and then finishes, discarding the unsaved input.
                    singleLineDialog.dismiss();
                    finish();
                }
            });
        }
    }

    /**
     * 获取当前颜色模式（暗黑/普通）
     * return  “dark”  “white”
     */
    public String getCurrentColorMode() {
        int colorMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // With nothing cached the mode is "system", which defers to the configuration's night bits
        // below.
        String UiMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (UiMode.equals("light")) {
            return "white";
        } else if (UiMode.equals("dark")) {
            return "dark";
        } else {
            // A night value that is neither yes nor no, such as undefined, falls through to
            // "white". For example, a cached "system" with UI_MODE_NIGHT_YES returns "dark".
            switch (colorMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    return "white";
                case Configuration.UI_MODE_NIGHT_YES:
                    return "dark";
            }
        }
        return "white";
    }

    @Override
    public void initData() {
        super.initData();
        getCurrentColorMode();
        //返回按钮
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMsg();
            }
        });
        isFromH5 = getIntent().getBooleanExtra("is_from_h5", false);
        viewModel.name.set(getIntent().getStringExtra("name"));
        viewModel.phone.set(getIntent().getStringExtra("phone"));
        viewModel.address.set(getIntent().getStringExtra("address"));
        viewModel.editMode = getIntent().getBooleanExtra("isEditAddress", false);
        // 0 is used when no address id was passed, which is the case for a new address.
        viewModel.addressId = getIntent().getLongExtra("editAddressId", 0);
    }

    @Override
    public void initViewObservable() {
        //过滤emoji表情的正则表达示
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        //过滤不规则字符
        Pattern speciallimit = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
        // setFilters replaces every filter on the field, so the two states are exclusive. The
        // valid state has no length cap, and the invalid state has no character filter.
        viewModel.events.nameValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    InputFilter inputFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            // Returning "" drops the whole inserted chunk and null keeps it
                            // unchanged. Only a chunk that is exactly one space is dropped for
                            // spaces, while a match of either pattern anywhere in the chunk drops
                            // all of it.
                            if(source.equals(" ") || emoji.matcher(source).find() || speciallimit.matcher(source).find()){
                                isFirst = true;
                                return "";
                            }
                            return null;
                        }
                    };
                    binding.editName.setFilters(new InputFilter[]{inputFilter});
                    // Existing text is cleared when it matches the special-character pattern, or
                    // when it matches the emoji pattern while isFirst is still false.
                    if((!isFirst && emoji.matcher(binding.editName.getText().toString()).find()) || speciallimit.matcher(binding.editName.getText().toString()).find()){
                        binding.editName.setText("");
                    }
                }else {
                    // Cuts the name to its first 10 characters and moves the cursor to the end;
                    // for example, a 14-character name keeps characters 0 to 9.
                    binding.editName.setText(binding.editName.getText().toString().substring(0, Math.min(10, binding.editName.getText().length())));
                    binding.editName.setSelection(binding.editName.getText().toString().length());
                    binding.editName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                }
            }
        });

        viewModel.events.addressValid.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The valid state only blocks a lone inserted space and leaves the current text
                // untouched, just moving the cursor to its end.
                if(aBoolean){
                    InputFilter inputFilter = new InputFilter() {
                        @Override
                        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                            if(source.equals(" ")){
                                return "";
                            }
                            return null;
                        }
                    };
                    binding.editAddress.setFilters(new InputFilter[]{inputFilter});
                    binding.editAddress.setSelection(binding.editAddress.getText().toString().length());
                }else {
                    // Cuts the address to 200 characters before the LengthFilter(200) goes on,
                    // because the filter only limits new input.
                    binding.editAddress.setText(binding.editAddress.getText().toString().substring(0, Math.min(200, binding.editAddress.getText().length())));
                    binding.editAddress.setSelection(binding.editAddress.getText().toString().length());
                    binding.editAddress.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                }
            }
        });

        viewModel.events.saveSuccessEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String sign) {
                // Callers from H5 get result code 200, with an empty response whose data is null,
                // passed through GsonUtils.toJson under "h5_address_information". All other callers get 11
                // with no data.
                if(isFromH5){
                    Intent returnIntent = new Intent();
                    TimeBasicResponse basicResponse = new TimeBasicResponse<>();
                    basicResponse.setData(null);
                    returnIntent.putExtra("h5_address_information", GsonUtils.toJson(basicResponse));
                    setResult(200, returnIntent);
                } else {
                    setResult(11);
                }
                // The result is set before finish so the caller receives it when the activity
                // closes.
                finish();
            }
        });

        viewModel.events.tipType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Odd codes 1, 3 and 5 set receiver_goods_bg_s on the name, phone and address
                // fields. Even codes 2, 4 and 6 set goods_bg_edit_bg on the same fields, and any
                // other value changes nothing.
                if(integer == 1){
                    binding.editName.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.receiver_goods_bg_s,null));
                }else if(integer == 2){
                    binding.editName.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.goods_bg_edit_bg,null));
                }else if(integer == 3){
                    binding.editPhone.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.receiver_goods_bg_s,null));
                }else if(integer == 4){
                    binding.editPhone.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.goods_bg_edit_bg,null));
                }else if(integer == 5){
                    binding.editAddress.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.receiver_goods_bg_s,null));
                }else if(integer == 6){
                    binding.editAddress.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.goods_bg_edit_bg,null));
                }
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        //配置文件发生改变时触发
        super.onConfigurationChanged(newConfig);
        int flag = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        // A stored "light" or "dark" pins the mode, so system changes are ignored. Otherwise the
        // new night value becomes the app default and recreate() rebuilds the screen with matching
        // resources.
        if (!uiMode.equals("light") && !uiMode.equals("dark")) {
            switch (flag) {
                case Configuration.UI_MODE_NIGHT_NO:
                    // 从深色模式切换到白天（亮色）模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    // 从浅色模式切换到黑暗模式
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    recreate();
                    break;

                // An undefined night value leaves the mode and the screen unchanged.
                case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    break;
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //返回键监听
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        // Back goes through the same unsaved-input check as the close button. Returning false does
        // not itself finish the activity.
        saveMsg();
        return false;
    }

    @Override
    public ReceivAddressViewModel initViewModel() {
        // Uses the same application-wide factory as the other user-growing screens, so the view
        // model survives configuration changes such as the night-mode recreate.
        UserGrowingViewModelFactory userGrowingViewModelFactory = UserGrowingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, userGrowingViewModelFactory).get(ReceivAddressViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_receiv_address;
    }

    @Override
    public int initVariableId() {
        return 31;
    }
}
