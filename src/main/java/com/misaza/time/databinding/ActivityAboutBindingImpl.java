/*
 * Concrete binding for activity_about that keeps the views in sync with an AboutViewModel.
 * setViewModel and the version ObservableField listener both set bits in dirtyFlags and schedule a
 * rebind. executeBindings then snapshots and clears those bits under the object lock. It rereads
 * only the parts whose masks match: the version text, the four click commands, and the fixed text
 * styles. A full rebind, requested by invalidateAll from the constructor, has a bit that every
 * mask includes, so the first pass applies everything.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.AboutViewModel;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdMap;
  // Bit 0: version changed, bit 1: view model changed, bit 2: full rebind.
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvPrimary;
  @NonNull
  private final TextView tvSecondary;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout is mapped into 18 slots. Slots 0 to 5 are views that carry binding expressions,
    // and slots 6 to 17 are the id-only views listed in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes,
        viewIdMap));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves registration slot 0 for the version ObservableField. The casts
    // depend on the slot order produced by mapBindings, so reordering views in the layout changes
    // these indices.
    super(bindingComponent, root, 1, (ImageView)bindings[1], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[7], (ImageView)bindings[8], (TextView)bindings[16], (TextView)bindings[14], (TextView)bindings[13], (TextView)bindings[9], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[3], (TextView)bindings[15], (TextView)bindings[6], (TextView)bindings[2], (View)bindings[17]);
    // Binding tags are cleared once mapBindings has consumed them, so they no longer sit on the
    // views.
    this.btnClose.setTag(null);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.tvPrimary = (TextView)bindings[4];
    this.tvPrimary.setTag(null);
    this.tvSecondary = (TextView)bindings[5];
    this.tvSecondary.setTag(null);
    this.tvRecord.setTag(null);
    this.tvVersion.setTag(null);
    this.setRootTag(root);
    // Must come last, after every view field is assigned, because the rebind it schedules reads
    // those fields.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: bit 2 alone (value 4) already satisfies the 7, 6 and 4 masks in
      // executeBindings, so every binding reruns.
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 31 is the generated id of the viewModel variable; any other id is ignored and reported back
    // as false.
    if (31 == variableId) {
      this.setViewModel((AboutViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 1 (value 2) triggers the 7 and 6 masks, so both the version field and the commands are
      // reread, but the fixed text styles are not.
      this.dirtyFlags |= 2L;
    }

    // Lets observers of this binding's viewModel property know it changed.
    this.notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
    case 0:
      return this.onVersionChanged((ObservableField)object, fieldId);
    default:
      return false;
    }
  }

  private boolean onVersionChanged(ObservableField<String> version, int fieldId) {
    // Field id 0 is the whole-value change that ObservableField.set reports; other ids are ignored
    // and return false.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    } else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are read and cleared atomically, so a change that arrives while the views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    String version = null;
    BindingCommand primaryCommand = null;
    BindingCommand recordCommand = null;
    ObservableField<String> versionObservableField = null;
    BindingCommand backCommand = null;
    BindingCommand secondaryCommand = null;
    AboutViewModel viewModel = this.viewModel;
    // Mask 7 covers version, view model and full rebind. For example, if only the version value
    // changes, the flags are 1: 1 & 7 is nonzero, so the text is refreshed, while 1 & 6 is 0, so
    // the commands are skipped.
    long dirtyFlagsTemp4 = dirtyFlags & 7L;
    if (dirtyFlagsTemp4 != 0L) {
      if (viewModel != null) {
        versionObservableField = viewModel.version;
      }

      // Moves the slot-0 listener onto whatever field the current model exposes, or drops it when
      // there is no model, so later set calls on the old field no longer reach this binding.
      this.updateRegistration(0, versionObservableField);
      if (versionObservableField != null) {
        version = versionObservableField.get();
      }
    }

    // With a null view model, all four commands stay null and are still passed to the adapters
    // below.
    if ((dirtyFlags & 6L) != 0L && viewModel != null) {
      // The record text view is wired to the model's tertiaryCommand.
      recordCommand = viewModel.tertiaryCommand;
      backCommand = viewModel.backCommand;
      primaryCommand = viewModel.primaryCommand;
      secondaryCommand = viewModel.secondaryCommand;
    }

    if ((dirtyFlags & 6L) != 0L) {
      BindingAdapters.onClickCommand(this.btnClose, backCommand, false, null);
      BindingAdapters.onClickCommand(this.tvPrimary, primaryCommand, false, null);
      BindingAdapters.onClickCommand(this.tvSecondary, secondaryCommand, false, null);
      BindingAdapters.onClickCommand(this.tvRecord, recordCommand, false, null);
    }

    // Constant styles are applied only on a full rebind, because nothing else can change them.
    if ((dirtyFlags & 4L) != 0L) {
      BindingAdapters.setTextStyle(this.tvPrimary, 1);
      BindingAdapters.setTextStyle(this.tvSecondary, 1);
    }

    if (dirtyFlagsTemp4 != 0L) {
      TextViewBindingAdapter.setText(this.tvVersion, version);
    }

  }

  static {
    // Views that have an id but no binding expression, each mapped to its fixed slot from 6 to 17.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_register, 6);
    viewIdMap.put(R.id.cl_icon, 7);
    viewIdMap.put(R.id.iv_icon, 8);
    viewIdMap.put(R.id.tv_name, 9);
    viewIdMap.put(R.id.cl_account, 10);
    viewIdMap.put(R.id.tv_qq_title, 11);
    viewIdMap.put(R.id.tv_qq, 12);
    viewIdMap.put(R.id.tv_email_title, 13);
    viewIdMap.put(R.id.tv_email, 14);
    viewIdMap.put(R.id.tv_record_title, 15);
    viewIdMap.put(R.id.tv_all_right, 16);
    viewIdMap.put(R.id.v_line, 17);
  }
}
