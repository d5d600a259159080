/*
 * Hosts an H5 page in a WebView and bridges it to native screens: a shop exchange bar, a
 * task-center bar, a share dialog, address and role pickers, login, publishing and file choosing.
 * When the user has a token, initData asks the view model for a page token, and tokenResult writes
 * the user-info cookie and loads the page; without a token the page loads at once. Bridge
 * callbacks from WebViewCallBackImpl parse the page's JSON on the UI thread and store state in
 * fields (product flags, mState, JS callback names) that the click handlers and onActivityResult
 * read later. Child screens opened for results under request codes 10, 123 and 200 report back in
 * onActivityResult, which calls the stored JS function names through evaluateJavascript.
 */
package com.misaza.time.common.webactivity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseActivity;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.imageeditor.ImageEditorAdapter;
import com.misaza.imageeditor.ImageItem;
import com.misaza.librarycommon.annotation.IdentityAuth;
import com.misaza.librarycommon.annotation.aop.IdentityAuthAspect;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.ui.dialog.ErrorDialog;
import com.misaza.librarycommon.ui.dialog.ShopExchangeDialog;
import com.misaza.librarycommon.ui.dialog.SingleLineDialog;
import com.misaza.librarycommon.ui.view.ScreenStatusController;
import com.misaza.librarycommon.ui.view.ScreenStatusListener;
import com.misaza.librarycommon.ui.view.webview.WebViewCallBackImpl;
import com.misaza.librarycommon.ui.view.webview.WebViewClientCallBack;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.ClickThrottle2;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.CookieHelper;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.WebKeyboardUtil;
import com.misaza.time.MainActivity;
import com.misaza.time.R;
import com.misaza.time.common.ActivityApiHelper;
import com.misaza.time.common.postmanager.entity.MusicInfoBean;
import com.misaza.time.common.postmanager.entity.PostManagerEntity;
import com.misaza.time.common.postmanager.entity.PostShareBean;
import com.misaza.time.common.postmanager.view.PostManagerDialog;
import com.misaza.time.common.webactivity.bean.DownImageBean;
import com.misaza.time.common.webactivity.bean.H5MethodCallBack;
import com.misaza.time.common.webactivity.bean.LoginCallBack;
import com.misaza.time.common.webactivity.bean.NoLoginPageName;
import com.misaza.time.common.webactivity.bean.ReasonBean;
import com.misaza.time.common.webactivity.bean.SpecialPageName;
import com.misaza.time.common.webactivity.bean.TaskDetailBean;
import com.misaza.time.common.webactivity.bean.WebAppInnerBean;
import com.misaza.time.common.webactivity.bean.WebInfoBean;
import com.misaza.librarycommon.ui.webactivity.bean.WebShareBean;
import com.misaza.time.databinding.ActivitySheetMusicBinding;
import com.misaza.time.profile.ui.activity.RoleManageActivity;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.entity.AuthorPlatformBean;
import com.misaza.time.trend.ui.activity.PublishActivity;
import com.misaza.time.usergrowing.data.http.UserGrowingViewModelFactory;
import com.misaza.time.usergrowing.entity.AddressInformationBean;
import com.misaza.time.usergrowing.entity.BuyCodeMsg;
import com.misaza.time.usergrowing.entity.ShopDetailBean;
import com.misaza.time.usergrowing.ui.activity.AddressManageActivity;
import com.misaza.time.usergrowing.ui.activity.ReceivAddressActivity;
import com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel;
import com.misaza.time.userlogin.utils.LoginUtils;
import com.misaza.sharestatistic.ShareCore;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;

import unnamed.ToastHelper;
import unnamed.AuthorLoginManager;
import com.lxj.xpopup.interfaces.SimpleCallback;
import unnamed.EventBus;
import unnamed.CacheStore;
import unnamed.BindingConsumer;
import unnamed.AppContextHolder;
import unnamed.ReportCallback;
import org.aspectj.runtime.reflect.Factory;

/**
 * Screen state is spread across many mutable fields: the intent extras read in initView and
 * tokenResult, the product flags set by getRequestData, and the JS callback names stored by bridge
 * calls. Click handlers and onActivityResult read these fields later, so the order in which the
 * page calls the bridge matters.
 */
public class InternalTokenWebActivity extends BaseActivity<ActivitySheetMusicBinding, ShopDetailViewModel> {

    /**
     * 外部跳转内置浏览器携带参数：productId，产品ID storeType，购买类型 price-价格  from 固定shop
     * 内部跳转内置浏览器携带参数：url，页面地址 needNav 是否需要头部导航条 1-显示
     */
    private String url = "";
    /**
     * Request code of the address picker that chooseAddress opens for the page. onActivityResult
     * only acts on it when the result code is also 200, and it then passes the returned address
     * JSON to the page's success callback.
     */
    public static final int CHOOSE_ADDRESS_REQUEST_CODE = 200;
    /**
     * WebView file-chooser callback waiting for a result. At most one is held: a new chooser first
     * answers the old one with null, and onActivityResult clears it after delivering, so each
     * callback is answered exactly once.
     */
    private ValueCallback mUploadMessage;
    /**
     * Request code shared by onShowFileChooser and both openFileChooser overloads, so every
     * chooser result is routed to mUploadMessage in onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 123;
    // The native pages that H5 pages jump to; every web screen's bridge opens only these.
    public static final List<String> JUMP_PAGES = Arrays.asList(SpecialPageName.MAIN, SpecialPageName.OTHER_USER_PAGE,
            SpecialPageName.WEB_PAGE, SpecialPageName.BIND_PAGE, SpecialPageName.POSTDETAIL, SpecialPageName.HAPPEN_ING,
            SpecialPageName.MY_DRESS, SpecialPageName.MEDAL_OVER, SpecialPageName.HOMEDISCU, NoLoginPageName.SEARCH,
            com.misaza.librarycommon.ui.webactivity.bean.SpecialPageName.HOMEDISCU);
    /**
     * Address picked for the native exchange panel. It is sent to AddressManageActivity as the
     * current choice, set from result code 12, and reset to 0 whenever the panel is closed by the
     * mask or the close icon.
     */
    private Long shopUseAddressID;
    /**
     * Address last returned to the page through the chooseAddress flow. It is kept apart from
     * shopUseAddressID, so the H5 and native address choices do not overwrite each other.
     */
    private Long useAddressID;

    /**是否显示社区**/
    private boolean mIsShowCommunity;

    /**是否从现金页面进入**/
    private boolean fromCash;
    /**
     * Game id as a string intent extra; a non-empty value turns on mIsShowCommunity and is sent
     * with the community button's event. It is separate from the int gameId that the page
     * supplies.
     */
    private String mGameId;
    private String gameName;

    /**
     * Built once in initView with a share-only entity; updateShareData replaces its data and
     * jumpToAppShare shows it.
     */
    private PostManagerDialog mPostManagerDialog;//分享弹框
    /**
     * Kept so roleShareAnimator can turn off the shadow background on the builder that created the
     * share dialog.
     */
    private XPopup.Builder mBuilder;
    /**
     * JS function name taken from the last jumpInner payload. onActivityResult calls it with no
     * arguments when request 10 returns result code 666.
     */
    private String mRoleCloseCallBack;
    /**
     * Created and started in every onResume and stopped in onPause, so it only listens while the
     * screen is in front.
     */
    private ScreenStatusController mScreenStatusController;//监听屏幕解锁广播
    /**
     * Task data from getTaskData. After the author list loads it is cached as JSON under
     * "task_detail_bean", where the platform_auth handler reads it back.
     */
    TaskDetailBean mTaskDetailBean;

    /**
     * Last share payload from the page. jumpToAppShare checks its content type 1 with action type
     * 2 to choose the image share, whose link holds Base64 image bytes.
     */
    private WebShareBean webShareBean;

    /**
     * Sale start text from the page, filled into the button label for state 10 (not yet on sale).
     */
    private String saleTime;
    /**
     * Mode extra: "shop" builds a product URL in tokenResult, "fromAccountCanclePass" enables the
     * re-verify dialog, and "ai" switches the title bar in handlerTitleBar.
     */
    private String from;
    private String productName;
    private String reasonDetail;
    /**
     * Product type reported by the page: 2 sets isTrue, 4 or 5 set isEmailProduct, and 10 takes
     * the short success path in the buyResult observer.
     */
    private int productType;
    boolean isTrue;
    boolean isEmailProduct;
    /**
     * Numeric game id from the page's product data, used for loadDefaultRole and passed to
     * RoleManageActivity.
     */
    private int gameId;
    private int productId;
    /**
     * Purchase price from the intent. It is posted as "exchangeGoldNum" after a successful
     * purchase when storeType is 2.
     */
    private int price; //购买价格
    private int selectPosition;
    private int storeType;
    /**
     * When true, leaving through the home or recents key, or unlocking the screen, raises the
     * "ShowH5Dialog" event that sends the user back to phone verification.
     */
    private boolean fromAccountCanclePass;
    /**
     * True when the URL's landscape query parameter is non-empty. onMetaContentReceived reads it
     * so it does not request landscape a second time.
     */
    private boolean isLandScape;
    /**
     * 当前按钮状态
     */
    private int mState;

