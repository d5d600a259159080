/*
 * Shows a shop product's detail page in a WebView and drives an exchange button whose state comes
 * from JSON the page sends back. initData reads the product id and store type from the intent,
 * loads the page, then wires the click handlers. Each web update goes through setButtonState,
 * which stores mState; the exchange click acts only in states 20 or 905. It then either confirms
 * in a dialog or slides up an address sheet. The address shown there comes from the view model's
 * addressResult, fed by loadDefaultAddress or by data returned from the address screens under
 * request code 10.
 */
package com.misaza.time.usergrowing.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.webview.WebViewCallBackImpl;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.time.R;
import com.misaza.time.common.webactivity.bean.WebInfoBean;
import com.misaza.time.databinding.ActivityShopDetailBinding;
import com.misaza.time.profile.ui.activity.ContactServiceActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.AddressInformationBean;
import com.misaza.time.usergrowing.entity.ShopDetailBean;
import com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel;

import unnamed.CacheStore;

public class ShopDetailActivity extends BaseActivity<ActivityShopDetailBinding, ShopDetailViewModel> {

    /**
     * Address id sent to AddressManageActivity as "use_address_id". It is set from a result with
     * code 12 and reset to 0 whenever the address sheet is dismissed.
     */
    private Long useAddressID;
    /**
     * True when the page reports productType 2. It chooses between the confirm dialog (false) and
     * the address sheet (true) when exchanging.
     */
    boolean isTrue;
    /**
     * Sale time text from the page, read only by state 10 to fill the "opens at" button label.
     */
    private String saleTime;
    /**
     * Read from the intent with a default of 1 and appended to the page URL, so it must be set
     * before initWeb runs.
     */
    private int storeType;
    private int price;
    /**
     * Last state passed to setButtonState. The exchange click checks it to decide whether buying
     * is allowed.
     */
    private int mState;

