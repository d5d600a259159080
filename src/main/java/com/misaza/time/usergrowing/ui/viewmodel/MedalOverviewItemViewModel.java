/*
 * Backs one tile of the medal overview grid. The constructor picks a Context and applies the
 * medal's status to the observable text, colors and overlay icon. The icon command loads the medal
 * image through Glide, and a click hands the medal to the parent view model.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.entity.UserMedalBean;

import unnamed.GlideImageLoader;
import unnamed.BindingCommand;

public class MedalOverviewItemViewModel extends ItemViewModel<MedalOverviewViewModel> {

    /**
     * Status codes compared against UserMedalBean.getStatus(); any other value shows the status
     * layout but sets only the name.
     */
    public static final int STATUS_OWNED = 0;
    public static final int STATUS_UNCLAIMED = 1;
    public static final int STATUS_LOCKED = -1;

    /**
     * 状态文案布局外层是否显示
     */
    public ObservableBoolean statusVisible = new ObservableBoolean();
    public ObservableField<SpannableStringBuilder> statusText = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> bgColor = new ObservableField<>();
    public ObservableField<Drawable> icon = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(() -> onMedalClick());

    public BindingCommand<RoundedImageView> iconCommand = new BindingCommand<>(RoundedImageView -> {
        loadIcon(RoundedImageView);
    });

    public UserMedalBean medal;

    /**
     * The current activity when one exists, else the application; used for the colors and the lock
     * drawable.
     */
    public Context context;

    public MedalOverviewItemViewModel(@NonNull MedalOverviewViewModel viewModel, UserMedalBean medal) {
        super(viewModel);
        this.medal = medal;
        context = AppManager.getAppManager().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        applyStatus(medal);
    }

    /**
     * 根据勋章状态改变界面
     */
    private void applyStatus(UserMedalBean medal) {
        // Owned medals hide the status layout and get only their name, so icon, statusText and the
        // colors keep their defaults.
        statusVisible.set(medal.getStatus() != STATUS_OWNED);
        // Unclaimed clears the overlay icon and uses the highlight text color on the card
        // background; locked shows the lock overlay with gray text and background.
        if (medal.getStatus() == STATUS_UNCLAIMED) {
            icon.set(null);
            statusText.set(new SpannableStringBuilder(BaseApplication.getInstance().getString(R.string.str_unclaimed)));
            textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.btn_h_bg, null));
            bgColor.set(ResourcesCompat.getColor(context.getResources(), R.color.card_bg, null));
        } else if (medal.getStatus() == STATUS_LOCKED) {
            icon.set(AppCompatResources.getDrawable(context, R.drawable.medal_lock));
            SpannableStringBuilder builder = new SpannableStringBuilder(BaseApplication.getInstance().getString(R.string.str_unown));
            statusText.set(builder);
            textColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray06, null));
            bgColor.set(ResourcesCompat.getColor(context.getResources(), R.color.gray03, null));
        }
        name.set(medal.getName());
    }

    /**
     * 点击勋章
     */
    private void onMedalClick() {
        // Selection is handled by the parent; this item keeps no selected state of its own.
        viewModel.postSelectedMedal(medal);
    }

    private void loadIcon(RoundedImageView imageView) {
        // Uses the image view's own context rather than the context field used for resource
        // lookups.
        GlideImageLoader.getInstance().loadImageNoRounding(imageView.getContext(), medal.getIconUrl(), imageView);
    }

}
