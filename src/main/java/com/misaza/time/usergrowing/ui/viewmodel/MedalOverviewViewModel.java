/*
 * Backs the medal overview page for one user: bindUser fills the header fields, decides whether
 * the page shows the logged-in user's own medals, then loads the medal details. The response fills
 * a bound item list and a styled owned/total count; on another user's page only medals with status
 * 0 are listed. claimMedal posts a claim and, on success, reloads the details and announces the
 * claimed medal on the event bus. The isSelf flag set in bindUser controls both the request
 * argument and what is shown, so bindUser must run before any load.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.app.Application;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.basiclib.bus.event.SingleLiveEvent;
import com.misaza.basiclib.http.ResponseThrowable;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.usergrowing.data.http.UserGrowingRepository;
import com.misaza.time.usergrowing.entity.UserMedalBean;
import com.misaza.time.usergrowing.entity.UserMedalEntity;
import com.misaza.time.usergrowing.ui.activity.MedalManageActivity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ToastHelper;
import unnamed.GlideImageLoader;
import unnamed.EventBus;
import unnamed.RxTransformers;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;

public class MedalOverviewViewModel extends BaseViewModel<UserGrowingRepository> {
    /**
     * Set only in bindUser; it is false until then, so a load before bindUser treats the page as
     * another user's.
     */
    private boolean isSelf;
    //关闭页面
    public BindingCommand closeCommand = new BindingCommand(() -> finish());
    // 31: item binding variable id
    public ItemBinding<MedalOverviewItemViewModel> itemBinding = ItemBinding.of(31, R.layout.item_medal_overview);
    public ObservableList<MedalOverviewItemViewModel> items = new ObservableArrayList<>();
    public ObservableBoolean hasMedals = new ObservableBoolean();
    /**
     * Kept for avatarCommand, which loads it when the avatar view is bound.
     */
    private String headUrl;
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableBoolean hasSignature = new ObservableBoolean();
    public ObservableField<SpannableString> ownCountText = new ObservableField<>();
    public OverviewEvents events = new OverviewEvents();
    public List<UserMedalBean> medals = new ArrayList<>();
    public ObservableField<String> title = new ObservableField<>();
    public MedalOverviewViewModel(@NonNull Application application, UserGrowingRepository model) {
        super(application, model);
    }

    public class OverviewEvents {
        public SingleLiveEvent<UserMedalBean> selectedMedalEvent = new SingleLiveEvent<>();
    }

    public BindingCommand<RoundedImageView> avatarCommand = new BindingCommand<>(new BindingConsumer<RoundedImageView>() {
        @Override
        public void call(RoundedImageView avatarView) {
            // Loads headUrl into the bound view, with the default avatar drawable as the
            // placeholder.
            GlideImageLoader.getInstance().loadImageWithPlaceholderOnly(getApplication(), headUrl, avatarView, R.drawable.avatar_image_default);
        }
    });
    //勋章管理
    public BindingCommand manageCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            startActivity(MedalManageActivity.class);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_medal_management_click",null);
        }
    });

    public void claimMedal(UserMedalBean medal) {
        model.claimMedal(medal.getMedalId(),null)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(response -> onClaimResult(medal,response),
                        throwable -> {
                            if (throwable instanceof ResponseThrowable) {
                                ToastHelper.showShort(((ResponseThrowable) throwable).message);
                            }
                        });
    }

    /**
     * On success, logs an event whose name embeds the medal id, reloads details using the
     * logged-in user's id, and sends the medal to profile listeners. Failure responses are
     * ignored.
     */
    private void onClaimResult(UserMedalBean medal, TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            AnalyticsTracker.onEvent(BaseApplication.getInstance(),"moyu_medal_introduce_x" + medal.getMedalId() + "_show",null);
            loadMedalDetail(UserCenter.getInstance().getLoginResponse().getUserId());
            EventBus.getDefault().send(medal,"profile_wear_new_medal");
        }
    }

    private void bindMedalEntity(UserMedalEntity obj) {
        items.clear();
        if (obj.getMedalList() != null) {
            medals.addAll(obj.getMedalList());
        }
        // hasMedals is true only on the user's own page with at least one owned medal; every other
        // user's page gets false.
        hasMedals.set(!isSelf || obj.getOwnCount() == 0?false:true);
        String countStr = String.valueOf(obj.getOwnCount());
        // With ownCount 3 and sum 20 the text is 3/20; the green colour and the 24sp size cover
        // only the 3, from char 0 to countStr.length().
        SpannableString tempSpannable = new SpannableString(countStr + "/" + obj.getSum());
        tempSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.multicolor_green)),0,countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tempSpannable.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(24.0F)),0,countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ownCountText.set(tempSpannable);
        // A null medal list leaves items empty while the count text is still set.
        if (obj.getMedalList() != null) {
            for (UserMedalBean medal: obj.getMedalList()) {
                // On another user's page, medals whose status is not 0 are skipped; the own page
                // lists all of them.
                if (!isSelf && medal.getStatus() != 0) {
                    continue;
                }
                MedalOverviewItemViewModel itemViewModel = new MedalOverviewItemViewModel(this,medal);
                items.add(itemViewModel);
            }
        }
    }

    private void onMedalDetailLoaded(TimeBasicResponse response) throws Exception {
        if (response.isSuccess()) {
            bindMedalEntity((UserMedalEntity) response.getData());
        }
    }


    public void loadMedalDetail(String userId) {
        try {
            // The own page sends null as the user id; otherwise the id is parsed, and a null or
            // non-numeric id throws NumberFormatException, which is caught below so no request is
            // made.
            model.getUserMedalDetail( isSelf?null:Long.parseLong(userId))
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.defaultErrorTransformer())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(response -> onMedalDetailLoaded(response),
                            throwable -> {
                                if (throwable instanceof ResponseThrowable) {
                                    ToastHelper.showShort(((ResponseThrowable) throwable).message);
                                }
                            });
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void bindUser(String userId, String userName, String headUrl, String signature, int jumpType) {
        this.headUrl = headUrl;
        // isSelf needs the logged-in id to equal userId and jumpType to be 1, and a null logged-in
        // id gives false. For example, the user's own id with jumpType 2 is treated as another
        // user's page.
        this.isSelf = UserCenter.getInstance().getLoginResponse().getUserId()==null? false:UserCenter.getInstance().getLoginResponse().getUserId().equals(userId) && jumpType == 1;
        this.userName.set(userName);
        this.signature.set(signature);
        // An empty string counts as having no signature.
        this.hasSignature.set(signature != null && !signature.isEmpty());
        this.title.set(BaseApplication.getInstance().getString(R.string.str_medal_overview));
        loadMedalDetail(userId);
    }

    /**
     * Emits the bean once to the observer of selectedMedalEvent.
     */
    public void postSelectedMedal(UserMedalBean medalBean) {
        events.selectedMedalEvent.setValue(medalBean);
    }
}
