package com.misaza.time;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.time.databinding.FragmentProfileBindingImpl;
import com.misaza.time.databinding.FragmentPublishActionBindingImpl;
import com.misaza.time.databinding.FragmentPublishPostBindingImpl;
import com.misaza.time.databinding.FragmentSearchPostBindingImpl;
import com.misaza.time.databinding.FragmentSearchPreBindingImpl;
import com.misaza.time.databinding.FragmentSearchResultBindingImpl;
import com.misaza.time.databinding.FragmentSearchTopicBindingImpl;
import com.misaza.time.databinding.FragmentSearchUserBindingImpl;
import com.misaza.time.databinding.FragmentSearchWikiBindingImpl;
import com.misaza.time.databinding.FragmentSignInBindingImpl;
import com.misaza.time.databinding.FragmentSquareBindingImpl;
import com.misaza.time.databinding.FragmentTopicListBindingImpl;
import com.misaza.time.databinding.FragmentTrendBindingImpl;
import com.misaza.time.databinding.FragmentWelfareBBindingImpl;
import com.misaza.time.databinding.FragmentWelfareBPerkBindingImpl;
import com.misaza.time.databinding.FragmentWelfareBShopBindingImpl;
import com.misaza.time.databinding.FragmentWelfareBindingImpl;
import com.misaza.time.databinding.GameCenterItemViewmodelBindingImpl;
import com.misaza.time.databinding.HappenItemItemBindingImpl;
import com.misaza.time.databinding.HomeBannerIndicatorLayoutBindingImpl;
import com.misaza.time.databinding.HorizisonTopicItemBindingImpl;
import com.misaza.time.databinding.IncludeLookMsgBindingImpl;
import com.misaza.time.databinding.IncomeCenterItemBindingImpl;
import com.misaza.time.databinding.ItemActionBindingImpl;
import com.misaza.time.databinding.ItemActionNotifyBindingImpl;
import com.misaza.time.databinding.ItemAliMallGoodsBindingImpl;
import com.misaza.time.databinding.ItemAliMallGoodsSquareBindingImpl;
import com.misaza.time.databinding.ItemApplyGoodsBindingImpl;
import com.misaza.time.databinding.ItemAuthorPlatformLayoutBindingImpl;
import com.misaza.time.databinding.ItemBenefitSignInBindingImpl;
import com.misaza.time.databinding.ItemBindGameListBindingImpl;
import com.misaza.time.databinding.ItemBlackBindingImpl;
import com.misaza.time.databinding.ItemBlackListBindingImpl;
import com.misaza.time.databinding.ItemChatListBindingImpl;
import com.misaza.time.databinding.ItemChooseContributeBindingImpl;
import com.misaza.time.databinding.ItemChooseContributeLiveBindingImpl;
import com.misaza.time.databinding.ItemChooseSearchGameBindingImpl;
import com.misaza.time.databinding.ItemContributeLiveBindingImpl;
import com.misaza.time.databinding.ItemContributeVideoBindingImpl;
import com.misaza.time.databinding.ItemDailyTaskBindingImpl;
import com.misaza.time.databinding.ItemDrawProductBindingImpl;
import com.misaza.time.databinding.ItemDrawProductSquareBindingImpl;
import com.misaza.time.databinding.ItemDressAccessMethodBindingImpl;
import com.misaza.time.databinding.ItemDressDrawBindingImpl;
import com.misaza.time.databinding.ItemDressDrawBottomBindingImpl;
import com.misaza.time.databinding.ItemDressGoodsBindingImpl;
import com.misaza.time.databinding.ItemDressMyBindingImpl;
import com.misaza.time.databinding.ItemFilterListBindingImpl;
import com.misaza.time.databinding.ItemFraternityListBindingImpl;
import com.misaza.time.databinding.ItemGameServiceBindingImpl;

