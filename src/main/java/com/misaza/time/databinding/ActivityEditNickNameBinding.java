/*
 * Holds the typed views of the nickname-editing layout and one bindable EditNickNameViewModel. It
 * offers bind and inflate helpers that resolve R.layout.activity_edit_nick_name through
 * ViewDataBinding. A subclass passes the views to the constructor and implements setViewModel;
 * callers inflate or bind first and then set the view model.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.userlogin.ui.viewmodel.EditNickNameViewModel;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView editNickNameHint;

    @NonNull
    public final ImageView editNickNamePoint;

    @NonNull
    public final ImageView editNickNamePoint2;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final TextView freeEditNickNameNum;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final TextView nickNameLength;

    @NonNull
    public final TextView nickNameSum;

    @NonNull
    public final TextView tollEditNickNameNum;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Returned by getViewModel; only the subclass's setViewModel can assign it.
     */
    @Bindable
    protected EditNickNameViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the field of the same name; _localFieldCount tells
     * ViewDataBinding how many observables the subclass may register.
     */
    protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView editNickNameHint,
        ImageView editNickNamePoint,
        ImageView editNickNamePoint2,
        AppCompatEditText editText,
        TextView freeEditNickNameNum,
        ImageButton ivBack,
        TextView nickNameLength,
        TextView nickNameSum,
        TextView tollEditNickNameNum,
        TextView tvSave,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editNickNameHint = editNickNameHint;
        this.editNickNamePoint = editNickNamePoint;
        this.editNickNamePoint2 = editNickNamePoint2;
        this.editText = editText;
        this.freeEditNickNameNum = freeEditNickNameNum;
        this.ivBack = ivBack;
        this.nickNameLength = nickNameLength;
        this.nickNameSum = nickNameSum;
        this.tollEditNickNameNum = tollEditNickNameNum;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so the subclass decides how the value is stored and whether a rebind is requested.
     */
    public abstract void setViewModel(@Nullable EditNickNameViewModel viewModel);

    /**
     * Null until setViewModel has stored a value.
     */
    @Nullable
    public EditNickNameViewModel getViewModel() {
      return mViewModel;
    }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one was set.
   */
  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_edit_nick_name; the cast depends on that
   * layout id resolving to this binding type.
   */
  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditNickNameBinding)ViewDataBinding.<ActivityEditNickNameBinding>bind(component, view, R.layout.activity_edit_nick_name);
  }

  /**
   * Inflates without a parent view, so no parent layout parameters are applied to the root.
   */
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; either way the binding returned
   * covers the inflated layout.
   */
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The public overload that takes a parent ends here with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }
}
