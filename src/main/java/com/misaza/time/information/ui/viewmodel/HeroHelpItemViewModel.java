/*
 * Item model for one notice row whose cdk field may hold up to three codes joined by commas. The
 * constructor splits that field once into cdkParts and sets a text and a visibility value for each
 * of the three slots. Each copy command puts its slot's part on the system clipboard and shows a
 * toast. The jump and detail commands pass this row's current index to the parent list model, and
 * detail first stores the notice id in the parent's deleteId so that it is set when requestDelete
 * runs. The three blank commands do nothing when invoked.
 */
package com.misaza.time.information.ui.viewmodel;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.ItemViewModel;
import com.misaza.time.R;
import com.misaza.time.information.entity.NoticeVosBean;

import java.util.Objects;

import unnamed.Action;
import unnamed.AppContextHolder;
import unnamed.BindingCommand;
import unnamed.ToastHelper;

public class HeroHelpItemViewModel extends ItemViewModel<HeroHelpViewModel> {
    public ObservableField<NoticeVosBean> noticeBean = new ObservableField<>();
    /**
     * Hidden when the notice title is null or empty.
     */
    public ObservableInt titleVisibility = new ObservableInt();

    /**
     * Shows or hides the whole code block, and is set by the same test that decides whether
     * cdkParts is built.
     */
    public ObservableInt cdkVisibility = new ObservableInt();
    public ObservableInt cdkOneVisibility = new ObservableInt();
    public ObservableField<String> cdkOneText = new ObservableField<>();
    public ObservableInt cdkTwoVisibility = new ObservableInt();
    public ObservableField<String> cdkTwoText = new ObservableField<>();
    public ObservableInt cdkThreeVisibility = new ObservableInt();
    public ObservableField<String> cdkThreeText = new ObservableField<>();

    public BindingCommand jumpCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // A null bean throws here with a clear error rather than later on the method call.
            NoticeVosBean bean = noticeBean.get();
            Objects.requireNonNull(bean);
            // Rows without jump text ignore the tap, so only rows that have somewhere to go reach
            // onItemClick.
            if (bean.getJumpText() != null) {
                viewModel.onItemClick(viewModel.indexOfItem(HeroHelpItemViewModel.this));
            }
        }
    });
    public BindingCommand detailCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // deleteId is written before requestDelete, because requestDelete receives only a
            // position.
            viewModel.deleteId = noticeBean.get().getId();
            viewModel.requestDelete(viewModel.indexOfItem(HeroHelpItemViewModel.this));
        }
    });
    public BindingCommand copyCdkOneCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            // Reads the array built in the constructor; index 0 exists whenever cdk was non-empty.
            cmb.setText(cdkParts[0]);
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.copy_success));
        }
    });
    public BindingCommand copyCdkTwoCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            // Index 1 exists only when the code string split into at least two parts, which is
            // also the condition that makes slot two visible.
            cmb.setText(cdkParts[1]);
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.copy_success));
        }
    });
    public BindingCommand copyCdkThreeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            ClipboardManager cmb = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            // Index 2 exists only when there are three or more parts; slot three is made visible
            // only when there are exactly three.
            cmb.setText(cdkParts[2]);
            ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.copy_success));
        }
    });

    public BindingCommand blankCommandOne = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });
    public BindingCommand blankCommandTwo = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });
    public BindingCommand blankCommandThree = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });

    /**
     * Assigned only in the constructor, and only when cdk is non-null and non-empty; the copy
     * commands index into it by slot.
     */
    private String[] cdkParts;

    public HeroHelpItemViewModel(@NonNull HeroHelpViewModel viewModel, NoticeVosBean bean) {
        super(viewModel);
        noticeBean.set(bean);
        titleVisibility.set(bean.getNoticeTitle() == null || bean.getNoticeTitle().equals("") ? View.GONE : View.VISIBLE);

        cdkVisibility.set(bean.getCdk() == null || bean.getCdk().equals("") ? View.GONE : View.VISIBLE);

        if (bean.getCdk() != null && !bean.getCdk().equals("")) {
            // String.split drops trailing empty strings, so "A1,B2" gives two parts that fill
            // slots one and two, while "A1,," gives a single part.
            cdkParts = bean.getCdk().split(",");
            if (cdkParts.length == 1) {
                cdkOneText.set(cdkParts[0]);
            } else if (cdkParts.length == 2) {
                cdkOneText.set(cdkParts[0]);
                cdkTwoText.set(cdkParts[1]);
            } else if (cdkParts.length == 3) {
                cdkOneText.set(cdkParts[0]);
                cdkTwoText.set(cdkParts[1]);
                cdkThreeText.set(cdkParts[2]);
            }

            // The parts count drives visibility: 1 part shows slot one, 2 parts show slots one and
            // two, and 3 parts show all three.
            cdkOneVisibility.set(cdkParts.length >= 1 ? View.VISIBLE : View.GONE);
            cdkTwoVisibility.set(cdkParts.length >= 2 ? View.VISIBLE : View.GONE);
            cdkThreeVisibility.set(cdkParts.length == 3 ? View.VISIBLE : View.GONE);
        }
    }

}
