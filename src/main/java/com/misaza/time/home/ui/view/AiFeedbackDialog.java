/*
 * Shows a bottom popup in which the user picks one feedback reason and submits its code. onCreate
 * fills the source line, then builds one tappable row per usable entry of the cached
 * "ai_feed_back" list, and wires the close and submit buttons. Tapping a row selects it and
 * enables submit. Submitting hands the selected code to the listener and sets a submitting flag
 * that blocks reselection and repeat submits; the caller can clear it through setSubmitting.
 */
package com.misaza.time.home.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.userlogin.entity.AiFeedBackBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import unnamed.CacheStore;

@SuppressLint("ViewConstructor")
public class AiFeedbackDialog extends BottomPopupView {

  private final Activity context;
  private final String sourceTitle;
  private final OnSubmitListener submitListener;

  private TextView selectedView;
  private TextView submitView;
  /**
   * Stays null until a reason is tapped, and while null the submit click is ignored.
   */
  private Integer selectedCode;
  private boolean submitting;

  public AiFeedbackDialog(@NonNull Activity context, String sourceTitle, OnSubmitListener submitListener) {
    super(context);
    this.context = context;
    this.sourceTitle = sourceTitle;
    this.submitListener = submitListener;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_ai_feedback;
  }

  @Override
  protected void onCreate() {
    super.onCreate();

    LinearLayout reasonLayout = findViewById(R.id.ll_feedback_reasons);
    submitView = findViewById(R.id.tv_submit_feedback);
    TextView sourceView = findViewById(R.id.tv_feedback_source);

    // A null or empty title is shown as an empty string inside the formatted source text.
    String source = TextUtils.isEmpty(sourceTitle) ? "" : sourceTitle;
    sourceView.setText(context.getString(R.string.ai_feedback_source, source));
    findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

    List<AiFeedBackBean> beans = CacheStore.getList(BaseApplication.getInstance(),"ai_feed_back",  AiFeedBackBean.class);
    LayoutInflater inflater = LayoutInflater.from(context);
    for (int i = 0; i < beans.size(); i++) {
      AiFeedBackBean bean = beans.get(i);
      // Null entries and entries without a type get no row.
      if (bean == null || bean.getType() == null) {
        continue;
      }

      TextView reasonView = (TextView) inflater.inflate(R.layout.item_ai_feedback_reason, reasonLayout, false);
      reasonView.setText(bean.getType());
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) reasonView.getLayoutParams();
      // The check uses the cached-list index, not the count of rows added. A skipped final entry
      // therefore leaves a bottom margin on the last visible row.
      if (i < beans.size() - 1) {
        params.bottomMargin = CommonUtils.dipToPx(12.0F);
      }
      reasonView.setLayoutParams(params);
      reasonView.setOnClickListener(v -> onReasonSelected(reasonView, bean, v));
      reasonLayout.addView(reasonView);
    }

    submitView.setOnClickListener(v -> {
      Integer code = selectedCode;
      // Ignored until a reason is chosen, and again while a submit is in flight.
      if (code == null || submitting) {
        return;
      }
      setSubmitting(true);
      if (submitListener != null) {
        submitListener.submit(code);
      } else {
        setSubmitting(false);
      }
    });
  }

  /**
   * Keeps a single selection by deselecting the previous row. It does nothing while submitting, so
   * the code that was sent cannot change.
   */
  private void onReasonSelected(TextView reasonView, AiFeedBackBean bean, View v) {
    if (submitting) {
      return;
    }
    if (selectedView != null) {
      selectedView.setSelected(false);
    }
    selectedView = reasonView;
    selectedView.setSelected(true);
    selectedCode = bean.getCode();
    submitView.setAlpha(1f);
    submitView.setEnabled(true);
  }

  /**
   * Submit ends up enabled only when no submit is in flight and a reason is selected. The null
   * check lets this be called before onCreate has found the button.
   */
  public void setSubmitting(boolean submitting) {
    this.submitting = submitting;
    if (submitView != null) {
      submitView.setEnabled(!submitting && selectedCode != null);
    }
  }

  public interface OnSubmitListener {
    void submit(int code);
  }
}
