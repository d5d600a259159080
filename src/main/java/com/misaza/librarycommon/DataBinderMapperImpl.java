/*
 * Connects this module's data-binding layouts to their generated binding classes. getDataBinder
 * turns a layout id into a local index and accepts only that layout's tag string before
 * constructing the binding. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString maps binding variable ids to names. collectDependencies lists the mappers of
 * the modules this one builds on, so the data-binding runtime can resolve their layouts too. The
 * layout lookup table, the tag checks in the switch and the tag map all describe the same 16
 * layouts and must stay in step.
 */
package com.misaza.librarycommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.databinding.ActivityImageCropBindingImpl;
import com.misaza.librarycommon.databinding.ActivityNoTitleWebBindingImpl;
import com.misaza.librarycommon.databinding.ApplyConfirmTypeDialogBindingImpl;
import com.misaza.librarycommon.databinding.CommonAvatarViewLayoutBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminAdjustScoreBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminDeleteBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminMovePostBindingImpl;
import com.misaza.librarycommon.databinding.DialogAdminRefreshTimePostBindingImpl;
import com.misaza.librarycommon.databinding.DialogCheckVersionBindingImpl;
import com.misaza.librarycommon.databinding.DialogCreatorSelectGameBindingImpl;
import com.misaza.librarycommon.databinding.DialogReportBindingImpl;
import com.misaza.librarycommon.databinding.EmojiItemBigBindingImpl;
import com.misaza.librarycommon.databinding.EmojiItemSmallBindingImpl;
import com.misaza.librarycommon.databinding.FragmentEmojiSoftKeyboardBindingImpl;
import com.misaza.librarycommon.databinding.ItemCreatorSelectGameBindingImpl;
import com.misaza.librarycommon.databinding.ShopExchangeDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes. A layout resource id becomes a
 * local index from 1 to 16, and the root view's tag is then checked before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each index must be unique and greater than zero to be found by getDataBinder; the values 1 to
   * 16 are used once each.
   */
  private static final int LAYOUT_ACTIVITYIMAGECROP = 1;

  private static final int LAYOUT_APPLYCONFIRMTYPEDIALOG = 2;

  private static final int LAYOUT_COMMONAVATARVIEWLAYOUT = 3;

  private static final int LAYOUT_DIALOGADMINADJUSTSCORE = 4;

  private static final int LAYOUT_DIALOGADMINDELETE = 5;

  private static final int LAYOUT_DIALOGADMINMOVEPOST = 6;

  private static final int LAYOUT_DIALOGADMINREFRESHTIMEPOST = 7;

  private static final int LAYOUT_DIALOGCHECKVERSION = 8;

  private static final int LAYOUT_DIALOGCREATORSELECTGAME = 9;

  private static final int LAYOUT_DIALOGREPORT = 10;

  private static final int LAYOUT_EMOJIITEMBIG = 11;

  private static final int LAYOUT_EMOJIITEMSMALL = 12;

  private static final int LAYOUT_FRAGMENTEMOJISOFTKEYBOARD = 13;

  private static final int LAYOUT_ITEMCREATORSELECTGAME = 14;

  private static final int LAYOUT_SHOPEXCHANGEDIALOG = 15;

  private static final int LAYOUT_ACTIVITYNOTITLEWEB = 16;

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. So 0 means
   * the layout does not belong to this module. The capacity matches the 16 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout left out of this table is treated as foreign, and getDataBinder returns null for it
    // without checking its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_confirm_type_dialog, LAYOUT_APPLYCONFIRMTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_avatar_view_layout, LAYOUT_COMMONAVATARVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_adjust_score, LAYOUT_DIALOGADMINADJUSTSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_delete, LAYOUT_DIALOGADMINDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_move_post, LAYOUT_DIALOGADMINMOVEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_refresh_time_post, LAYOUT_DIALOGADMINREFRESHTIMEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_version, LAYOUT_DIALOGCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_creator_select_game, LAYOUT_DIALOGCREATORSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item_big, LAYOUT_EMOJIITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item_small, LAYOUT_EMOJIITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji_soft_keyboard, LAYOUT_FRAGMENTEMOJISOFTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_creator_select_game, LAYOUT_ITEMCREATORSELECTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_exchange_dialog, LAYOUT_SHOPEXCHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_title_web, LAYOUT_ACTIVITYNOTITLEWEB);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each one covers a dependency's own
    // layouts, which this class does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new com.misaza.time.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.time.webeditor.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids of layouts from other modules get 0 here and fall through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so foreign views without tags never throw
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0", and throws naming the layout and the
      // received tag otherwise. Example: R.layout.dialog_report maps to index 10, and a view
      // tagged "layout/dialog_report_0" yields a DialogReportBindingImpl.
      switch(localizedLayoutId) {
        // Index 1, the image crop activity layout.
        case  LAYOUT_ACTIVITYIMAGECROP: {
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new ActivityImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_APPLYCONFIRMTYPEDIALOG: {
          if ("layout/apply_confirm_type_dialog_0".equals(tag)) {
            return new ApplyConfirmTypeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for apply_confirm_type_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAVATARVIEWLAYOUT: {
          if ("layout/common_avatar_view_layout_0".equals(tag)) {
            return new CommonAvatarViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_avatar_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINADJUSTSCORE: {
          if ("layout/dialog_admin_adjust_score_0".equals(tag)) {
            return new DialogAdminAdjustScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_adjust_score is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINDELETE: {
          if ("layout/dialog_admin_delete_0".equals(tag)) {
            return new DialogAdminDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINMOVEPOST: {
          if ("layout/dialog_admin_move_post_0".equals(tag)) {
            return new DialogAdminMovePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_move_post is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINREFRESHTIMEPOST: {
          if ("layout/dialog_admin_refresh_time_post_0".equals(tag)) {
            return new DialogAdminRefreshTimePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_refresh_time_post is invalid. Received: " + tag);
        }
        // Index 8, the version check dialog layout.
        case  LAYOUT_DIALOGCHECKVERSION: {
          if ("layout/dialog_check_version_0".equals(tag)) {
            return new DialogCheckVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCREATORSELECTGAME: {
          if ("layout/dialog_creator_select_game_0".equals(tag)) {
            return new DialogCreatorSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_creator_select_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIITEMBIG: {
          if ("layout/emoji_item_big_0".equals(tag)) {
            return new EmojiItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_EMOJIITEMSMALL: {
          if ("layout/emoji_item_small_0".equals(tag)) {
            return new EmojiItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emoji_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOJISOFTKEYBOARD: {
          if ("layout/fragment_emoji_soft_keyboard_0".equals(tag)) {
            return new FragmentEmojiSoftKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoji_soft_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATORSELECTGAME: {
          if ("layout/item_creator_select_game_0".equals(tag)) {
            return new ItemCreatorSelectGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_creator_select_game is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPEXCHANGEDIALOG: {
          if ("layout/shop_exchange_dialog_0".equals(tag)) {
            return new ShopExchangeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_exchange_dialog is invalid. Received: " + tag);
        }
        // Index 16, the last local index, the web activity layout without a title.
        case  LAYOUT_ACTIVITYNOTITLEWEB: {
          if ("layout/activity_no_title_web_0".equals(tag)) {
            return new ActivityNoTitleWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_title_web is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for this module's layouts. After that check
    // the method returns null for every layout id; the only other outcome is an exception when a
    // known layout's first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated the same as an unknown one and yields 0.
    if (tag == null) {
      return 0;
    }
    // Unknown tags also give 0. Example: "layout/emoji_item_big_0" returns
    // R.layout.emoji_item_big.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Names of the binding variable ids 0 to 3 used by this module's layouts. Id 0, "_all", is
     * stored like the other ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of the tag checks in getDataBinder, so each key must match a case's tag string
     * exactly. As a nested class, this map is filled on the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_image_crop_0", R.layout.activity_image_crop);
      sKeys.put("layout/apply_confirm_type_dialog_0", R.layout.apply_confirm_type_dialog);
      sKeys.put("layout/common_avatar_view_layout_0", R.layout.common_avatar_view_layout);
      sKeys.put("layout/dialog_admin_adjust_score_0", R.layout.dialog_admin_adjust_score);
      sKeys.put("layout/dialog_admin_delete_0", R.layout.dialog_admin_delete);
      sKeys.put("layout/dialog_admin_move_post_0", R.layout.dialog_admin_move_post);
      sKeys.put("layout/dialog_admin_refresh_time_post_0", R.layout.dialog_admin_refresh_time_post);
      sKeys.put("layout/dialog_check_version_0", R.layout.dialog_check_version);
      sKeys.put("layout/dialog_creator_select_game_0", R.layout.dialog_creator_select_game);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/emoji_item_big_0", R.layout.emoji_item_big);
      sKeys.put("layout/emoji_item_small_0", R.layout.emoji_item_small);
      sKeys.put("layout/fragment_emoji_soft_keyboard_0", R.layout.fragment_emoji_soft_keyboard);
      sKeys.put("layout/item_creator_select_game_0", R.layout.item_creator_select_game);
      sKeys.put("layout/shop_exchange_dialog_0", R.layout.shop_exchange_dialog);
      sKeys.put("layout/activity_no_title_web_0", R.layout.activity_no_title_web);
    }
  }
}