/**
 * Turns an internal layout id plus the root view's tag into the binding class for that layout.
 * Each case ties one id to exactly one tag string, one binding class and one error message naming
 * the layout. Adding, removing or renumbering a layout means changing all four together, or
 * lookups reject valid views or build the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A fixed value that the lookup below does not branch on. Changing it leaves the id-to-binding
   * mapping in this method unchanged.
   */
  private static final int BINDING_REVISION = 5;

  // Creates the binding for internal layout ids 201 to 250, checking the view's tag first.
  private final ViewDataBinding createBindingInRange201To250(DataBindingComponent component, View view, int internalId, Object tag) {
    // Null and an exception mean different things here. Null means the id is not in 201 to 250. An
    // exception means the id is in range but the view's tag does not match that id's layout. Every
    // id inside the range either returns a binding or throws, and none returns null.
    switch(internalId) {
      case 201: {
        // The literal is the receiver of equals, so a view with no tag (null) or with a tag that
        // is not a String compares false. It then reaches the IllegalArgumentException below
        // instead of a NullPointerException. The same holds for every case in this switch.
        if ("layout/fragment_profile_0".equals(tag)) {
          // A new binding object is constructed on every call, and nothing here caches or reuses
          // it. Two calls with the same view give two separate binding instances.
          return new FragmentProfileBindingImpl(component, view);
        }
        // Throwing instead of returning null makes a mismatched view fail at once, with the tag it
        // actually carried in the message. For example, an untagged view passed with id 201 fails
        // with "Received: null".
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_publish_action_0".equals(tag)) {
          return new FragmentPublishActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_action is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_publish_post_0".equals(tag)) {
          return new FragmentPublishPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_post is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_search_post_0".equals(tag)) {
          return new FragmentSearchPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_post is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_search_pre_0".equals(tag)) {
          return new FragmentSearchPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_pre is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_search_topic_0".equals(tag)) {
          return new FragmentSearchTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_topic is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_search_wiki_0".equals(tag)) {
          return new FragmentSearchWikiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_wiki is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new FragmentTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_trend_0".equals(tag)) {
          return new FragmentTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trend is invalid. Received: " + tag);
      }
      case 214: {
        // Matching is on the whole string, not a prefix. This tag does not accept the tags of
        // fragment_welfare_b (215), fragment_welfare_b_perk (216) or fragment_welfare_b_shop
        // (217). Each of those has its own id and binding class, so passing one of those views
        // with id 214 throws.
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      case 215: {
        // The layout's "_b" suffix shows up as the extra B in FragmentWelfareBBindingImpl. The tag
        // string, the class and the id 215 have to stay paired if either the layout or the class
        // is renamed.
        if ("layout/fragment_welfare_b_0".equals(tag)) {
          return new FragmentWelfareBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_b is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_welfare_b_perk_0".equals(tag)) {
          return new FragmentWelfareBPerkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_b_perk is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_welfare_b_shop_0".equals(tag)) {
          // This is the last of the four fragment_welfare layouts (214 to 217). They are told
          // apart only by the full tag text, never by id order or by a shared prefix.
          return new FragmentWelfareBShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_b_shop is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/game_center_item_viewmodel_0".equals(tag)) {
          return new GameCenterItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_center_item_viewmodel is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/happen_item_item_0".equals(tag)) {
          return new HappenItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for happen_item_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/home_banner_indicator_layout_0".equals(tag)) {
          return new HomeBannerIndicatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_indicator_layout is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/horizison_topic_item_0".equals(tag)) {
          return new HorizisonTopicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizison_topic_item is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/include_look_msg_0".equals(tag)) {
          return new IncludeLookMsgBindingImpl(component, view);
        }
        // The case order follows the id numbers, not the import order at the top of the file.
        // Inserting a layout in the middle of the range shifts which id each tag belongs to, so
        // every later case must move with it.
        throw new IllegalArgumentException("The tag for include_look_msg is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/income_center_item_0".equals(tag)) {
          return new IncomeCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_center_item is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_action_0".equals(tag)) {
          return new ItemActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_action_notify_0".equals(tag)) {
          return new ItemActionNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_notify is invalid. Received: " + tag);
      }
      case 226: {
        // Two layouts share the item_ali_mall_goods stem, at 226 and 227. Because the tag is
        // compared whole, a view tagged for the square variant but passed with id 226 throws here.
        // It does not silently get the plain goods binding.
        if ("layout/item_ali_mall_goods_0".equals(tag)) {
          return new ItemAliMallGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ali_mall_goods is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_ali_mall_goods_square_0".equals(tag)) {
          return new ItemAliMallGoodsSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ali_mall_goods_square is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_apply_goods_0".equals(tag)) {
          return new ItemApplyGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_goods is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_author_platform_layout_0".equals(tag)) {
          return new ItemAuthorPlatformLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_platform_layout is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_benefit_sign_in_0".equals(tag)) {
          return new ItemBenefitSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_benefit_sign_in is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_bind_game_list_0".equals(tag)) {
          return new ItemBindGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bind_game_list is invalid. Received: " + tag);
      }
      case 232: {
        // item_black (232) and item_black_list (233) share a stem in the same way. Each id accepts
        // only its own full tag, so swapping the two ids in a caller surfaces as an
        // IllegalArgumentException naming the other layout.
        if ("layout/item_black_0".equals(tag)) {
          return new ItemBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_black_list_0".equals(tag)) {
          return new ItemBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_chat_list_0".equals(tag)) {
          return new ItemChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_choose_contribute_0".equals(tag)) {
          return new ItemChooseContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_contribute is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_choose_contribute_live_0".equals(tag)) {
          return new ItemChooseContributeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_contribute_live is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_choose_search_game_0".equals(tag)) {
          return new ItemChooseSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_search_game is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_contribute_live_0".equals(tag)) {
          return new ItemContributeLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contribute_live is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_contribute_video_0".equals(tag)) {
          return new ItemContributeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contribute_video is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_daily_task_0".equals(tag)) {
          return new ItemDailyTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_task is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_draw_product_0".equals(tag)) {
          return new ItemDrawProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_product is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_draw_product_square_0".equals(tag)) {
          return new ItemDrawProductSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_product_square is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_dress_access_method_0".equals(tag)) {
          return new ItemDressAccessMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_access_method is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_dress_draw_0".equals(tag)) {
          return new ItemDressDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_draw is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_dress_draw_bottom_0".equals(tag)) {
          return new ItemDressDrawBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_draw_bottom is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_dress_goods_0".equals(tag)) {
          return new ItemDressGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_goods is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_dress_my_0".equals(tag)) {
          return new ItemDressMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_my is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_filter_list_0".equals(tag)) {
          return new ItemFilterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_list is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_fraternity_list_0".equals(tag)) {
          return new ItemFraternityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fraternity_list is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_game_service_0".equals(tag)) {
          return new ItemGameServiceBindingImpl(component, view);
        }
        // The last id handled in this method. A layout given id 251 or higher is not found here
        // and gets null from the default branch.
        throw new IllegalArgumentException("The tag for item_game_service is invalid. Received: " + tag);
      }
      // This branch is reached only for ids below 201 or above 250, because every id from 201 to
      // 250 has its own case. No tag check is done on this path, so the tag may be anything,
      // including null, without an exception.
      default:
        return null;
    }
  }

}
