/*
 * Maps this module's twelve layout resources to their data-binding classes. getDataBinder first
 * translates a layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding. Two
 * nested tables answer the reverse questions: which binding-variable name a numeric id stands for,
 * and which layout id a tag string belongs to. collectDependencies returns ten further mappers
 * from other packages to use alongside this one.
 */
package com.misaza.libraryim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.libraryim.databinding.ActivityChatBindingImpl;
import com.misaza.libraryim.databinding.ActivityChatSetBindingImpl;
import com.misaza.libraryim.databinding.ActivityReportBindingImpl;
import com.misaza.libraryim.databinding.DialogImBottomManagerBindingImpl;
import com.misaza.libraryim.databinding.ImEmojiItemBigBindingImpl;
import com.misaza.libraryim.databinding.ImEmojiItemSmallBindingImpl;
import com.misaza.libraryim.databinding.ImFragmentEmojiSoftKeyboardBindingImpl;
import com.misaza.libraryim.databinding.ItemChatLeftImageBindingImpl;
import com.misaza.libraryim.databinding.ItemChatLeftTextBindingImpl;
import com.misaza.libraryim.databinding.ItemChatRightImageBindingImpl;
import com.misaza.libraryim.databinding.ItemChatRightTextBindingImpl;
import com.misaza.libraryim.databinding.ItemRiskTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 12 and must stay positive and distinct. SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCHATSET = 2;

  private static final int LAYOUT_ACTIVITYREPORT = 3;

  private static final int LAYOUT_DIALOGIMBOTTOMMANAGER = 4;

  private static final int LAYOUT_ITEMCHATLEFTIMAGE = 5;

  private static final int LAYOUT_ITEMCHATLEFTTEXT = 6;

  private static final int LAYOUT_ITEMCHATRIGHTIMAGE = 7;

  private static final int LAYOUT_ITEMCHATRIGHTTEXT = 8;

  private static final int LAYOUT_ITEMRISKTEXT = 9;

  private static final int LAYOUT_IMEMOJIITEMBIG = 10;

  private static final int LAYOUT_IMEMOJIITEMSMALL = 11;

  private static final int LAYOUT_IMFRAGMENTEMOJISOFTKEYBOARD = 12;

  /**
   * The capacity of 12 matches the twelve entries added in the static block below. That block runs
   * once, at class load, before any lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_set, LAYOUT_ACTIVITYCHATSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_im_bottom_manager, LAYOUT_DIALOGIMBOTTOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left_image, LAYOUT_ITEMCHATLEFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left_text, LAYOUT_ITEMCHATLEFTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right_image, LAYOUT_ITEMCHATRIGHTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right_text, LAYOUT_ITEMCHATRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_risk_text, LAYOUT_ITEMRISKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_emoji_item_big, LAYOUT_IMEMOJIITEMBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_emoji_item_small, LAYOUT_IMEMOJIITEMSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_fragment_emoji_soft_keyboard, LAYOUT_IMFRAGMENTEMOJISOFTKEYBOARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.imagepicker.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new com.misaza.time.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.time.webeditor.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup, where SparseArray.get gives null for any id outside 0 to
    // 9. For example, 2 yields chatMessageItem.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module is absent from the table and comes back as 0. It then
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts. A known layout with no tag throws
      // RuntimeException, while a tag of the wrong value throws IllegalArgumentException naming
      // the tag it received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: R.layout.activity_chat maps to 1, and a root view tagged layout/activity_chat_0
        // yields ActivityChatBindingImpl. Any other tag on that view makes the call throw.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSET: {
          if ("layout/activity_chat_set_0".equals(tag)) {
            return new ActivityChatSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMBOTTOMMANAGER: {
          if ("layout/dialog_im_bottom_manager_0".equals(tag)) {
            return new DialogImBottomManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_im_bottom_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLEFTIMAGE: {
          if ("layout/item_chat_left_image_0".equals(tag)) {
            return new ItemChatLeftImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLEFTTEXT: {
          if ("layout/item_chat_left_text_0".equals(tag)) {
            return new ItemChatLeftTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRIGHTIMAGE: {
          if ("layout/item_chat_right_image_0".equals(tag)) {
            return new ItemChatRightImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRIGHTTEXT: {
          if ("layout/item_chat_right_text_0".equals(tag)) {
            return new ItemChatRightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRISKTEXT: {
          if ("layout/item_risk_text_0".equals(tag)) {
            return new ItemRiskTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_risk_text is invalid. Received: " + tag);
        }
        case  LAYOUT_IMEMOJIITEMBIG: {
          if ("layout/im_emoji_item_big_0".equals(tag)) {
            return new ImEmojiItemBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_emoji_item_big is invalid. Received: " + tag);
        }
        case  LAYOUT_IMEMOJIITEMSMALL: {
          if ("layout/im_emoji_item_small_0".equals(tag)) {
            return new ImEmojiItemSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_emoji_item_small is invalid. Received: " + tag);
        }
        case  LAYOUT_IMFRAGMENTEMOJISOFTKEYBOARD: {
          if ("layout/im_fragment_emoji_soft_keyboard_0".equals(tag)) {
            return new ImFragmentEmojiSoftKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for im_fragment_emoji_soft_keyboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local constant
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both give 0. For example,
    // layout/item_risk_text_0 gives R.layout.item_risk_text.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for this module's layouts. A missing tag
      // throws; otherwise the method continues to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds binding-variable ids 0 to 9 and their names, where id 0 is _all. Only
   * convertBrIdToString reads this table.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "chatMessageItem");
      sKeys.put(3, "currentView");
      sKeys.put(4, "headUrl");
      sKeys.put(5, "headerClick");
      sKeys.put(6, "isShowTime");
      sKeys.put(7, "reSendClick");
      sKeys.put(8, "toolbarViewModel");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Each tag string that getDataBinder accepts maps back to its layout id here, for getLayoutId.
   * The capacity of 12 matches the twelve entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_set_0", R.layout.activity_chat_set);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/dialog_im_bottom_manager_0", R.layout.dialog_im_bottom_manager);
      sKeys.put("layout/item_chat_left_image_0", R.layout.item_chat_left_image);
      sKeys.put("layout/item_chat_left_text_0", R.layout.item_chat_left_text);
      sKeys.put("layout/item_chat_right_image_0", R.layout.item_chat_right_image);
      sKeys.put("layout/item_chat_right_text_0", R.layout.item_chat_right_text);
      sKeys.put("layout/item_risk_text_0", R.layout.item_risk_text);
      sKeys.put("layout/im_emoji_item_big_0", R.layout.im_emoji_item_big);
      sKeys.put("layout/im_emoji_item_small_0", R.layout.im_emoji_item_small);
      sKeys.put("layout/im_fragment_emoji_soft_keyboard_0", R.layout.im_fragment_emoji_soft_keyboard);
    }
  }
}
