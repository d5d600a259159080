/*
 * Item model for one activity notice row: it holds the notice bean, hides the description when it
 * is empty or null, and forwards taps to the parent list model using this row's current index
 * there. The image command sizes the bound view from the screen width before loading, or hides the
 * view when the bean has no image URL. The bulletin command writes the notice's bulletin id into
 * the parent's channelName before calling requestDelete, so that field holds this row's id when
 * the delete starts.
 */
package com.misaza.time.information.ui.viewmodel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.information.entity.ActionListBean;

import java.util.Objects;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;

/**
 * 游戏活动消息
 */
public class ActionNotifyItemViewModel extends ItemViewModel<ActionNotifyViewModel> {

    public ObservableField<ActionListBean> actionBean = new ObservableField<>();
    public ObservableInt descriptionVisibility = new ObservableInt();
    public BindingCommand clickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // The position is looked up at tap time, not stored at construction.
            viewModel.onItemClick(viewModel.indexOfItem(ActionNotifyItemViewModel.this));
        }
    });
    public BindingCommand bulletinCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

            // channelName is written first because requestDelete is given only a position, not the
            // id.
            viewModel.channelName = actionBean.get().getUserNoticeAccountBulletinId();
            viewModel.requestDelete(viewModel.indexOfItem(ActionNotifyItemViewModel.this));
        }
    });

    public BindingCommand<ImageView> imageLoadCommand = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {
            ActionListBean actionListBean = actionBean.get();
            // A null URL and an empty one are both treated as no image, which collapses the view.
            if (actionListBean.getImg() != null && !actionListBean.getImg().equals("")) {
                // The width is the screen width less 40dp, and the height is the width divided by
                // 1.7777778 with the int cast truncating; for example, a computed width of 1000px
                // gives a height of 562.
                int width = CommonUtils.getScreenWidth() - CommonUtils.dipToPx(40);
                int height = (int) (width / 1.7777778f);
                // The layout params are changed in place and set back, so the view is measured at
                // the computed size before the image arrives.
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                imageView.setLayoutParams(layoutParams);
                imageView.setVisibility(View.VISIBLE);

                // A fixed query string is appended to the image URL, and the loader is given
                // height before width; the two drawables cover a failed load and a pending one.
                GlideImageLoader.getInstance().loadResizedImage(BaseApplication.getInstance(), actionListBean.getImg()+"?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg", imageView,false, R.drawable.error_hor,R.drawable.image_default_hor,height,width);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    });


    public ActionNotifyItemViewModel(@NonNull ActionNotifyViewModel viewModel, ActionListBean bean) {
        super(viewModel);

        actionBean.set(bean);

        // Objects.equals keeps the empty check from throwing when the description is null, though
        // the null case is what hides it.
        descriptionVisibility.set(Objects.equals(bean.getDescription(), "") || bean.getDescription() == null ? View.GONE : View.VISIBLE);
    }

}
