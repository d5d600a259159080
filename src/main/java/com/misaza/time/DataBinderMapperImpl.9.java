package com.misaza.time;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.time.databinding.MedalDesDialogBindingImpl;
import com.misaza.time.databinding.MineFansItemViewmodelBindingImpl;
import com.misaza.time.databinding.MineFollowItemViewmodelBindingImpl;
import com.misaza.time.databinding.MineItemViewmodelBindingImpl;
import com.misaza.time.databinding.ModeratorBanLogoBindingImpl;
import com.misaza.time.databinding.ModeratorContentItemBindingImpl;
import com.misaza.time.databinding.ModeratorGuanLogoBindingImpl;
import com.misaza.time.databinding.ModeratorItemDutyInnerBindingImpl;
import com.misaza.time.databinding.ModeratorItemType1BindingImpl;
import com.misaza.time.databinding.ModeratorItemType2BindingImpl;
import com.misaza.time.databinding.ModeratorItemType3BindingImpl;
import com.misaza.time.databinding.ModeratorItemTypeInnerBindingImpl;
import com.misaza.time.databinding.ModeratorItemTypeInnerDutyBindingImpl;
import com.misaza.time.databinding.ModeratorNameItemBindingImpl;
import com.misaza.time.databinding.MoyuShopItemBBindingImpl;
import com.misaza.time.databinding.MoyuShopItemBindingImpl;
import com.misaza.time.databinding.MultipleStatusNoLoginViewBindingImpl;
import com.misaza.time.databinding.MultipleStatusViewBindingImpl;
import com.misaza.time.databinding.OffItemCleanCollectBindingImpl;
import com.misaza.time.databinding.OffItemHotBindingImpl;
import com.misaza.time.databinding.OffItemHotRecyclerviewBindingImpl;
import com.misaza.time.databinding.OffItemOnehorImgBindingImpl;
import com.misaza.time.databinding.OffItemOneverImgBindingImpl;
import com.misaza.time.databinding.OffItemTextBindingImpl;
import com.misaza.time.databinding.OffItemThreeImgBindingImpl;
import com.misaza.time.databinding.OffItemTwoImgBindingImpl;
import com.misaza.time.databinding.OffItemVideoBindingImpl;
import com.misaza.time.databinding.PostBodyBindingImpl;
import com.misaza.time.databinding.PostEmptyBindingImpl;
import com.misaza.time.databinding.PostManagerBindingImpl;
import com.misaza.time.databinding.PostManagerLayoutBindingImpl;
import com.misaza.time.databinding.PostViewLayoutBindingImpl;
import com.misaza.time.databinding.PostshiledImgItemBindingImpl;
import com.misaza.time.databinding.PostshiledTextItemBindingImpl;
import com.misaza.time.databinding.ReceiveRecordHeadBindingImpl;
import com.misaza.time.databinding.ReceiveRecordItemBindingImpl;
import com.misaza.time.databinding.RecomondTopicItemBindingImpl;
import com.misaza.time.databinding.ReplyContentEmojiRecyclerviewBindingImpl;
import com.misaza.time.databinding.ReplyHeadEmojiRecyclerviewBindingImpl;
import com.misaza.time.databinding.ReplyHeadItemBindingImpl;
import com.misaza.time.databinding.ReplyItemBindingImpl;
import com.misaza.time.databinding.ReplyLayoutBindingImpl;
import com.misaza.time.databinding.RoleEmptyPageBindingImpl;
import com.misaza.time.databinding.SearchTopicItemViewmodelBindingImpl;
import com.misaza.time.databinding.SearchUserItemViewmodelBindingImpl;
import com.misaza.time.databinding.SettingBlackShiledItemViewmodelBindingImpl;
import com.misaza.time.databinding.SettingMsgShiledItemViewmodelBindingImpl;
import com.misaza.time.databinding.SimpleHomeImageTitleLayoutBindingImpl;
import com.misaza.time.databinding.UpdateHeadItemBindingImpl;
import com.misaza.time.databinding.UserExperienceRecordItemBindingImpl;