    /**
     * Wires every click handler on the page. productId is captured so both buy paths send the same
     * product to viewModel.buy.
     */
    private void initView(final int productId) {
        // The progress bar stays visible until the page finishes at 100% or reports an error.
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ContactServiceActivity.class);
            }
        });
        // States other than 20 and 905 do nothing on click, so sold-out, limited or not-yet-open
        // items cannot be bought.
        binding.exchangeText.setOnClickListener(view -> {
            if(mState==20||mState==905){
                //判断是实物还是虚拟物品
                if(!isTrue){
                    // For isTrue false, no address is needed. The buy call still passes whatever
                    // the hidden address fields hold, after the user confirms.
                    SingleLineDialog dialog=new SingleLineDialog(ShopDetailActivity.this,"",getString(R.string.str_shop_is_exchange),
                            getString(R.string.confirm),getString(R.string.cancel),true);
                    dialog.show();
                    dialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            viewModel.buy(binding.address.getText().toString(),binding.nameText.getText().toString(),
                                    binding.phoneText.getText().toString(),productId);
                            dialog.dismiss();
                        }
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                }else {
                    // The default address is requested first so the sheet fills via addressResult.
                    // The animation slides the sheet up from one own height below its place to its
                    // resting position.
                    viewModel.loadDefaultAddress();
                    //实物
                    TranslateAnimation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 1,
                            Animation.RELATIVE_TO_SELF, 0);
                    animation.setDuration(400);
                    binding.alphaView.setVisibility(View.VISIBLE);
                    binding.exchangeLayout.setVisibility(View.VISIBLE);
                    binding.exchangeLayout.startAnimation(animation);
                }

            }
        });
        // Request code 10 routes the result into onActivityResult, where codes 11 and 12 refresh
        // or set the address.
        binding.chooseAddressText.setOnClickListener(view -> {
            Intent intent=new Intent(ShopDetailActivity.this, AddressManageActivity.class);
            intent.putExtra("use_address_id",useAddressID);
            startActivityForResult(intent, 10);
        });
        binding.alphaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the dim backdrop closes the sheet the same way as the close icon. It
                // clears the chosen id so the next open starts from the default address.
                useAddressID=0L;
                binding.exchangeLayout.setVisibility(View.GONE);
                binding.alphaView.setVisibility(View.GONE);
                binding.exchangeLayout.clearAnimation();
            }
        });
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the animation after hiding keeps a running slide from leaving the sheet
                // drawn.
                useAddressID=0L;
                binding.exchangeLayout.setVisibility(View.GONE);
                binding.alphaView.setVisibility(View.GONE);
                binding.exchangeLayout.clearAnimation();
            }
        });
        // An empty listener makes the view clickable, so taps on it are consumed and do nothing.
        binding.headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.haveGoodsLayout.setOnClickListener(view -> {
        });
        // The sheet is hidden before buying, and the name, phone and address are read from the
        // shown text views at that moment.
        binding.sureExchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.exchangeLayout.setVisibility(View.GONE);
                binding.alphaView.setVisibility(View.GONE);
                binding.exchangeLayout.clearAnimation();
                viewModel.buy(binding.address.getText().toString(),binding.nameText.getText().toString(),
                        binding.phoneText.getText().toString(),productId);
            }
        });
    }

    /**
     * Loads the product page and installs two callbacks: one for load progress and errors, and one
     * for data the page pushes back about the product.
     */
    private void initWeb(final int productId) {

        // The query carries productId, the user's current token and storeType, so the page can
        // show this product for this user.
        binding.webView.loadUrl("https://app.example:8022/community/?productId="+productId+"&token="+ UserCenter.getInstance().getToken()+"&storeType="+storeType);

        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire before the load is complete. Only at progress 100 is the
                // spinner hidden and the colour mode sent to the page.
                if (view.getProgress() == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    setUiMode();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Both error callbacks only hide the spinner, and the button stays hidden until
                // the page sends data.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // The page reports product status as JSON. The work is posted to the UI thread because
        // setButtonState changes views.
        binding.webView.setCallBack(new WebViewCallBackImpl() {
            @Override
            public void getRequestData(String data) {
                ThreadUtils.runOnUiThread(() -> {
                    ShopDetailBean bean=GsonUtils.fromJson(data,ShopDetailBean.class);
                    isTrue=bean.getProductType()==2;
                    // Sold out wins over every other flag and returns early. For example,
                    // isSellOut 1 with isOnSell 1 still gives 903.
                    if(bean.getIsSellOut()==1){
                        setButtonState(903);
                        return;
                    }
                    // isOnSell 0 means not yet open, shown with saleTime. isOnSell 1 without the
                    // exchange limit allows buying. Any other mix, such as isOnSell 1 with
                    // exchangedLimit true, gives 904.
                    if(bean.getIsOnSell()==0){
                        saleTime=bean.getSaleTimeStr();
                        setButtonState(10);
                    }else {
                        if(bean.getIsOnSell()==1&&!bean.isExchangedLimit()){
                            setButtonState(20);
                        }else {
                            setButtonState(904);
                        }
                    }
                });
            }
        });
    }

    /**
     * Every call first makes the button and viewTop visible. A state not listed in the switch only
     * updates mState and keeps the previous text and background.
     */
    private void setButtonState(int state){
        binding.exchangeText.setVisibility(View.VISIBLE);
        binding.viewTop.setVisibility(View.VISIBLE);
        mState=state;
        switch (state){
            case 20:
            case 905:
                binding.exchangeText.setText(getString(R.string.str_shop_exchange));
                binding.exchangeText.setBackgroundResource(R.drawable.btn_login_have);
                break;
            case 903:
                binding.exchangeText.setText(R.string.str_shop_close);
                binding.exchangeText.setBackgroundResource(R.drawable.button_blue_noclick_gradient);
                break;
            case 904:
                binding.exchangeText.setText(R.string.str_shop_exchanged);
                binding.exchangeText.setBackgroundResource(R.drawable.btn_bg_soon_open);
                break;
            // The label is a format string whose placeholder is filled with saleTime.
            case 10:
                binding.exchangeText.setText(String.format(getString(R.string.str_shop_open_exchange),saleTime));
                binding.exchangeText.setBackgroundResource(R.drawable.btn_bg_soon_open);
                break;
            // Hides both views again, undoing the visibility set at the top of the method.
            case 901:
                binding.exchangeText.setVisibility(View.GONE);
                binding.viewTop.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends the current colour mode to the page by running its sendPageSetting function with the
     * bean's JSON as the argument. It is called after the page finishes loading, when the page's
     * script can receive it.
     */
    private void setUiMode() {
        String colorMode=getCurrentColorMode();
        WebInfoBean bean = new WebInfoBean();
        bean.setColorMode(colorMode);
        String data = GsonUtils.toJson(bean);
        binding.webView.loadUrl("javascript:sendPageSetting(" + data + ")");
    }

    /**
     * 获取当前的系统模式
     */
    public String getCurrentColorMode() {
        // A stored "light" or "dark" setting wins over the system. With the default "system" the
        // night bit decides, so a night-mode device gives "dark" and anything else gives "white".
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String mode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (mode.equals("light")) {
            return "white";
        }
        if (mode.equals("dark")) {
            return "dark";
        }
        if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            return "dark";
        }
        return "white";
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shop_detail;
    }

    @Override
    public int initVariableId() {
        // Returns a fixed id to BaseActivity; UserExperienceActivity returns the same value.
        return 31;
    }

    @Override
    public void initData() {
        super.initData();
        // productId defaults to 0 and storeType to 1 when the extras are missing.
        int productId= getIntent().getIntExtra("productId",0);
        storeType= getIntent().getIntExtra("storeType",1);
        price= getIntent().getIntExtra("price",0);
        // initWeb runs after the extras are read because the URL uses storeType.
        initWeb(productId);
        initView(productId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //选择地址
        viewModel.events.noAddressEvent.observe(this, v -> {
            // With no saved address the user goes straight to the add-address screen. Its result
            // arrives under request code 10 like the address list's.
            startActivityForResult(new Intent(this,ReceivAddressActivity.class), 10);
        });
        // A non-empty bean fills the sheet and enables the confirm button. An empty one shows the
        // no-address layout and disables confirming, so buy cannot be sent without an address.
        viewModel.events.addressResult.observe(this, addressInformationBean -> {
            if(ObjectUtils.isNotEmpty(addressInformationBean)){
                binding.noGoodsLayout.setVisibility(View.GONE);
                binding.haveGoodsLayout.setVisibility(View.VISIBLE);
                binding.sureExchangeButton.setEnabled(true);
                binding.sureExchangeButton.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this,R.drawable.btn_exchange_e));
                binding.nameText.setText(addressInformationBean.getReceiverName());
                binding.phoneText.setText(addressInformationBean.getReceiverMobile());
                binding.address.setText(addressInformationBean.getReceiverAddress());
                //更新视图
                binding.phoneText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Widths are only known once laid out, so the work waits for the next
                        // draw. The listener removes itself so it runs once per address update.
                        binding.phoneText.getViewTreeObserver().removeOnPreDrawListener(this);
                        //控件的宽度
                        int btnExpectedM = binding.haveGoodsLayout.getWidth();
                        // The name gets whatever width is left in the row, e.g. 1000 - 300 (phone)
                        // - 200 (choose) - SizeUtils.dp2px(16).
                        binding.nameText.setMaxWidth(btnExpectedM - binding.phoneText.getWidth() - binding.chooseAddressText.getWidth() - SizeUtils.dp2px(16));
                        // Measures the full name text in pixels, which may exceed the view's
                        // capped width.
                        int width=(int)binding.nameText.getPaint().measureText(binding.nameText.getText().toString());//取得文字长度
                        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) binding.phoneText.getLayoutParams();
                        // When the measured text is wider than the name view, its text is cut off
                        // and the phone drops its left margin. Otherwise it gets SizeUtils.dp2px(8) of
                        // spacing.
                        if(width>binding.nameText.getWidth()){
                            layoutParams.setMargins(0,0,0,0);
                        }else{
                            layoutParams.setMargins(SizeUtils.dp2px(8),0,0,0);
                        }
                        binding.phoneText.setLayoutParams(layoutParams);
                        // Returning true lets this frame draw with the new margins.
                        return true;
                    }
                });
            }else{
                binding.noGoodsLayout.setVisibility(View.VISIBLE);
                binding.haveGoodsLayout.setVisibility(View.GONE);
                binding.sureExchangeButton.setEnabled(false);
                binding.sureExchangeButton.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this,R.drawable.btn_exchange_d));
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 10 comes back with 11 after addresses change, which reloads the default.
        // Code 12 carries the address the user picked.
        super.onActivityResult(requestCode, resultCode, data);
        //添加或删除地址之后 刷新列表
        if (requestCode == 10 && resultCode == 11) {
            //刷新默认地址列表
            if (viewModel!=null){
                viewModel.loadDefaultAddress();
            }
        } else if(requestCode == 10 && resultCode == 12){
            if (ObjectUtils.isNotEmpty(data)){
                // A nonzero id means a chosen address. Its fields are posted straight to
                // addressResult without a reload.
                useAddressID=data.getLongExtra("use_address_id",0);
                if(useAddressID!=0){
                    AddressInformationBean bean=new AddressInformationBean();
                    bean.setReceiverName(data.getStringExtra("name"));
                    bean.setReceiverMobile(data.getStringExtra("phone"));
                    bean.setReceiverAddress(data.getStringExtra("address"));
                    if (viewModel!=null){
                        viewModel.events.addressResult.setValue(bean);
                    }
                }else {
                    if (viewModel!=null){
                        // An id of 0 falls back to the default address.
                        viewModel.loadDefaultAddress();
                    }
                }
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // When the user has forced light or dark, system changes are ignored. Otherwise the app's
        // night mode follows the new system value and the activity is recreated to apply it.
        super.onConfigurationChanged(newConfig);
        //获取当前的系统模式
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String mode = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (mode.equals("light") || mode.equals("dark")) {
            return;
        }
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // 白天模式
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                recreate();
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                recreate();
                break;
        }
    }

    @Override
    public ShopDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        UserGrowingViewModelFactory factory = UserGrowingViewModelFactory.getInstance(getApplication());
        // The view model comes from the shared user-growing factory and is scoped to this
        // activity.
        return ViewModelProviders.of(this, factory).get(ShopDetailViewModel.class);
    }
}