    //登录成功返回给h5的回调接口（onelogin插件）
    private LoginCallBack loginCallBack;
    /**
     * Callback names that the page sent with chooseAddress. Its success callback receives the
     * chosen address JSON in onActivityResult.
     */
    private H5MethodCallBack h5MethodCallBack;

    /**
     * Guards the re-verify dialog so the home key, the recents key and screen unlock trigger it
     * only once. It is reset when the user confirms the dialog.
     */
    boolean isCloseDialog = false;
    /**
     * Set just before PublishActivity starts. Afterwards the "h5_go_back" event moves the WebView
     * back a page; before that, the event is ignored.
     */
    boolean isFiveYearJump;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sheet_music;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    /**
     * Runs initView first because it reads the from, url and gameId extras that both loading paths
     * need. The page then loads now or after the token round trip, and four EventBus subscriptions
     * are registered for this activity.
     */
    @Override
    public void initData() {
        super.initData();
        initView();

        // With a login token, loading waits for viewModel.tokenResult; true here is passed on to
        // the view model, while the re-requests below pass false.
        if (ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken())){
            viewModel.requestPcToken(true);
        } else {
            // Without a login token the page loads immediately, and no user-info cookie is written
            // first.
            initWeb();
        }

        // Only goes back in the WebView after the publish page was opened from this screen
        // (isFiveYearJump); before that the event is ignored.
        EventBus.getDefault().register(this, "h5_go_back", Boolean.class,arg -> {
            if (arg && isFiveYearJump) {
                binding.webView.goBack();
            }
        });
        // After a login or a registration elsewhere, asks for a fresh page token. tokenResult then
        // reloads and rewrites the cookie, and it calls the page's stored login callback.
        EventBus.getDefault().register(this, "login_success_init_websocket", String.class,arg -> {
            viewModel.requestPcToken(false);
        });
        EventBus.getDefault().register(this, "register_success", String.class,arg -> {
            viewModel.requestPcToken(false);
        });
        // After a platform login returns an auth code, stores it as the only author entry in the
        // cached task detail and starts the contribute flow. If the cache holds no usable task
        // detail, an exception is thrown and swallowed by the empty catch, so no flow starts.
        EventBus.getDefault().register(this, "platform_auth", AuthorBean.class, authorBean -> {
            try {
                if (ObjectUtils.isNotEmpty(authorBean.getAuthCode())){
                    //授权成功
                    TaskDetailBean taskDetailBean = GsonUtils.fromJson(CacheStore.getInstance().getString("task_detail_bean"), TaskDetailBean.class);
                    AuthorPlatformBean bean = new AuthorPlatformBean();
                    ArrayList<AuthorBean> authorBeans = new ArrayList<>();
                    authorBeans.add(authorBean);
                    bean.setAuthList(authorBeans);
                    taskDetailBean.setBean(bean);
                    CacheStore.getInstance().putString("task_detail_bean", GsonUtils.toJson(taskDetailBean));
                    AuthorLoginManager.getInstance().startContributeFlow(InternalTokenWebActivity.this, "web_view");
                }
            } catch (Exception e){}

        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Builds the result dialog from the purchase response. For code 200 with a physical
        // product (isTrue): a success title, the physical text, and the panel switches to the
        // address view. For 7777: the message is itself JSON holding a title and lines, which are
        // joined with newlines. For any other code: the raw message under an empty title.
        viewModel.events.buyResult.observe(this, r -> {
            StringBuilder content = new StringBuilder();
            int mCode = r.getCode();
            // A type-10 product that succeeds only shows a toast and broadcasts
            // "internal_web_activity_closed". It returns before setButtonState and the dialog.
            if (productType == 10 && mCode == 200) {
                ToastHelper.showShort(getString(R.string.str_go_remark));
                EventBus.getDefault().send(true, "internal_web_activity_closed");
                return;
            }

            String title = "";
            if (mCode == 200) {
                title = getString(R.string.str_shop_success);
                if (isTrue) {
                    content.append(getString(R.string.str_shop_true_exchange_success));
                    binding.rlNoGoods.setVisibility(View.GONE);
                    binding.rlHaveGoods.setVisibility(View.VISIBLE);
                } else if (isEmailProduct) {
                    // Email products name the bound role in the success text, taken from the view
                    // model's current roleName.
                    content.append(String.format(getString(R.string.str_shop_exchange_success2), viewModel.roleName.getValue()));
                } else {
                    content.append(getString(R.string.str_shop_exchange_success));
                }
                // Lets the page reload its own data after a successful purchase.
                binding.webView.loadUrl("javascript:refreshPageData()");
                if (storeType == 2) {
                    EventBus.getDefault().send(price, "exchangeGoldNum");
                }
                if ("shop".equals(from) && ObjectUtils.isNotEmpty(productName)){
                    HashMap<String,Object> track = new HashMap<>();
                    track.put("source",productName);
                    track.put("key","success");
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_store_goods_buy_click",track);
                }
            } else if (mCode == 7777){
                try {
                    BuyCodeMsg weChatError = GsonUtils.fromJson(r.getMsg(), BuyCodeMsg.class);
                    title = weChatError.getTitle();
                    //拿到内容
                    for (String temp : weChatError.getContent()) {
                        content.append(temp).append("\n");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                content.append(r.getMsg());
            }
            // Runs before the 902 check, so the exchange button reflects the new code even when no
            // dialog follows.
            setButtonState(mCode);
            //如果是未填写信息的情况则直接不弹窗
            if (mCode == 902){
                return;
            }
            // The cancel text is empty and the flag is false, so only the confirm button is
            // offered; both listeners just dismiss.
            SingleLineDialog singleLineDialog = new SingleLineDialog(this, title, content.toString(), getString(R.string.confirm), "", false);
            singleLineDialog.show();
            singleLineDialog.setTitleTextColor(getColor(R.color.brand02));
            singleLineDialog.setContentTextColor(getColor(R.color.gray01));
            singleLineDialog.setClickListener(new SingleLineDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    singleLineDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    singleLineDialog.dismiss();
                }
            });
        });
        //从地址界面返回或者从无地址跳转的地址界面返回
        viewModel.events.noAddressEvent.observe(this, aBoolean -> {
            // Opens the new-address screen under request 10; its result codes 11 and 12 are
            // handled in onActivityResult.
            startActivityForResult(new Intent(this, ReceivAddressActivity.class), 10);
        });
        //拿到默认地址返回
        viewModel.events.addressResult.observe(this, addressInfoBean -> {
            // A non-empty address fills the panel and enables the confirm button; an empty one
            // shows the no-address view and disables it.
            if (ObjectUtils.isNotEmpty(addressInfoBean)) {
                binding.rlNoGoods.setVisibility(View.GONE);
                binding.rlHaveGoods.setVisibility(View.VISIBLE);
                binding.btnSureExchange.setEnabled(true);
                binding.btnSureExchange
                        .setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
                binding.btnSureExchange
                        .setBackground(ContextCompat.getDrawable(this, R.drawable.button_btn_h_bg_24));
                binding.tvName.setText(addressInfoBean.getReceiverName());
                binding.tvPhone.setText(addressInfoBean.getReceiverMobile());
                binding.tvAddress.setText(addressInfoBean.getReceiverAddress());
                // Widths are zero before layout, so the sizing runs once in a pre-draw pass and
                // the listener removes itself first. For example, a 300 px row with a 100 px
                // phone, a 60 px change-address label and 16 dp equal to 48 px gives the name at
                // most 92 px.
                binding.tvPhone.getViewTreeObserver()
                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                binding.tvPhone.getViewTreeObserver().removeOnPreDrawListener(this);
                                //名字展示的最大宽度为 父容器-电话宽度-换地址的文字的宽度-额外的间距
                                binding.tvName.setMaxWidth(binding.rlHaveGoods.getWidth() - binding.tvPhone
                                        .getWidth() - binding.tvChooseOtherAddress.getWidth()
                                        - SizeUtils.dp2px(16));
                                //如果名字仅为1行，则电话需要和名字紧靠着 直接设置margin为0。 另一种情况则需要margin展示间距
                                int width = (int) binding.tvName.getPaint()
                                        .measureText(binding.tvName.getText().toString());
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvPhone
                                        .getLayoutParams();
                                // If the measured name text is wider than the name view, the name
                                // is cut with an ellipsis and the phone sits flush against it;
                                // otherwise an 8 dp gap is kept.
                                if (width > binding.tvName.getWidth()) {
                                    //会显示一行+省略号
                                    layoutParams.setMargins(0, 0, 0, 0);
                                } else {
                                    layoutParams.setMargins(SizeUtils.dp2px(8), 0, 0, 0);
                                }
                                binding.tvPhone.setLayoutParams(layoutParams);
                                return true;
                            }
                        });

            } else {
                // No default address: the confirm button is disabled and greyed out until an
                // address arrives through addressResult.
                binding.rlNoGoods.setVisibility(View.VISIBLE);
                binding.rlHaveGoods.setVisibility(View.GONE);

                binding.btnSureExchange.setEnabled(false);
                binding.btnSureExchange
                        .setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
                binding.btnSureExchange
                        .setBackground(ContextCompat.getDrawable(this, R.drawable.btn_exchange_d));
            }
        });

        // Each roleName value opens a new exchange dialog. With a bound role, the right button
        // buys with the panel's current text fields; without one, it opens RoleManageActivity so
        // the user can bind a role. The switch button opens the same screen filtered by gameId.
        viewModel.roleName.observe(this, roleName -> {
            boolean hasRole = !TextUtils.isEmpty(roleName);

            XPopup.Builder builder = new XPopup.Builder(this);
            builder.dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(
                            new ShopExchangeDialog(this, hasRole
                                    ? getString(R.string.str_exchange_shop_des1)
                                    : getString(R.string.str_exchange_shop_des2),
                                    (hasRole
                                            ? "角色："
                                            + viewModel.roleName.getValue()
                                            : getString(R.string.str_exchange_shop_des3)),
                                    hasRole
                                            ? getString(R.string.confirm)
                                            : getString(R.string.str_go_bind2), hasRole,
                                    new ShopExchangeDialog.ExchangeListener() {
                                        @Override
                                        public void onRightClick() {
                                            if (hasRole) {//购买实体
                                                viewModel.buy(binding.tvAddress.getText()
                                                                .toString(),
                                                        binding.tvName.getText().toString(),
                                                        binding.tvPhone.getText().toString(), productId);
                                            } else { // 跳转绑定游戏角色
                                                Intent intent = new Intent(InternalTokenWebActivity.this, RoleManageActivity.class);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onExchangeClick() {// 切换下游戏角色
                                            Intent intent = new Intent(InternalTokenWebActivity.this,
                                                    RoleManageActivity.class);
                                            intent.putExtra("gameId", gameId);
                                            startActivity(intent);
                                        }
                                    }))
                    .show();
        });


        // pair.first is the page token and pair.second tells whether the request succeeded; the
        // page only loads on success.
        viewModel.tokenResult.observe(this, pair -> {
            String shopToken = pair.first;
            Boolean apiSuccess = pair.second;

            if (apiSuccess) {
                // 只有接口请求成功才加载web页面
                if (!TextUtils.isEmpty(from)) {
                    // In shop mode the URL is built from the intent's productId, storeType
                    // (default 1) and the new token, replacing any "url" extra.
                    if (Objects.equals(from, "shop")) {
                        productId = getIntent().getIntExtra("productId", 0);
                        storeType = getIntent().getIntExtra("storeType", 1);
                        price = getIntent().getIntExtra("price", 0);
                        productName = getIntent().getStringExtra("productName");
                        url = "https://portal.example:8022/community/?productId=" + productId +
                                "&token=" + shopToken + "&storeType=" + storeType;
                    } else if (Objects.equals(from, "fromAccountCanclePass")) {
                        fromAccountCanclePass = true;
                        selectPosition = getIntent().getIntExtra("selectPosition", 0);
                        reasonDetail = getIntent().getStringExtra("reasonDetail");
                    }
                }
                // Writes the user-info cookie for the URL before initWeb appends its timestamp and
                // loads it.
                setUserData(shopToken, true);
                initWeb();
            }

            setUserData(shopToken, apiSuccess);
        });

    }


    /**
     * 处理H5传入的动态title样式
     */
    private void handlerTitleBar(String from) {
        try {
            int index = "https://portal.example:8022/".indexOf(":", 7);
            String substring = "https://portal.example:8022/".substring(0, index);
            String needNav = Uri.parse(url).getQueryParameter("needNav");
            String landScape = Uri.parse(url).getQueryParameter("landscape");
            // Any non-empty landscape parameter turns on landscape and fullscreen, whatever its
            // value.
            setOrientation(ObjectUtils.isNotEmpty(landScape));
            isLandScape = ObjectUtils.isNotEmpty(landScape);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.webView.getLayoutParams();
            // In AI mode the WebView is anchored below the AI title bar, and the test tag follows
            // a cached flag; needNav is ignored.
            if ("ai".equals(from)){
                layoutParams.topToBottom = binding.conAiTitle.getId();
                binding.conAiTitle.setVisibility(View.VISIBLE);
                binding.tvAiTest.setVisibility(CacheStore.getInstance()
                        .getBoolean("is_show_ai_test_tag") ? View.VISIBLE : View.GONE);
            } else {
                layoutParams.topToBottom = binding.ivBack.getId();
                binding.conAiTitle.setVisibility(View.GONE);
                binding.tvAiTest.setVisibility(View.GONE);
                // Only needNav "1" shows the back button and title (plus the community button when
                // a game id was given); other non-empty values leave the bar as laid out.
                if (ObjectUtils.isNotEmpty(needNav)) {
                    if ("1".equals(needNav)) {
                        binding.ivBack.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        if (mIsShowCommunity) {
                            binding.tvEndBtn.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    //如果needNav没值，且不是以基础地址开头，则默认添加
                    if (!url.startsWith(substring)){
                        binding.ivBack.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        if (mIsShowCommunity) {
                            binding.tvEndBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            binding.webView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Clears any cached task detail from an earlier screen, so platform_auth here only acts on
        // data that this page's getTaskData has stored.
        CacheStore.getInstance().putString("task_detail_bean","");
        WebKeyboardUtil.assistActivity(this);

        from = getIntent().getStringExtra("from");
        mGameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gameName");

        // The community button is only offered when a game id extra was passed.
        mIsShowCommunity = ObjectUtils.isNotEmpty(mGameId);
        fromCash = getIntent().getBooleanExtra("fromCash",false);

        // The url extra may be absent. initWeb then skips the timestamp step, and
        // handlerTitleBar's parsing fails inside its catch.
        url = getIntent().getStringExtra("url");
        Log.i("webdebug", "initView: url: " + url);
        if (ObjectUtils.isNotEmpty(gameName)){
            binding.tvTitle.setText(gameName);
        }

        //初始化分享弹框
        mBuilder = new XPopup.Builder(this);
        // Dismissing the share dialog also hides the blur and role image that roleShareAnimator
        // showed.
        mPostManagerDialog = (PostManagerDialog)mBuilder.dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        binding.ivRoleScale.setVisibility(View.GONE);
                        binding.ivBlur.setVisibility(View.GONE);
                    }
                }).asCustom(new PostManagerDialog(this));

        PostManagerEntity entity = new PostManagerEntity();
        // Share-only entity, so the dialog shows only share actions until updateShareData gives it
        // real share content.
        entity.setOnlyShare(true);
        mPostManagerDialog.setData(entity);

        binding.ivBack.setOnClickListener(view -> finishPage());
        binding.ivAiBack.setOnClickListener(view -> finishPage());
        // Opens the AI helper settings in a new instance of this same activity.
        binding.ivEndAiBtn.setOnClickListener(view -> {
            Intent intent = new Intent(this, InternalTokenWebActivity.class);
            intent.putExtra("url", "https://portal.example:8023/app/helper/setting");
            startActivity(intent);
        });

        //商店交易
        shopInit();

        //任务中心
        taskInit();

        // Reports the click and posts the game id so the game-center page can switch to its
        // community tab.
        binding.tvEndBtn.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("game_id",mGameId);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "gc_community_click",map);
            EventBus.getDefault().send(mGameId, "change_page_state_from_game_center");
        });

    }

    /**
     * If Constants.uri is still set, opens MainActivity before finishing and clears it, so the
     * next finish does not open MainActivity again.
     */
    public void finishPage(){
        if (Constants.uri != null) {
            startActivity(MainActivity.class);
            Constants.uri = null;
        }
        finish();
    }

    @IdentityAuth
    private void login() {
        try {
            // Hands a join point for login, built from loginStaticPart, to IdentityAuthAspect's
            // around advice; any Throwable from the advice is rethrown wrapped in a
            // RuntimeException.
            JoinPoint joinPoint = Factory.makeJP(loginStaticPart, this, this, new Object[0]);
            IdentityAuthAspect.aspectOf().aroundJoinPoint(new LoginAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    private static final JoinPoint.StaticPart loginStaticPart;

    static {
        // Describes login as a private void method of this class ("2" is the private modifier
        // flag) for the join point that login builds.
        Factory factory = new Factory("InternalTokenWebActivity.java", InternalTokenWebActivity.class);
        loginStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "login",
                "com.misaza.time.common.webactivity.InternalTokenWebActivity", "", "", "", "void"), 538);
    }

    static final void login_aroundBody0(InternalTokenWebActivity activity, JoinPoint joinPoint) {
    }

    /**
     * Undoes what onResume set up: the receiver registered there is unregistered here, and screen
     * listening stops.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mHomeKeyEventReceiver != null) {
            unregisterReceiver(mHomeKeyEventReceiver);
        }

        if (mScreenStatusController != null) {
            mScreenStatusController.stopListen();
        }
    }

    /**
     * 广播监听Home键
     */
    private BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        // The extra key and values of the system close-dialogs broadcast that tell home-key and
        // recents-key presses apart.
        String SYSTEM_REASON = "reason";
        String SYSTEM_HOME_KEY = "homekey";
        String SYSTEM_RECENT_APPS = "recentapps";
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Only acts in account-cancel mode, the first time, and only for the home or recents
            // reasons; other close reasons are ignored.
            if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (fromAccountCanclePass) {
                    if (!isCloseDialog) {
                        if (TextUtils.equals(reason, SYSTEM_HOME_KEY) || TextUtils.equals(reason, SYSTEM_RECENT_APPS)) {//Home键或最近任务键
                            EventBus.getDefault().send(true, "ShowH5Dialog");
                            isCloseDialog = true;
                        }
                    }
                }
            }
        }
    };

    /**
     * Registers the home-key receiver and a new screen controller on every resume, because onPause
     * releases both.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //注册HOME广播监听
        registerReceiver(mHomeKeyEventReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
        //注册屏幕广播监听
        mScreenStatusController = new ScreenStatusController(this);
        // The listener is attached right after listening starts; only the user-present (unlock)
        // event is handled.
        mScreenStatusController.startListen();
        mScreenStatusController.setScreenStatusListener(new ScreenStatusListener() {
            @Override
            public void userPresent() {
                // Unlocking the screen in account-cancel mode raises the same one-time re-verify
                // dialog as the home key.
                if (!isCloseDialog) {
                    if (fromAccountCanclePass) {
                        EventBus.getDefault().send(true, "ShowH5Dialog");
                        isCloseDialog = true;
                    }
                }
            }

            @Override
            public void onScreenOn() {
            }

            @Override
            public void onScreenOff() {

            }
        });
        // Removes the previous subscription first, so repeated resumes do not stack handlers and
        // show several dialogs for one event.
        EventBus.getDefault().unsubscribe(this, "ShowH5Dialog");
        EventBus.getDefault().register(this, "ShowH5Dialog", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean arg) {
                // The dialog cannot be cancelled. Confirming resets the guard, sends the reason
                // and position to the phone-verification screen, and closes this page.
                ErrorDialog dialog = new ErrorDialog(InternalTokenWebActivity.this, "", "请重新验证手机号", "确定");
                dialog.show();
                dialog.setCancelable(false);
                dialog.setClickListener(new ErrorDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                        isCloseDialog = false;
                        ReasonBean reasonBean = new ReasonBean();
                        reasonBean.setReasonDetail(reasonDetail);
                        reasonBean.setSelectPosition(selectPosition);
                        EventBus.getDefault().send(reasonBean, "ToAccountCanclePhoneActivity");
                        finish();
                    }
                });
            }
        }
        );
    }

    /**
     * 设置个人信息
     *
     * @param token            登录信息
     */
    private void setUserData(String token, boolean isSuccess) {
        // The color mode is computed for every call, but only attached to the payload when the
        // token request succeeded.
        String currentColorMode = getCurrentColorMode();
        WebInfoBean webInfoBean = new WebInfoBean();
        webInfoBean.setToken(token);
        webInfoBean.setUserId(UserCenter.getInstance().getUserId());
        webInfoBean.setUserHeadUrl(CacheStore.getInstance().getString("SET_HEAD_URL"));
        webInfoBean.setUserName(UserCenter.getInstance().getLoginResponse().getUserName());
        webInfoBean.setUserSignature(UserCenter.getInstance().getLoginResponse().getSignature());
        webInfoBean.setUserGender(UserCenter.getInstance().getLoginResponse().getGender());
        //是否需要导航栏
        webInfoBean.setNeedNav(binding.ivBack.getVisibility() == View.VISIBLE ? 1 : 0);
        //以及导航栏的高度
        if (binding.ivBack.getVisibility() != View.VISIBLE) {
            // Without the native bar, the page is given a title height of 53 so it can draw its
            // own bar.
            webInfoBean.setStatusTitleHeight(53);
            try {
                // The measured status-bar height is divided by 3, for example 96 → 32. If reading
                // it throws, 38 is used instead.
                int statusHeight = com.lxj.xpopup.util.XPopupUtils.getStatusBarHeight() / 3;
                webInfoBean.setStatusBarHeight(statusHeight);
            } catch (Exception e) {
                //其余情况给默认的38
                webInfoBean.setStatusBarHeight(38);
            }
        }
        if (isSuccess) {
            //背景模式
            webInfoBean.setColorMode(currentColorMode);
        }
        String json = GsonUtils.toJson(webInfoBean);

        // The cookie and the JS call are made on the UI thread, where WebView calls must run.
        ThreadUtils.runOnUiThread(() -> {
            //写cookie
            CookieHelper.setUserInfoCookie(InternalTokenWebActivity.this, url, json);
            //这儿是用user的信息判断登录状态
            if (ObjectUtils.isEmpty(loginCallBack) || ObjectUtils.isEmpty(UserCenter.getInstance()
                    .getLoginResponse().getUserName())){
                // Stops after writing the cookie unless the page asked for login (loginCallBack
                // set) and a user name is present.
                return;
            }
            // Calls the page's success function with the payload as an object literal, for example
            // a callback named onLogin becomes "javascript:onLogin({...})".
            binding.webView.evaluateJavascript(
                    "javascript:" + loginCallBack.getSuccessCallBack() + "(" + json + ")",
                    value -> {
                        //此处为 js 返回的值
                    });
        });
    }

    /**
     * 获取当前的移动端UI模式
     */
    public String getCurrentColorMode() {
        // A stored "light" or "dark" preference overrides the system; the default "system" follows
        // the configuration's night bit. The page is told "white" for light mode, not "light".
        int currentNightMode = getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (uiMode.equals("light")) {
            //白天
            return "white";
        } else if (uiMode.equals("dark")) {
            //夜晚
            return "dark";
        } else if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            //系统夜晚
            return "dark";
        } else {
            //系统白天
            return "white";
        }
    }

    /**
     * 打包图片转json
     */
    private String buildH5PublishImageContent(List<String> images) {
        // Returns "" for no images. Otherwise it writes each image to a PNG in the cache directory
        // and returns the image items as a JSON list for PublishActivity.
        if (ObjectUtils.isEmpty(images)) {
            return "";
        }

        List<ImageItem> imageItems = new ArrayList<>();
        File outputDir = new File(getCacheDir(), "h5_publish_images");
        // At most the first 9 entries are used; empty ones are skipped but still count toward the
        // 9.
        int count = Math.min(images.size(), 9);
        for (int i = 0; i < count; i++) {
            String image = images.get(i);
            if (TextUtils.isEmpty(image)) {
                continue;
            }

            // Strips a data-URL header, so "data:image/png;base64,AAAA" becomes "AAAA"; a string
            // with no comma is decoded as is.
            int commaIndex = image.indexOf(',');
            if (commaIndex >= 0) {
                image = image.substring(commaIndex + 1);
            }

            // The nanoTime plus the index keeps file names unique within one batch and across
            // batches.
            File file = ImageCodec.base64ToFile(image, new File(outputDir, "h5_publish_" + System.nanoTime() + "_" + i + ".png"));
            if (file != null) {
                ImageItem item = new ImageItem();
                item.setType(ImageEditorAdapter.TYPE_IMAGE);
                item.setImgPath(file.getAbsolutePath());
                imageItems.add(item);
            }
        }

        // If every decode failed, "" is returned, the same as an empty input.
        return imageItems.isEmpty() ? "" : new Gson().toJson(imageItems);
    }

    /**
     * 商店兑换
     */
    private void shopInit() {
        //商店兑换
        binding.btExchange.setOnClickListener(v -> {
            // Only states 20, 905 and 7777 are actionable; every other mState, including 200 after
            // a purchase, ignores the click.
            if (mState != 20 && mState != 905
                    && mState != 7777) {
                return;
            }
            // For non-physical goods: email products first load the default role (the roleName
            // observer then shows its dialog), and others confirm and buy with whatever the
            // panel's address fields hold.
            if (!isTrue) {
                if (isEmailProduct) {
                    viewModel.loadDefaultRole(gameId);
                } else {
                    SingleLineDialog dialog =
                            new SingleLineDialog(
                                    this, "",
                                    getString(R.string.str_shop_is_exchange),
                                    getString(R.string.confirm),
                                    getString(R.string.cancel), true);
                    dialog.show();
                    dialog.setClickListener(
                            new SingleLineDialog.OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    viewModel.buy(binding.tvAddress.getText().toString(), binding.tvName.getText().toString(),
                                            binding.tvPhone.getText().toString(), productId);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel() {
                                    dialog.dismiss();
                                    if ("shop".equals(from) && ObjectUtils.isNotEmpty(productName)){
                                        HashMap<String,Object> track = new HashMap<>();
                                        track.put("source",productName);
                                        track.put("key","确认弹窗点击取消");
                                        AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_store_goods_buy_click",track);
                                    }
                                }
                            });
                }
            } else {
                // Physical goods load the default address and slide the panel up from one panel
                // height below to its place over 400 ms.
                viewModel.loadDefaultAddress();
                TranslateAnimation translateAnimationIcon = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1,
                        Animation.RELATIVE_TO_SELF, 0);
                translateAnimationIcon.setDuration(400);
                binding.viewAlpha.setVisibility(View.VISIBLE);
                binding.rlExchange.setVisibility(View.VISIBLE);
                binding.rlExchange.startAnimation(translateAnimationIcon);
            }
        });
        //更换地址
        binding.tvChooseOtherAddress.setOnClickListener(v -> {
            // Passes the current panel address so the list can mark it; the result comes back
            // under request 10 with code 12.
            Intent intent = new Intent(this, AddressManageActivity.class);
            intent.putExtra("use_address_id", shopUseAddressID);
            startActivityForResult(intent, 10);
        });
        //点击蒙层关闭兑换框
        binding.viewAlpha.setOnClickListener(v -> {
            // Closing the panel forgets the chosen address, so the next opening uses the default
            // address again.
            shopUseAddressID = 0L;
            binding.rlExchange.setVisibility(View.GONE);
            binding.viewAlpha.setVisibility(View.GONE);
            binding.rlExchange.clearAnimation();
        });
        binding.ivClose.setOnClickListener(v -> {
            shopUseAddressID = 0L;
            binding.rlExchange.setVisibility(View.GONE);
            binding.viewAlpha.setVisibility(View.GONE);
            binding.rlExchange.clearAnimation();
        });
        // Empty listeners make these views consume taps, so taps on the panel do not fall through
        // to the mask that closes it.
        binding.rlHead.setOnClickListener(v -> {
            //啥也不干
        });
        binding.rlHaveGoods.setOnClickListener(v -> {
            //啥也不干
        });
        // 交易
        binding.btnSureExchange.setOnClickListener(v -> {
            // Hides the panel before buying; the buyResult observer then reports the outcome.
            binding.rlExchange.setVisibility(View.GONE);
            binding.viewAlpha.setVisibility(View.GONE);
            binding.rlExchange.clearAnimation();
            viewModel.buy(binding.tvAddress.getText().toString(), binding.tvName.getText().toString(), binding.tvPhone.getText().toString(), productId);
        });
    }


    /**
     * 设置按钮状态
     */
    private void setButtonState(int state) {
        // Every call is tracked with the key "其他", including calls from buyResult, before the
        // state-specific handling.
        if ("shop".equals(from) && ObjectUtils.isNotEmpty(productName)){
            HashMap<String,Object> properties = new HashMap<>();
            properties.put("source", productName);
            properties.put("key","其他");
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_store_goods_buy_click", properties);
        }

        binding.btExchange.setVisibility(View.VISIBLE);
        binding.viewExchangeBg.setVisibility(View.VISIBLE);
        // Stored before the switch, so unknown codes still change which clicks the exchange button
        // accepts.
        mState = state;
        switch (state) {
            // Not on sale yet: the label shows saleTime in a greyed style.
            case 10:
                binding.btExchange.setText(
                        String.format(getString(R.string.str_shop_open_exchange), saleTime));
                binding.btExchange
                        .setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
                binding.btExchange.setBackgroundResource(R.drawable.button_blue_noclick_gradient);
                break;
            // Code 901 hides the exchange bar and its background altogether.
            case 901:
                binding.btExchange.setVisibility(View.GONE);
                binding.viewExchangeBg.setVisibility(View.GONE);
                break;
            // 7777, 905 and 20 all show the active exchange label, and these are the states the
            // click handler accepts.
            case 7777:
            case 905:
            case 20: //立即兑换
                binding.btExchange
                        .setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
                binding.btExchange.setText(getString(R.string.str_shop_exchange));
                binding.btExchange.setBackgroundResource(R.drawable.button_btn_h_bg_24);
                // These states additionally send the "余额不足" tracking event.
                if ("shop".equals(from) && ObjectUtils.isNotEmpty(productName)){
                    HashMap<String,Object> properties = new HashMap<>();
                    properties.put("source", productName);
                    properties.put("key","余额不足");
                    AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_store_goods_buy_click", properties);
                }
                break;
            case 903: //已售罄
                binding.btExchange.setText(R.string.str_shop_close);
                binding.btExchange
                        .setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
                binding.btExchange
                        .setBackgroundResource(R.drawable.button_blue_noclick_gradient);
                break;
            case 904: //兑换达到上限
                //不可兑换
                binding.btExchange.setText(R.string.str_shop_exchanged);
                binding.btExchange
                        .setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
                binding.btExchange
                        .setBackgroundResource(R.drawable.button_blue_noclick_gradient);
                break;
            // Other codes, such as 200 or 902, keep the previous label and colors while still
            // updating mState.
            default:
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only follows a system night-mode change when no fixed light or dark preference is
        // stored; it then sets the app mode and recreates the screen.
        super.onConfigurationChanged(newConfig);
        int currentNightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);
        if (!uiMode.equals("light") && !uiMode.equals("dark")) {
            switch (currentNightMode) {
                case Configuration.UI_MODE_NIGHT_NO:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    recreate();
                    break;
                case Configuration.UI_MODE_NIGHT_YES:
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    recreate();
                    break;
            }
        }
    }


    /**
     * 任务中心点击事件
     **/
    private void taskInit() {
        //单击事件
        binding.rlTask.setOnClickListener(new TaskClickListener(this));
    }

    /**
     * 初始化web
     */
    private void initWeb() {
        // Shows the loading dialog; it is dismissed when loading finishes at 100 % or on any
        // error.
        showDialog(false);
        // Appends a timestamp parameter so the page is not served from cache, for example "a?b=1"
        // becomes "a?b=1&herot=<millis>". A repeated initWeb appends a second one.
        if (!TextUtils.isEmpty(url)){
            String c = "?";
            if (url.contains("?")){
                c = "&";
            }
            url += (c + "herot=" + System.currentTimeMillis());
        }

        binding.webView.loadUrl(url);
        binding.webView.setWebViewClientCallBack(new WebViewClientCallBack() {
            //WebView页面加载完成调用
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire before the page is complete, so the title bar and dialog
                // are only handled at 100 % progress.
                if (view.getProgress() == 100) {
                    handlerTitleBar(from);
                    dismissDialog();
                }
                // Asks the page for its orientation meta tag; the answer comes back through
                // onMetaContentReceived.
                getMetaContent("orientation");
                // Title priority: the game name, then a fixed survey title for survey pages, then
                // the document title, or "链接" when it is empty.
                if (ObjectUtils.isNotEmpty(gameName)){
                    binding.tvTitle.setText(gameName);
                } else if (url.startsWith("https://open.example/surveyh5/")) {
                    binding.tvTitle.setText(AppContextHolder.getContext().getString(R.string.str_my_que_page));
                } else {
                    binding.tvTitle.setText(TextUtils.isEmpty(view.getTitle()) ? "链接" : view.getTitle());
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                dismissDialog();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                dismissDialog();
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Answers any pending chooser with null first, so the WebView is not left waiting
                // on an old request.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }

                mUploadMessage = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                // Swaps GET_CONTENT for OPEN_DOCUMENT, keeping the filters and types that the page
                // requested.
                if (Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                try {
                    startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
                } catch (ActivityNotFoundException e) {
                    // With no chooser app available, the callback is dropped and false is
                    // returned, so the WebView knows that no chooser is open.
                    mUploadMessage = null;
                    ToastHelper.showShort("Cannot Open File Chooser");
                    return false;
                }
                return true;
            }

            // Stores the callback and opens an image-only chooser under the same request code, so
            // the result arrives through onActivityResult.
            public void openFileChooser(ValueCallback uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
            }

            // Opens a chooser for any file type; the accept type argument is not used.
            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILE_CHOOSER_RESULT_CODE);
            }
        });

        binding.webView.setCallBack(new WebViewCallBackImpl() {


            // Stores the page's login callbacks. Without a token it opens one-click login under
            // request 10, and result 765 later triggers the error callback. With a token it
            // requests a page token, and tokenResult then calls the success callback.
            @Override
            public void jumpToLoginPage(String mCallBack) {
                //去登录页面
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        loginCallBack = GsonUtils.fromJson(mCallBack, LoginCallBack.class);
                        if (TextUtils.isEmpty(UserCenter.getInstance().getToken())) {
                            // Throttled so repeated page calls do not open several login screens.
                            if (ClickThrottle2.tryAcquire()) {
                                LoginUtils.oneLoginForResult(InternalTokenWebActivity.this,10);
                            }
                        } else {
                            viewModel.requestPcToken(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void jumpToPostDetail(String json) {
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        // The postId string is converted to a long; a missing id, bad JSON or a
                        // missing class ends in the ignored catch and nothing opens.
                        String postId = (String) JSON.parseObject(json).get("postId");
                        Class<?> postDetailClass = Class.forName("com.misaza.time.home.ui.activity.PostDetailActivity");
                        Intent intent = new Intent(InternalTokenWebActivity.this, postDetailClass);
                        intent.putExtra("postId", Long.parseLong(postId));
                        startActivity(intent);
                    } catch (Exception ignored) { }
                });
            }

            // Sets the product flags, then the button state. For example, isSellOut 1 gives 903
            // whatever the sale state; isOnSell 0 gives 10 with saleTime; isOnSell 1 gives 20, or
            // 904 at the exchange limit; other values give 904. Only the last two paths reach the
            // email-product check.
            @Override
            public void getRequestData(String textMsg) {
                //从H5传过来了数据
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        ShopDetailBean fromBean = GsonUtils.fromJson(textMsg, ShopDetailBean.class);
                        productType = fromBean.getProductType();
                        gameId = fromBean.getGameId();
                        isTrue = fromBean.getProductType() == 2;
                        if (fromBean.getIsSellOut() == 1) {
                            setButtonState(903);
                            return;
                        }
                        if (fromBean.getIsOnSell() == 0) {// 未开售
                            saleTime = fromBean.getSaleTimeStr();
                            setButtonState(10);
                            return;
                        } else if (fromBean.getIsOnSell() == 1) {
                            if (!fromBean.isExchangedLimit()) {
                                setButtonState(20);//立即兑换
                            } else {
                                setButtonState(904); //兑换达到上限
                            }
                        } else {
                            setButtonState(904); //兑换达到上限
                        }
                        // Types 4 and 5 are email products, which need a bound role instead of an
                        // address.
                        if (productType == 4 || productType == 5) {
                            isEmailProduct = true;
                        }
                    });
                } catch (Exception ignored){}
            }

            @Override
            public void saveImageToPhotosAlbum(String json) {
                super.saveImageToPhotosAlbum(json);
                ThreadUtils.runOnUiThread(() -> {
                    try{
                        DownImageBean bean = GsonUtils.fromJson(json, DownImageBean.class);
                        String filePath = bean.getFilePath();
                        if (filePath.startsWith("http")){
                            FileUtil.saveImage(filePath);
                        } else {
                            FileUtil.saveImage(filePath);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void postByH5(String json) {
                super.postByH5(json);
                // Decoding the images runs off the main thread in openH5PublishPage.
                openH5PublishPage(json);
            }

            @Override
            public void jumpInner(String json) {
                super.jumpInner(json);
                Log.i("webdebug", "jumpInner: " + GsonUtils.toJson(json));
                // Navigation happens before the callback name is stored, so a failing jump still
                // leaves the previous callback name in place.
                ThreadUtils.runOnUiThread(() -> {
                    try{
                        WebAppInnerBean webAppInnerBean = GsonUtils.fromJson(json, WebAppInnerBean.class);
                        jumHandler(webAppInnerBean);
                        mRoleCloseCallBack = webAppInnerBean.getSuccessCallback();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void jumpToAppShare() {
                super.jumpToAppShare();
                ThreadUtils.runOnUiThread(() -> {
                    if (mPostManagerDialog != null) {
                        // A content type 1 share with action type 2 is an image share whose link
                        // holds Base64 data; without a link it shows an error toast and stops. All
                        // other shares open the dialog directly.
                        if ( webShareBean != null
                                && webShareBean.getActionType() == 2
                                && webShareBean.getContentType() == 1) {
                            if (ObjectUtils.isEmpty(webShareBean.getLink())) {
                                ToastHelper.showShort(getString(R.string.str_get_share_img_error));
                                return;
                            }
                            roleShareAnimator();
                            mPostManagerDialog.show();
                        } else {
                            mPostManagerDialog.show();
                        }
                    }
                });

            }

            @Override
            public void updateShareData(String json) {
                super.updateShareData(json);
                ThreadUtils.runOnUiThread(() -> {
                    try {
                        PostManagerEntity entity = new PostManagerEntity();
                        entity.setOnlyShare(true);

                        webShareBean = GsonUtils.fromJson(json, WebShareBean.class);
                        WebShareBean webShareBean = GsonUtils.fromJson(json, WebShareBean.class);
                        PostShareBean bean = new PostShareBean();
                        // The same type pair that jumpToAppShare checks marks the share as an
                        // image share (action 2); everything else is shared as a link (action 1).
                        if (webShareBean.getContentType() == 1
                                && webShareBean.getActionType() == 2) {
                            bean.setShareAction(2);
                        } else {
                            bean.setShareAction(1);
                        }
                        MusicInfoBean beanInfo = new MusicInfoBean();
                        beanInfo.setDesc(webShareBean.getDesc());
                        beanInfo.setImgUrl(webShareBean.getImgUrl());
                        beanInfo.setLink(webShareBean.getLink());
                        beanInfo.setTitle(webShareBean.getTitle());
                        beanInfo.setContentType(webShareBean.getContentType());
                        beanInfo.setActionType(webShareBean.getActionType());
                        bean.setMusicInfoBean(beanInfo);
                        entity.setShareBean(bean);
                        mPostManagerDialog.setData(entity);
                    } catch (Exception ignored) { }
                });
            }

            @Override
            public void getLastAiHelperGameId(String json) {
                super.getLastAiHelperGameId(json);
                ThreadUtils.runOnUiThread(() -> {
                    try{
                        WebAppInnerBean webAppInnerBean = GsonUtils.fromJson(json, WebAppInnerBean.class);
                        // Caches the page's last AI helper game id; a non-numeric id throws and is
                        // only printed.
                        CacheStore.getInstance().putInt("ai_help_last_gameid",Integer.valueOf(webAppInnerBean.getGameId()));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void getTaskData(String s) {
                ThreadUtils.runOnUiThread(() -> {

                    try {
                        // The task bar takes the bottom 68 dp, so the WebView gets an equal bottom
                        // margin to stay above it.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.webView.getLayoutParams();
                        // 设置底部 margin（单位是像素）
                        layoutParams.bottomMargin = CommonUtils.dipToPx(68f);
                        binding.webView.setLayoutParams(layoutParams);

                        binding.conRoot.setBackgroundColor(Color.parseColor("#F2F7F9"));
                        binding.rlTask.setVisibility(View.VISIBLE);
                        mTaskDetailBean = GsonUtils.fromJson(s,TaskDetailBean.class);
                        if (ObjectUtils.isNotEmpty(mTaskDetailBean)){
                            // An offline task shows the paused label and returns before the author
                            // list request.
                            if (mTaskDetailBean.getIsOnline() == 0){
                                binding.tvTask.setText(R.string.str_act_pause);
                                binding.tvTask.setTextColor(Color.parseColor("#9596A3"));
                                binding.tvTask.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFF"));
                                return;
                            }
                            // Button states: 0 not started, 10 contribute, 20 my works, 30 ended;
                            // any other value keeps the layout's label.
                            switch (mTaskDetailBean.getButtonState()){
                                case 10:
                                    binding.tvTask.setText(R.string.str_contribut);
                                    binding.tvTask.setTextColor(Color.parseColor("#FFFFFF"));
                                    binding.tvTask.getDelegate().setBackgroundColor(Color.parseColor("#19172C"));
                                    binding.tvTask.getDelegate().setBackgroundPressColor(Color.parseColor("#19172C"));
                                    break;
                                case 30:
                                    binding.tvTask.setText(R.string.str_square_timer_end);
                                    binding.tvTask.setTextColor(Color.parseColor("#9596A3"));
                                    binding.tvTask.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    break;
                                case 0:
                                    binding.tvTask.setText(R.string.str_act_no_start);
                                    binding.tvTask.setTextColor(Color.parseColor("#9596A3"));
                                    binding.tvTask.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFF"));
                                    break;
                                case 20:
                                    binding.tvTask.setText(R.string.str_my_works);
                                    binding.tvTask.setTextColor(Color.parseColor("#FFFFFF"));
                                    binding.tvTask.getDelegate().setBackgroundColor(Color.parseColor("#FF8744"));
                                    binding.tvTask.getDelegate().setBackgroundPressColor(Color.parseColor("#FF8744"));
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Author platforms are stored in the task detail, and the whole object is
                        // cached so the later platform_auth event can extend it.
                        ActivityApiHelper.loadAuthorList(new ReportCallback<TimeBasicResponse<AuthorPlatformBean>>() {
                            @Override
                            public void onSuccess(TimeBasicResponse<AuthorPlatformBean> data) {
                                mTaskDetailBean.setBean(data.getData());
                                CacheStore.getInstance().putString("task_detail_bean",GsonUtils.toJson(mTaskDetailBean));
                            }

                            @Override
                            public void onFailure() {

                            }
                        });

                    } catch (Exception ignored){ }
                });

            }

            @Override
            public void appBack() {
                super.appBack();
                ThreadUtils.runOnUiThread(() -> {
                    finishPage();
                });
            }

            @Override
            public void onMetaContentReceived(String metaContent) {
                super.onMetaContentReceived(metaContent);
                Log.i("webdebug", "onMetaContentReceived: " + metaContent);
                // Only switches to landscape when the page's meta asks for it and the URL did not
                // already; nothing switches back to portrait.
                if (ObjectUtils.isNotEmpty(metaContent)){
                    if (metaContent.equals("landscape")&&!isLandScape){
                        setOrientation(true);
                    }
                }
            }

            @Override
            public void chooseAddress(String json) {
                super.chooseAddress(json);
                // An address id from the page opens the address list; without one, the new-address
                // screen opens. Both report back under request code 200.
                h5MethodCallBack = GsonUtils.fromJson(json, H5MethodCallBack.class);
                if (ObjectUtils.isNotEmpty(h5MethodCallBack)){
                    Intent intent;
                    if (ObjectUtils.isNotEmpty(h5MethodCallBack.getAddressId())){
                        intent = new Intent(InternalTokenWebActivity.this, AddressManageActivity.class);
                    } else {
                        intent = new Intent(InternalTokenWebActivity.this, ReceivAddressActivity.class);
                    }
                    intent.putExtra("is_from_h5",true);
                    intent.putExtra("use_address_id",useAddressID);
                    startActivityForResult(intent, CHOOSE_ADDRESS_REQUEST_CODE);
                }
            }
        });

        // Hands a download URL to an outside app through a VIEW intent, then closes this screen.
        binding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //调用系统或者第三方浏览器去下载
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                InternalTokenWebActivity.this.startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Any exception inside, such as a non-numeric id in Integer.valueOf, aborts the jump silently
     * through the empty catch.
     */
    private void jumHandler(WebAppInnerBean webAppInnerBean){
        try {
            // Pages not in JUMP_PAGES are ignored, so the page can only open the listed native
            // screens.
            if (!JUMP_PAGES.contains(webAppInnerBean.getPage())) {
                return;
            }

            Intent intent = new Intent();
            // The page string is used as the class name of the component, so it must be a full
            // class name inside this app's package.
            intent.setComponent(new ComponentName(this,webAppInnerBean.getPage()));
            switch (webAppInnerBean.getPage()) {
                case "com.misaza.time.MainActivity"://跳转首页
                    // For the main screen, the bottom tab, game, forum and open flag are passed;
                    // the optional numeric strings are sent only when they are non-empty.
                    intent.putExtra("bottomP",webAppInnerBean.getBottomPosition());
                    if (!TextUtils.isEmpty(webAppInnerBean.getGameId())){
                        intent.putExtra("gameId",Integer.valueOf(webAppInnerBean.getGameId()));
                    }
                    if (!TextUtils.isEmpty(webAppInnerBean.getForumPosition())){
                        intent.putExtra("forumId",Integer.valueOf(webAppInnerBean.getForumPosition()));
                    }
                    if (!TextUtils.isEmpty(webAppInnerBean.getOpenSign())){
                        intent.putExtra("openSign",Integer.valueOf(webAppInnerBean.getOpenSign()));
                    }
                    intent.putExtra("from","h5");
                    break;
                case "com.misaza.time.home.ui.activity.HomeDiscusAreaActivity"://跳转主题详情
                    intent.putExtra("topicId", webAppInnerBean.getTopicId());
                    break;
                case "com.misaza.time.home.ui.activity.PostDetailActivity"://视频\图片\文字
                    intent.putExtra("postId",webAppInnerBean.getPostId());

                    intent.putExtra("fromAiRef",webAppInnerBean.getFromAiRef());
                    intent.putExtra("aiRefChatRecordId",webAppInnerBean.getAiRefChatRecordId());
                    intent.putExtra("aiRefSourceTitle",webAppInnerBean.getAiRefSourceTitle());
                    break;
                // A product id reopens this activity in shop mode; otherwise the url is passed on,
                // in AI mode when toAI is "1".
                case "com.misaza.time.common.webactivity.InternalTokenWebActivity"://跳转H5
                    try {
                        if (!TextUtils.isEmpty(webAppInnerBean.getProductId())) {
                            intent.putExtra("from","shop");
                            intent.putExtra("productId",Integer.valueOf(webAppInnerBean.getProductId()));
                        } else {
                            if ("1".equals(webAppInnerBean.getToAI())){
                                intent.putExtra("from","ai");
                            }
                            intent.putExtra("url",ObjectUtils.isNotEmpty(webAppInnerBean.getUrl()) ? webAppInnerBean.getUrl() : "");
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case "com.misaza.time.home.ui.activity.HappeningActivity"://跳转近况
                    try {
                        intent.putExtra("gameId",Integer.parseInt(webAppInnerBean.getGameId()));
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case "com.misaza.time.usergrowing.ui.activity.MedalOverviewActivity"://跳转勋章墙
                        intent.putExtra("userHeader",CacheStore.getInstance().getString("SET_HEAD_URL"));
                        intent.putExtra("userName",UserCenter.getInstance().getLoginResponse().getUserName());
                        intent.putExtra("userSignature",UserCenter.getInstance().getLoginResponse().getSignature());
                        intent.putExtra("requestType",1);
                    break;
                case "com.misaza.time.usergrowing.ui.activity.MyDressActivity"://跳转装扮
                    try {
                        intent.putExtra("scene", Integer.parseInt(webAppInnerBean.getScene()));
                        intent.putExtra("type", Integer.parseInt(webAppInnerBean.getType()));
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
            // The user id comes from the page first, then the logged-in user, else "", and is
            // added for every target.
            String userId = "";
            if (ObjectUtils.isNotEmpty(webAppInnerBean.getUserId())){
                userId = webAppInnerBean.getUserId();
            } else if (UserCenter.getInstance().getUserId() != null){
                userId = UserCenter.getInstance().getUserId();
            }
            intent.putExtra("userId", userId);
            // The role manager is started for a result, so its code 666 calls mRoleCloseCallBack.
            if (webAppInnerBean.getPage().equals("com.misaza.time.profile.ui.activity.RoleManageActivity")){
                startActivityForResult(intent,10);
            } else {
                startActivity(intent);
            }
        }catch (Exception e){
        }
    }

    private void openH5PublishPage(String jsonData) {
        // The Base64 images are decoded on a plain thread; the intent is then built on the UI
        // thread, and only if this screen is still alive.
        new Thread(() -> {
            try {
                WebAppInnerBean publishInfo = GsonUtils.fromJson(jsonData, WebAppInnerBean.class);
                if (publishInfo == null) {
                    return;
                }
                String publishImages = buildH5PublishImageContent(publishInfo.getImages());
                ThreadUtils.runOnUiThread(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        Intent intent = new Intent(InternalTokenWebActivity.this, PublishActivity.class);
                        intent.putExtra("is_publish_type", "publish_type_action");
                        intent.putExtra("type", "web");
                        intent.putExtra("h5PublishGameId", publishInfo.getGameId());
                        intent.putExtra("h5PublishForum", publishInfo.getForum());
                        intent.putExtra("h5PublishTopic", publishInfo.getTopic());
                        intent.putExtra("h5PublishContent", publishInfo.getContent());
                        intent.putExtra("h5PublishImageContent", publishImages);
                        intent.putExtra("h5PublishTrackId", publishInfo.getTrackid());
                        // Marks the jump so a later "h5_go_back" event can move the WebView back.
                        isFiveYearJump = true;
                        startActivity(intent);
                    }
                });
            } catch (Exception e) {
                Log.e("InternalTokenWeb", "Unable to open H5 publish page", e);
            }
        }).start();
    }

    /**
     * Injects a script that reads the named meta tag and passes its content to the "moyu" bridge;
     * if the tag is missing, no callback is made.
     */
    private void getMetaContent(String metaName) {
        // 使用 JavaScript 来获取 <meta> 标签的 content 属性
        String javascriptCode =
                "javascript:(function() {" +"var metaTag = document.querySelector('meta[name=\"" + metaName + "\"]');" +
                        "if (metaTag) {" +
                        "   var metaContent = metaTag.getAttribute('content');" +
                        "   window.moyu.onMetaContentReceived(metaContent);" +
                        "}" +
                        "})();";
        // 执行 JavaScript 代码
        binding.webView.evaluateJavascript(javascriptCode,
                result -> {
                });
    }

    /**
     * 解析文件选择结果，支持多选
     */
    @Nullable
    private Uri[] parseFileChooserResult(int resultCode, @Nullable Intent data) {
        // A cancelled chooser or missing data gives null, which tells the WebView that no file was
        // chosen.
        if (resultCode != RESULT_OK || data == null) {
            return null;
        }
        ClipData clipData = data.getClipData();
        // Multiple selections arrive in ClipData; items without a URI fall back to their intent's
        // data. If none is usable, the single-result parser is used.
        if (clipData != null) {
            List<Uri> uris = new ArrayList<>(clipData.getItemCount());
            for (int i = 0; i < clipData.getItemCount(); i++) {
                ClipData.Item item = clipData.getItemAt(i);
                Uri uri = item.getUri();
                if (uri == null && item.getIntent() != null) {
                    uri = item.getIntent().getData();
                }
                if (uri != null) {
                    uris.add(uri);
                }
            }
            if (!uris.isEmpty()) {
                return uris.toArray(new Uri[0]);
            }
        }
        return WebChromeClient.FileChooserParams.parseResult(resultCode, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first offered to the share SDK, whatever its request code.
        ShareCore.getInstance().onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == mUploadMessage)
                return;
            // Cleared right after delivery, since each chooser callback may only be answered once.
            mUploadMessage.onReceiveValue(parseFileChooserResult(resultCode, data));
            mUploadMessage = null;
        } else if (requestCode == CHOOSE_ADDRESS_REQUEST_CODE
                && resultCode == 200) {
            if (ObjectUtils.isNotEmpty(h5MethodCallBack)){
                useAddressID = data.getLongExtra("use_address_id", 0);
                String h5_address_information = data.getStringExtra("h5_address_information");
                binding.webView.evaluateJavascript(
                        "javascript:" + h5MethodCallBack.getSuccessCallBack() + "(" + h5_address_information + ")",
                        value -> {
                            //此处为 js 返回的值
                        });
            }
        } else if (requestCode == 10
                && resultCode == 11) {
            if (viewModel != null){
                viewModel.loadDefaultAddress();
            }
        } else if (requestCode == 10
                && resultCode == 12) {
            if (ObjectUtils.isNotEmpty(data)) {
                shopUseAddressID = data.getLongExtra("use_address_id", 0);
                if (shopUseAddressID != 0) {
                    AddressInformationBean addressInformationBean = new AddressInformationBean();
                    addressInformationBean.setReceiverName(data.getStringExtra("name"));
                    addressInformationBean.setReceiverMobile(data.getStringExtra("phone"));
                    addressInformationBean.setReceiverAddress(data.getStringExtra("address"));
                    if (viewModel != null){
                        viewModel.events.addressResult.setValue(addressInformationBean);
                    }
                } else {
                    if (viewModel != null){
                        viewModel.loadDefaultAddress();
                    }
                }
            }
        }  else if (requestCode == 10
                && resultCode == 666) {
            // Role management closed with 666: calls the page's stored close callback with no
            // arguments.
            if (ObjectUtils.isNotEmpty(mRoleCloseCallBack)){
                binding.webView.evaluateJavascript(
                        "javascript:" + mRoleCloseCallBack + "()",
                        value -> {
                            //此处为 js 返回的值
                        });
            }
        } else if (requestCode == 10
                && resultCode == 765) {
            // Login returned 765: the page's error callback runs only if the user is still logged
            // out.
            if (ObjectUtils.isNotEmpty(loginCallBack) &&
                    ObjectUtils.isEmpty(UserCenter.getInstance().getToken()) &&
                    ObjectUtils.isEmpty(UserCenter.getInstance().getLoginResponse().getUserName())){
                binding.webView.evaluateJavascript(
                        "javascript:" + loginCallBack.getErrorCallBack() + "()",
                        value -> { });
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishPage();
    }

    @Override
    protected void onDestroy() {
        // The instanceof check also skips the WebView teardown when binding is null.
        super.onDestroy();
        if (binding instanceof ActivitySheetMusicBinding){
            binding.webView.onDestroy();
        }
    }

    /**
     * 是否横屏
     */
    private void setOrientation(boolean isLand){
        // Runs on the UI thread so callers can use it from any thread. Landscape makes the window
        // fullscreen, hides the divider and gives the back button a 20 dp top margin.
        ThreadUtils.runOnUiThread(() -> {
            if (isLand){
                // 获取LayoutParams对象并设置topMargin
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
                layoutParams.topMargin = SizeUtils.dp2px(20);
                // 设置全屏标志
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.viewTopDivider.setVisibility(View.GONE);
            } else {
                int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                // One device model is excluded; otherwise the platform navigation-bar height is
                // used when a navigation bar or cutout is present.
                if (!Build.MODEL.equals("Redmi Note 7")
                        && resourceId > 0
                        && CommonUtils.hasNavigationBarOrCutout(this.getWindowManager())) {
                    int navigationBarHeight = getResources()
                            .getDimensionPixelSize(resourceId);
                    ViewGroup.LayoutParams blackParams = binding.viewTopDivider.getLayoutParams();
                    // The divider takes the navigation-bar height, and the WebView, exchange bar
                    // and task bar are constrained above R.id.view.
                    if (navigationBarHeight != 0) {
                        //如果获取了底部虚拟导航栏高度则 用这个值来为黑色区域赋值
                        blackParams.height = navigationBarHeight;

                        binding.viewTopDivider.setLayoutParams(blackParams);

                        ConstraintLayout.LayoutParams webParams = (ConstraintLayout.LayoutParams) binding.webView.getLayoutParams();
                        ConstraintLayout.LayoutParams conExchangeParams = (ConstraintLayout.LayoutParams) binding.conExchange.getLayoutParams();
                        ConstraintLayout.LayoutParams rlTaskParams = (ConstraintLayout.LayoutParams) binding.rlTask.getLayoutParams();
                        webParams.bottomToTop = R.id.view;
                        conExchangeParams.bottomToTop = R.id.view;
                        rlTaskParams.bottomToTop = R.id.view;
                    }

                }
            }
        });
    }

    /**
     * 角色二维码分享
     */
    private void roleShareAnimator(){
        // The shadow is turned off and the blur appears 100 ms later. The Base64 link is decoded
        // to the bitmap that is shown and handed to the share dialog, and the image slides up over
        // 500 ms.
        mBuilder.hasShadowBg(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivBlur.setVisibility(View.VISIBLE);
            }
        }, 100);
        byte[] bytes = Base64.decode(webShareBean.getLink(), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        binding.ivRoleScale.setImageBitmap(bitmap);
        mPostManagerDialog.shareBitmap = bitmap;
        TranslateAnimation translateAnimationLeftClose = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimationLeftClose.setDuration(500);
        binding.ivRoleScale.setVisibility(View.VISIBLE);
        binding.ivRoleScale.startAnimation(translateAnimationLeftClose);
    }

    @Override
    public ShopDetailViewModel initViewModel() {
        // Uses the shared user-growing factory so ShopDetailViewModel gets its dependencies.
        return ViewModelProviders.of(this, UserGrowingViewModelFactory.getInstance(this.getApplication())).get(ShopDetailViewModel.class);
    }

    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