/**
 * Maps internal layout ids to binding classes by checking the tag on the given root view. Each id
 * accepts exactly one tag string and builds exactly one binding type from the view and component
 * it was handed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_7 = 7;

  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 301 through 350 are handled here. Every case either returns a new binding or
    // throws, so no case falls through into the next one. Moving a layout to a different id here
    // without matching every place that produces these ids would send its view to the wrong
    // binding class or into a throw.
    switch (internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag yields false instead of a
        // NullPointerException and ends at the throw below with "Received: null". The match is
        // exact and case-sensitive. A tag with another suffix, such as
        // "layout/medal_des_dialog_1", or one without the "layout/" prefix, is rejected.
        if ("layout/medal_des_dialog_0".equals(tag)) {
          // The binding wraps the view passed in. Nothing is inflated here, and the same component
          // reference is passed through unchanged.
          return new MedalDesDialogBindingImpl(component, view);
        }
        // Reached for id 301 whenever the tag is anything else, null included. The message names
        // the expected layout and echoes the received tag, so a view paired with the wrong id can
        // be traced from the exception alone.
        throw new IllegalArgumentException("The tag for medal_des_dialog is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/mine_fans_item_viewmodel_0".equals(tag)) {
          return new MineFansItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fans_item_viewmodel is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/mine_follow_item_viewmodel_0".equals(tag)) {
          return new MineFollowItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_follow_item_viewmodel is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/mine_item_viewmodel_0".equals(tag)) {
          return new MineItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_viewmodel is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/moderator_ban_logo_0".equals(tag)) {
          return new ModeratorBanLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_ban_logo is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/moderator_content_item_0".equals(tag)) {
          return new ModeratorContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_content_item is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/moderator_guan_logo_0".equals(tag)) {
          return new ModeratorGuanLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_guan_logo is invalid. Received: " + tag);
      }
      // moderator_item_duty_inner (308) and moderator_item_type_inner_duty (313) are different
      // tags for different ids. Because equals compares the whole string, neither tag satisfies
      // the other case.
      case  308: {
        if ("layout/moderator_item_duty_inner_0".equals(tag)) {
          return new ModeratorItemDutyInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_duty_inner is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/moderator_item_type1_0".equals(tag)) {
          return new ModeratorItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type1 is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/moderator_item_type2_0".equals(tag)) {
          return new ModeratorItemType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type2 is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/moderator_item_type3_0".equals(tag)) {
          return new ModeratorItemType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type3 is invalid. Received: " + tag);
      }
      // moderator_item_type_inner (312) is a prefix of the tag checked for 313, but prefix overlap
      // never matches, since equals requires the full string.
      case  312: {
        if ("layout/moderator_item_type_inner_0".equals(tag)) {
          return new ModeratorItemTypeInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type_inner is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/moderator_item_type_inner_duty_0".equals(tag)) {
          return new ModeratorItemTypeInnerDutyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_type_inner_duty is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/moderator_name_item_0".equals(tag)) {
          return new ModeratorNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_name_item is invalid. Received: " + tag);
      }
      // moyu_shop_item (315) and moyu_shop_item_b (316) are separate ids. The plain tag fails the
      // 316 check and the _b tag fails this one.
      case  315: {
        if ("layout/moyu_shop_item_0".equals(tag)) {
          return new MoyuShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moyu_shop_item is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/moyu_shop_item_b_0".equals(tag)) {
          return new MoyuShopItemBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moyu_shop_item_b is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/multiple_status_no_login_view_0".equals(tag)) {
          return new MultipleStatusNoLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_status_no_login_view is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/multiple_status_view_0".equals(tag)) {
          return new MultipleStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_status_view is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/off_item_clean_collect_0".equals(tag)) {
          return new OffItemCleanCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_clean_collect is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/off_item_hot_0".equals(tag)) {
          return new OffItemHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_hot is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/off_item_hot_recyclerview_0".equals(tag)) {
          return new OffItemHotRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_hot_recyclerview is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/off_item_onehor_img_0".equals(tag)) {
          return new OffItemOnehorImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_onehor_img is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/off_item_onever_img_0".equals(tag)) {
          return new OffItemOneverImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_onever_img is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/off_item_text_0".equals(tag)) {
          return new OffItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_text is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/off_item_three_img_0".equals(tag)) {
          return new OffItemThreeImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_three_img is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/off_item_two_img_0".equals(tag)) {
          return new OffItemTwoImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_two_img is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/off_item_video_0".equals(tag)) {
          return new OffItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for off_item_video is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/post_body_0".equals(tag)) {
          return new PostBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_body is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/post_empty_0".equals(tag)) {
          return new PostEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_empty is invalid. Received: " + tag);
      }
      // post_manager (330) and post_manager_layout (331) differ only by the suffix. Each id
      // accepts only its own tag, so swapping the views between them throws here instead of
      // building the other binding.
      case  330: {
        if ("layout/post_manager_0".equals(tag)) {
          return new PostManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_manager is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/post_manager_layout_0".equals(tag)) {
          return new PostManagerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_manager_layout is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/post_view_layout_0".equals(tag)) {
          return new PostViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_view_layout is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/postshiled_img_item_0".equals(tag)) {
          return new PostshiledImgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postshiled_img_item is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/postshiled_text_item_0".equals(tag)) {
          return new PostshiledTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for postshiled_text_item is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/receive_record_head_0".equals(tag)) {
          return new ReceiveRecordHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_record_head is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/receive_record_item_0".equals(tag)) {
          return new ReceiveRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_record_item is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/recomond_topic_item_0".equals(tag)) {
          return new RecomondTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recomond_topic_item is invalid. Received: " + tag);
      }
      // The content and head emoji lists (338 and 339) use separate layouts and binding classes. A
      // view tagged for one is rejected by the other.
      case  338: {
        if ("layout/reply_content_emoji_recyclerview_0".equals(tag)) {
          return new ReplyContentEmojiRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_content_emoji_recyclerview is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/reply_head_emoji_recyclerview_0".equals(tag)) {
          return new ReplyHeadEmojiRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_head_emoji_recyclerview is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/reply_head_item_0".equals(tag)) {
          return new ReplyHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_head_item is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/reply_item_0".equals(tag)) {
          return new ReplyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_item is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/reply_layout_0".equals(tag)) {
          return new ReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_layout is invalid. Received: " + tag);
      }
      case  343: {
        // The off_item_* layouts (319 to 327) each carry their own tag. Sharing a single view
        // between two of these ids is not possible, because only one of them will ever match.
        if ("layout/role_empty_page_0".equals(tag)) {
          return new RoleEmptyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for role_empty_page is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/search_topic_item_viewmodel_0".equals(tag)) {
          return new SearchTopicItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_topic_item_viewmodel is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/search_user_item_viewmodel_0".equals(tag)) {
          return new SearchUserItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_user_item_viewmodel is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/setting_black_shiled_item_viewmodel_0".equals(tag)) {
          return new SettingBlackShiledItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_black_shiled_item_viewmodel is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/setting_msg_shiled_item_viewmodel_0".equals(tag)) {
          return new SettingMsgShiledItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_msg_shiled_item_viewmodel is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/simple_home_image_title_layout_0".equals(tag)) {
          return new SimpleHomeImageTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_home_image_title_layout is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/update_head_item_0".equals(tag)) {
          return new UpdateHeadItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_head_item is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/user_experience_record_item_0".equals(tag)) {
          return new UserExperienceRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_experience_record_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 301 to 350 return null instead of throwing. A caller therefore gets no exception
    // for an unhandled id and must check for null before using the result. A known id with the
    // wrong tag never reaches this line, because its case has already thrown.
    return null;
  }

}
