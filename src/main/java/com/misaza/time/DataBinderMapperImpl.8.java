package com.misaza.time;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.time.databinding.ItemGoldGoodsBindingImpl;
import com.misaza.time.databinding.ItemGoldGoodsSquareBindingImpl;
import com.misaza.time.databinding.ItemGrowthTaskBindingImpl;
import com.misaza.time.databinding.ItemHeroHelpBindingImpl;
import com.misaza.time.databinding.ItemLikeReceivedBindingImpl;
import com.misaza.time.databinding.ItemManagerListBindingImpl;
import com.misaza.time.databinding.ItemMedalManageBindingImpl;
import com.misaza.time.databinding.ItemMedalManageTotalBindingImpl;
import com.misaza.time.databinding.ItemMedalOverviewBindingImpl;
import com.misaza.time.databinding.ItemMessageListBindingImpl;
import com.misaza.time.databinding.ItemMineCommentBindingImpl;
import com.misaza.time.databinding.ItemNotificationLayoutBindingImpl;
import com.misaza.time.databinding.ItemPostEmptyBindingImpl;
import com.misaza.time.databinding.ItemProfileMedalBindingImpl;
import com.misaza.time.databinding.ItemPublishTopicBindingImpl;
import com.misaza.time.databinding.ItemRecyclerSquareStrategyBindingImpl;
import com.misaza.time.databinding.ItemRecyclerSquareWikiBindingImpl;
import com.misaza.time.databinding.ItemRepliesReceivedBindingImpl;
import com.misaza.time.databinding.ItemReplyLayoutBindingImpl;
import com.misaza.time.databinding.ItemSearchAboutEntryBindingImpl;
import com.misaza.time.databinding.ItemSearchCardBindingImpl;
import com.misaza.time.databinding.ItemSearchDescBindingImpl;
import com.misaza.time.databinding.ItemSearchHistoryBindingImpl;
import com.misaza.time.databinding.ItemSearchKeyWordLayoutBindingImpl;
import com.misaza.time.databinding.ItemSearchWikiLayoutBindingImpl;
import com.misaza.time.databinding.ItemServiceMessageBindingImpl;
import com.misaza.time.databinding.ItemSpaceBottom140BindingImpl;
import com.misaza.time.databinding.ItemSpaceBottom1BindingImpl;
import com.misaza.time.databinding.ItemSpaceBottomBindingImpl;
import com.misaza.time.databinding.ItemSquareCoinBindingImpl;
import com.misaza.time.databinding.ItemSquareEmptyBindingImpl;
import com.misaza.time.databinding.ItemSquareFastNounBindingImpl;
import com.misaza.time.databinding.ItemSquareSelectGameBindingImpl;
import com.misaza.time.databinding.ItemSquareShopBindingImpl;
import com.misaza.time.databinding.ItemSquareStrategyBindingImpl;
import com.misaza.time.databinding.ItemSquareTimerBindingImpl;
import com.misaza.time.databinding.ItemSquareTimerChildBindingImpl;
import com.misaza.time.databinding.ItemSquareVersionInfoBindingImpl;
import com.misaza.time.databinding.ItemSquareWikiBindingImpl;
import com.misaza.time.databinding.ItemTaskActBindingImpl;
import com.misaza.time.databinding.ItemTaskHotActBindingImpl;
import com.misaza.time.databinding.ItemUserLevelBindingImpl;
import com.misaza.time.databinding.LayoutBenefitSBackgroundBindingImpl;
import com.misaza.time.databinding.LayoutChooseContributeTimeBindingImpl;
import com.misaza.time.databinding.LayoutChooseVoteTimeBindingImpl;
import com.misaza.time.databinding.LayoutLevelTitleBindingImpl;
import com.misaza.time.databinding.LayoutReceivePacksBindingImpl;
import com.misaza.time.databinding.LikeRvItemViewmodelBBindingImpl;
import com.misaza.time.databinding.LikeRvItemViewmodelBindingImpl;
import com.misaza.time.databinding.LuckyDrawItemViewmodelBindingImpl;

/**
 * Maps an internal layout id, plus the tag found on a view's root, to the binding class for that
 * layout. The ids shown run from 251 to 300, fifty layouts in all, with one case each. Every case
 * either returns a new binding or throws, so no case falls through to the next even without break
 * statements.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_6 = 6;

  /**
   * Resolves one view to its binding. The id picks the case, and the tag must then equal that
   * case's string exactly, including the "layout/" prefix and the "_0" suffix. For example, id 251
   * with "layout/item_gold_goods_0" yields ItemGoldGoodsBindingImpl. Id 251 with
   * "layout/item_gold_goods_square_0" throws, even though that tag is correct for id 252.
   */
  private final ViewDataBinding getLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids follow the sorted order of the layout names with no gaps, from item_gold_goods at
    // 251 to lucky_draw_item_viewmodel at 300. When adding a layout, keep a case's id, tag string,
    // name in the message and binding class in step. A mismatch between any of them only shows up
    // at runtime.
    switch(internalId) {
      case  251: {
        // Calling equals on the literal means a null or non-String tag never raises
        // NullPointerException. It just fails the test and reaches the throw, with "Received:
        // null" in the message for a null tag.
        if ("layout/item_gold_goods_0".equals(tag)) {
          return new ItemGoldGoodsBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag received. This tells a wrong id
        // apart from a wrong tag.
        throw new IllegalArgumentException("The tag for item_gold_goods is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/item_gold_goods_square_0".equals(tag)) {
          return new ItemGoldGoodsSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gold_goods_square is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/item_growth_task_0".equals(tag)) {
          return new ItemGrowthTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_growth_task is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/item_hero_help_0".equals(tag)) {
          return new ItemHeroHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hero_help is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/item_like_received_0".equals(tag)) {
          return new ItemLikeReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_received is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/item_manager_list_0".equals(tag)) {
          return new ItemManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_list is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/item_medal_manage_0".equals(tag)) {
          return new ItemMedalManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_manage is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/item_medal_manage_total_0".equals(tag)) {
          return new ItemMedalManageTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_manage_total is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/item_medal_overview_0".equals(tag)) {
          return new ItemMedalOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_overview is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new ItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/item_mine_comment_0".equals(tag)) {
          return new ItemMineCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_comment is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/item_notification_layout_0".equals(tag)) {
          return new ItemNotificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_layout is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/item_post_empty_0".equals(tag)) {
          return new ItemPostEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_empty is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/item_profile_medal_0".equals(tag)) {
          return new ItemProfileMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_medal is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/item_publish_topic_0".equals(tag)) {
          return new ItemPublishTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_topic is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/item_recycler_square_strategy_0".equals(tag)) {
          return new ItemRecyclerSquareStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_square_strategy is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/item_recycler_square_wiki_0".equals(tag)) {
          return new ItemRecyclerSquareWikiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_square_wiki is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/item_replies_received_0".equals(tag)) {
          return new ItemRepliesReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replies_received is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/item_reply_layout_0".equals(tag)) {
          return new ItemReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reply_layout is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/item_search_about_entry_0".equals(tag)) {
          return new ItemSearchAboutEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_about_entry is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/item_search_card_0".equals(tag)) {
          return new ItemSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_card is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/item_search_desc_0".equals(tag)) {
          return new ItemSearchDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_desc is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/item_search_key_word_layout_0".equals(tag)) {
          return new ItemSearchKeyWordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_key_word_layout is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/item_search_wiki_layout_0".equals(tag)) {
          return new ItemSearchWikiLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_wiki_layout is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/item_service_message_0".equals(tag)) {
          return new ItemServiceMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_message is invalid. Received: " + tag);
      }
      // The three space_bottom layouts differ only in their endings, and exact matching keeps each
      // id bound to its own tag. They sort as item_space_bottom, item_space_bottom1,
      // item_space_bottom_140 because '1' comes before '_' in character order, which gives them
      // 277, 278 and 279.
      case  277: {
        if ("layout/item_space_bottom_0".equals(tag)) {
          return new ItemSpaceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_bottom is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/item_space_bottom1_0".equals(tag)) {
          return new ItemSpaceBottom1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_bottom1 is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/item_space_bottom_140_0".equals(tag)) {
          return new ItemSpaceBottom140BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_bottom_140 is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/item_square_coin_0".equals(tag)) {
          return new ItemSquareCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_coin is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/item_square_empty_0".equals(tag)) {
          return new ItemSquareEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_empty is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/item_square_fast_noun_0".equals(tag)) {
          return new ItemSquareFastNounBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_fast_noun is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/item_square_select_game_0".equals(tag)) {
          return new ItemSquareSelectGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_select_game is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/item_square_shop_0".equals(tag)) {
          return new ItemSquareShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_shop is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/item_square_strategy_0".equals(tag)) {
          return new ItemSquareStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_strategy is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/item_square_timer_0".equals(tag)) {
          return new ItemSquareTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_timer is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/item_square_timer_child_0".equals(tag)) {
          return new ItemSquareTimerChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_timer_child is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/item_square_version_info_0".equals(tag)) {
          return new ItemSquareVersionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_version_info is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/item_square_wiki_0".equals(tag)) {
          return new ItemSquareWikiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_wiki is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/item_task_act_0".equals(tag)) {
          return new ItemTaskActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_act is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/item_task_hot_act_0".equals(tag)) {
          return new ItemTaskHotActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_hot_act is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/item_user_level_0".equals(tag)) {
          return new ItemUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_level is invalid. Received: " + tag);
      }
      // Names starting with layout_ sort after every item_ name and before like_, which places
      // these five at 293 to 297.
      case  293: {
        if ("layout/layout_benefit_s_background_0".equals(tag)) {
          return new LayoutBenefitSBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_benefit_s_background is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/layout_choose_contribute_time_0".equals(tag)) {
          return new LayoutChooseContributeTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_contribute_time is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/layout_choose_vote_time_0".equals(tag)) {
          return new LayoutChooseVoteTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_vote_time is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/layout_level_title_0".equals(tag)) {
          return new LayoutLevelTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_level_title is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/layout_receive_packs_0".equals(tag)) {
          return new LayoutReceivePacksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_receive_packs is invalid. Received: " + tag);
      }
      // like_rv_item_viewmodel and like_rv_item_viewmodel_b share a prefix, but each id accepts
      // only its own tag. Id 298 rejects the _b tag, and id 299 rejects the plain one.
      case  298: {
        if ("layout/like_rv_item_viewmodel_0".equals(tag)) {
          return new LikeRvItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_rv_item_viewmodel is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/like_rv_item_viewmodel_b_0".equals(tag)) {
          return new LikeRvItemViewmodelBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_rv_item_viewmodel_b is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/lucky_draw_item_viewmodel_0".equals(tag)) {
          return new LuckyDrawItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_draw_item_viewmodel is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 251 to 300. Such an id returns null instead of throwing, so
    // the result can be null and needs a check before use.
    return null;
  }

}
