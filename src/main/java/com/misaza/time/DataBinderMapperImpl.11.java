package com.misaza.time;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout resource names to layout ids and binding variable ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INDEX = 44;

  /** Layout tag ("layout/<name>_0") to layout resource id. */
  private static class LayoutIdLookup {

    /**
     * Keys have the form "layout/<layout name>_0" and each value is the R.layout id of the layout
     * with that exact name. For example, "layout/activity_about_0" maps to
     * R.layout.activity_about. HashMap.get returns null for a key not in the table, so a name
     * without the "layout/" prefix or the "_0" suffix finds nothing. The final modifier fixes only
     * the reference; the map itself stays mutable.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      // The table holds 365 entries. With the default load factor of 0.75, a requested capacity of
      // 365 rounds up to 512 buckets, giving a resize threshold of 384. All 365 puts therefore fit
      // without a rehash. If more than 384 layouts are added, the map will grow during this block
      // unless the capacity is raised.
      layoutIds = new HashMap<String, Integer>(365);

    // The JVM runs this static block once, before the first access to LayoutIdLookup, and other
    // threads wait for it to finish. Lookups made after that see every entry below. A HashMap
    // lookup does not depend on the order of the puts; the alphabetical order only keeps the list
    // easy to scan. A repeated key would overwrite the earlier value without any error, so each
    // tag string must be unique.
    layoutIds.put("layout/activity_about_0", com.misaza.time.R.layout.activity_about);
  // The name part of each key must match the R.layout field on the same line character for
  // character, including spellings such as "cancle". If one side is renamed without the other, the
  // key points at a different layout or no longer matches the tag it is looked up with.
  layoutIds.put("layout/activity_account_cancle_0", com.misaza.time.R.layout.activity_account_cancle);
  layoutIds.put("layout/activity_account_cancle_next_0", com.misaza.time.R.layout.activity_account_cancle_next);
  layoutIds.put("layout/activity_account_cancle_pass_0", com.misaza.time.R.layout.activity_account_cancle_pass);
  layoutIds.put("layout/activity_account_cancle_phone_0", com.misaza.time.R.layout.activity_account_cancle_phone);
  layoutIds.put("layout/activity_account_cancle_reason_0", com.misaza.time.R.layout.activity_account_cancle_reason);
  layoutIds.put("layout/activity_account_cancle_success_0", com.misaza.time.R.layout.activity_account_cancle_success);
  layoutIds.put("layout/activity_account_info_0", com.misaza.time.R.layout.activity_account_info);
  layoutIds.put("layout/activity_action_notify_0", com.misaza.time.R.layout.activity_action_notify);
  layoutIds.put("layout/activity_address_manage_0", com.misaza.time.R.layout.activity_address_manage);
  layoutIds.put("layout/activity_agreement_0", com.misaza.time.R.layout.activity_agreement);
  layoutIds.put("layout/activity_ali_mall_0", com.misaza.time.R.layout.activity_ali_mall);
  layoutIds.put("layout/activity_apply_creative_0", com.misaza.time.R.layout.activity_apply_creative);
  layoutIds.put("layout/activity_apply_mall_0", com.misaza.time.R.layout.activity_apply_mall);
  layoutIds.put("layout/activity_apply_talent_0", com.misaza.time.R.layout.activity_apply_talent);
  layoutIds.put("layout/activity_author_lose_0", com.misaza.time.R.layout.activity_author_lose);
  layoutIds.put("layout/activity_author_platform_0", com.misaza.time.R.layout.activity_author_platform);
  layoutIds.put("layout/activity_bind_role_0", com.misaza.time.R.layout.activity_bind_role);
  // Layouts that share a prefix, such as the activity_bind_role_* group, are separate keys.
  // Removing or renaming one leaves the others untouched.
  layoutIds.put("layout/activity_bind_role_acrwar_0", com.misaza.time.R.layout.activity_bind_role_acrwar);
  layoutIds.put("layout/activity_bind_role_detail_0", com.misaza.time.R.layout.activity_bind_role_detail);
  layoutIds.put("layout/activity_bind_role_get_code_0", com.misaza.time.R.layout.activity_bind_role_get_code);
  layoutIds.put("layout/activity_bind_role_mail_0", com.misaza.time.R.layout.activity_bind_role_mail);
  layoutIds.put("layout/activity_bind_role_soul_tide_0", com.misaza.time.R.layout.activity_bind_role_soul_tide);
  layoutIds.put("layout/activity_bind_role_soul_tide_sure_0", com.misaza.time.R.layout.activity_bind_role_soul_tide_sure);
  layoutIds.put("layout/activity_bind_role_star_0", com.misaza.time.R.layout.activity_bind_role_star);
  layoutIds.put("layout/activity_bind_role_star_sure_0", com.misaza.time.R.layout.activity_bind_role_star_sure);
  layoutIds.put("layout/activity_bind_role_sure_0", com.misaza.time.R.layout.activity_bind_role_sure);
  layoutIds.put("layout/activity_black_bottom_0", com.misaza.time.R.layout.activity_black_bottom);
  layoutIds.put("layout/activity_black_list_0", com.misaza.time.R.layout.activity_black_list);
  layoutIds.put("layout/activity_black_post_bottom_0", com.misaza.time.R.layout.activity_black_post_bottom);
  layoutIds.put("layout/activity_browse_0", com.misaza.time.R.layout.activity_browse);
  layoutIds.put("layout/activity_cash_0", com.misaza.time.R.layout.activity_cash);
  layoutIds.put("layout/activity_cash_rule_0", com.misaza.time.R.layout.activity_cash_rule);
  layoutIds.put("layout/activity_channel_0", com.misaza.time.R.layout.activity_channel);
  layoutIds.put("layout/activity_choose_contribute_0", com.misaza.time.R.layout.activity_choose_contribute);
  layoutIds.put("layout/activity_choose_contribute_live_0", com.misaza.time.R.layout.activity_choose_contribute_live);
  layoutIds.put("layout/activity_common_webview_0", com.misaza.time.R.layout.activity_common_webview);
  layoutIds.put("layout/activity_contact_service_0", com.misaza.time.R.layout.activity_contact_service);
  layoutIds.put("layout/activity_create_vote_0", com.misaza.time.R.layout.activity_create_vote);
  layoutIds.put("layout/activity_data_center_0", com.misaza.time.R.layout.activity_data_center);
  layoutIds.put("layout/activity_draft_0", com.misaza.time.R.layout.activity_draft);
  layoutIds.put("layout/activity_dress_bottom_0", com.misaza.time.R.layout.activity_dress_bottom);
  layoutIds.put("layout/activity_dress_bottom_buy_0", com.misaza.time.R.layout.activity_dress_bottom_buy);
  layoutIds.put("layout/activity_dress_bottom_draw_0", com.misaza.time.R.layout.activity_dress_bottom_draw);
  layoutIds.put("layout/activity_dress_draw_buy_0", com.misaza.time.R.layout.activity_dress_draw_buy);
  layoutIds.put("layout/activity_dress_record_0", com.misaza.time.R.layout.activity_dress_record);
  layoutIds.put("layout/activity_dress_rule_0", com.misaza.time.R.layout.activity_dress_rule);
  layoutIds.put("layout/activity_dress_shop_0", com.misaza.time.R.layout.activity_dress_shop);
  layoutIds.put("layout/activity_edit_nick_name_0", com.misaza.time.R.layout.activity_edit_nick_name);
  layoutIds.put("layout/activity_exchange_mall_0", com.misaza.time.R.layout.activity_exchange_mall);
  layoutIds.put("layout/activity_fish_sign_0", com.misaza.time.R.layout.activity_fish_sign);
  layoutIds.put("layout/activity_fish_sign_rule_0", com.misaza.time.R.layout.activity_fish_sign_rule);
  layoutIds.put("layout/activity_follow_game_0", com.misaza.time.R.layout.activity_follow_game);
  layoutIds.put("layout/activity_fraternity_list_0", com.misaza.time.R.layout.activity_fraternity_list);
  layoutIds.put("layout/activity_game_center_0", com.misaza.time.R.layout.activity_game_center);
  layoutIds.put("layout/activity_game_service_0", com.misaza.time.R.layout.activity_game_service);
  layoutIds.put("layout/activity_gold_detail_0", com.misaza.time.R.layout.activity_gold_detail);
  layoutIds.put("layout/activity_gold_mall_0", com.misaza.time.R.layout.activity_gold_mall);
  layoutIds.put("layout/activity_gold_record_0", com.misaza.time.R.layout.activity_gold_record);
  layoutIds.put("layout/activity_happen_0", com.misaza.time.R.layout.activity_happen);
  layoutIds.put("layout/activity_hero_help_0", com.misaza.time.R.layout.activity_hero_help);
  layoutIds.put("layout/activity_home_discu_area_0", com.misaza.time.R.layout.activity_home_discu_area);
  layoutIds.put("layout/activity_income_center_0", com.misaza.time.R.layout.activity_income_center);
  layoutIds.put("layout/activity_information_0", com.misaza.time.R.layout.activity_information);
  layoutIds.put("layout/activity_join_action_0", com.misaza.time.R.layout.activity_join_action);
  layoutIds.put("layout/activity_link_transit_0", com.misaza.time.R.layout.activity_link_transit);
  layoutIds.put("layout/activity_login_0", com.misaza.time.R.layout.activity_login);
  layoutIds.put("layout/activity_lucky_draw_0", com.misaza.time.R.layout.activity_lucky_draw);
  layoutIds.put("layout/activity_main_0", com.misaza.time.R.layout.activity_main);
  layoutIds.put("layout/activity_medal_manage_0", com.misaza.time.R.layout.activity_medal_manage);
  layoutIds.put("layout/activity_medal_overview_0", com.misaza.time.R.layout.activity_medal_overview);
  layoutIds.put("layout/activity_message_0", com.misaza.time.R.layout.activity_message);
  layoutIds.put("layout/activity_mine_atten_0", com.misaza.time.R.layout.activity_mine_atten);
  layoutIds.put("layout/activity_mine_fans_0", com.misaza.time.R.layout.activity_mine_fans);
  layoutIds.put("layout/activity_moderators_0", com.misaza.time.R.layout.activity_moderators);
  layoutIds.put("layout/activity_my_contribute_0", com.misaza.time.R.layout.activity_my_contribute);
  layoutIds.put("layout/activity_my_dress_0", com.misaza.time.R.layout.activity_my_dress);
  layoutIds.put("layout/activity_no_interrupt_0", com.misaza.time.R.layout.activity_no_interrupt);
  layoutIds.put("layout/activity_notice_detail_0", com.misaza.time.R.layout.activity_notice_detail);
  layoutIds.put("layout/activity_notify_set_0", com.misaza.time.R.layout.activity_notify_set);
  layoutIds.put("layout/activity_post_detail_0", com.misaza.time.R.layout.activity_post_detail);
  // Each "_skeleton" layout has its own key and its own id, separate from the layout with the same
  // base name.
  layoutIds.put("layout/activity_post_detail_skeleton_0", com.misaza.time.R.layout.activity_post_detail_skeleton);
  layoutIds.put("layout/activity_pre_login_0", com.misaza.time.R.layout.activity_pre_login);
  layoutIds.put("layout/activity_privacy_permission_set_0", com.misaza.time.R.layout.activity_privacy_permission_set);
  layoutIds.put("layout/activity_privacy_set_0", com.misaza.time.R.layout.activity_privacy_set);
  layoutIds.put("layout/activity_profile_child_0", com.misaza.time.R.layout.activity_profile_child);
  layoutIds.put("layout/activity_profile_child_post_0", com.misaza.time.R.layout.activity_profile_child_post);
  layoutIds.put("layout/activity_publish_0", com.misaza.time.R.layout.activity_publish);
  layoutIds.put("layout/activity_receiv_address_0", com.misaza.time.R.layout.activity_receiv_address);
  layoutIds.put("layout/activity_received_like_0", com.misaza.time.R.layout.activity_received_like);
  layoutIds.put("layout/activity_recent_works_0", com.misaza.time.R.layout.activity_recent_works);
  layoutIds.put("layout/activity_record_0", com.misaza.time.R.layout.activity_record);
  layoutIds.put("layout/activity_replies_received_0", com.misaza.time.R.layout.activity_replies_received);
  layoutIds.put("layout/activity_reply_list_0", com.misaza.time.R.layout.activity_reply_list);
  layoutIds.put("layout/activity_role_drag_0", com.misaza.time.R.layout.activity_role_drag);
  layoutIds.put("layout/activity_role_manage_0", com.misaza.time.R.layout.activity_role_manage);
  layoutIds.put("layout/activity_roles_detail_0", com.misaza.time.R.layout.activity_roles_detail);
  layoutIds.put("layout/activity_search_main_0", com.misaza.time.R.layout.activity_search_main);
  layoutIds.put("layout/activity_select_block_0", com.misaza.time.R.layout.activity_select_block);
  layoutIds.put("layout/activity_select_service_name_0", com.misaza.time.R.layout.activity_select_service_name);
  layoutIds.put("layout/activity_select_topic_0", com.misaza.time.R.layout.activity_select_topic);
  layoutIds.put("layout/activity_service_message_0", com.misaza.time.R.layout.activity_service_message);
  layoutIds.put("layout/activity_setting_0", com.misaza.time.R.layout.activity_setting);
  layoutIds.put("layout/activity_setting_black_shiled_0", com.misaza.time.R.layout.activity_setting_black_shiled);
  layoutIds.put("layout/activity_setting_msg_shiled_0", com.misaza.time.R.layout.activity_setting_msg_shiled);
  layoutIds.put("layout/activity_setting_post_shiled_0", com.misaza.time.R.layout.activity_setting_post_shiled);
  layoutIds.put("layout/activity_setting_shiled_0", com.misaza.time.R.layout.activity_setting_shiled);
  layoutIds.put("layout/activity_sheet_music_0", com.misaza.time.R.layout.activity_sheet_music);
  layoutIds.put("layout/activity_shop_detail_0", com.misaza.time.R.layout.activity_shop_detail);
  layoutIds.put("layout/activity_sign_0", com.misaza.time.R.layout.activity_sign);
  layoutIds.put("layout/activity_signin_0", com.misaza.time.R.layout.activity_signin);
  layoutIds.put("layout/activity_splash_0", com.misaza.time.R.layout.activity_splash);
  layoutIds.put("layout/activity_task_center_0", com.misaza.time.R.layout.activity_task_center);
  layoutIds.put("layout/activity_update_head_0", com.misaza.time.R.layout.activity_update_head);
  layoutIds.put("layout/activity_update_information_0", com.misaza.time.R.layout.activity_update_information);
  layoutIds.put("layout/activity_user_experience_0", com.misaza.time.R.layout.activity_user_experience);
  layoutIds.put("layout/activity_user_experience_record_0", com.misaza.time.R.layout.activity_user_experience_record);
  layoutIds.put("layout/activity_user_level_0", com.misaza.time.R.layout.activity_user_level);
  layoutIds.put("layout/activity_we_chat_0", com.misaza.time.R.layout.activity_we_chat);
  // The entries from here on are item, dialog, fragment and include layouts rather than
  // activities. The map applies the same rule to every layout type: the full layout name followed
  // by "_0".
  layoutIds.put("layout/apply_item_duty_inner_0", com.misaza.time.R.layout.apply_item_duty_inner);
  layoutIds.put("layout/apply_item_type1_0", com.misaza.time.R.layout.apply_item_type1);
  layoutIds.put("layout/apply_item_type2_0", com.misaza.time.R.layout.apply_item_type2);
  layoutIds.put("layout/apply_item_type3_0", com.misaza.time.R.layout.apply_item_type3);
  layoutIds.put("layout/apply_item_type_inner_0", com.misaza.time.R.layout.apply_item_type_inner);
  layoutIds.put("layout/apply_item_type_inner_duty_0", com.misaza.time.R.layout.apply_item_type_inner_duty);
  layoutIds.put("layout/atten_item_0", com.misaza.time.R.layout.atten_item);
  layoutIds.put("layout/atten_item_hor_0", com.misaza.time.R.layout.atten_item_hor);
  layoutIds.put("layout/atten_item_vertical_0", com.misaza.time.R.layout.atten_item_vertical);
  layoutIds.put("layout/block_content_item_0", com.misaza.time.R.layout.block_content_item);
  layoutIds.put("layout/browse_img_item_0", com.misaza.time.R.layout.browse_img_item);
  layoutIds.put("layout/browse_rv_item_viewmodel_0", com.misaza.time.R.layout.browse_rv_item_viewmodel);
  // A "_b" layout is a separate resource with its own key. For example,
  // "layout/browse_rv_item_viewmodel_b_0" and "layout/browse_rv_item_viewmodel_0" resolve to two
  // different ids, so each pair needs both lines.
  layoutIds.put("layout/browse_rv_item_viewmodel_b_0", com.misaza.time.R.layout.browse_rv_item_viewmodel_b);
  layoutIds.put("layout/browse_text_item_0", com.misaza.time.R.layout.browse_text_item);
  layoutIds.put("layout/choose_search_game_layout_0", com.misaza.time.R.layout.choose_search_game_layout);
  layoutIds.put("layout/comment_detail_recyclerview_0", com.misaza.time.R.layout.comment_detail_recyclerview);
  layoutIds.put("layout/comment_head_0", com.misaza.time.R.layout.comment_head);
  layoutIds.put("layout/comment_hot_0", com.misaza.time.R.layout.comment_hot);
  layoutIds.put("layout/comment_item_0", com.misaza.time.R.layout.comment_item);
  layoutIds.put("layout/comment_reply_layout_0", com.misaza.time.R.layout.comment_reply_layout);
  layoutIds.put("layout/common_empty_page_0", com.misaza.time.R.layout.common_empty_page);
  layoutIds.put("layout/common_insert_link_0", com.misaza.time.R.layout.common_insert_link);
  layoutIds.put("layout/data_center_item_0", com.misaza.time.R.layout.data_center_item);
  layoutIds.put("layout/dialog_author_hint_0", com.misaza.time.R.layout.dialog_author_hint);
  layoutIds.put("layout/dialog_bind_role_0", com.misaza.time.R.layout.dialog_bind_role);
  layoutIds.put("layout/dialog_bottom_wear_0", com.misaza.time.R.layout.dialog_bottom_wear);
  layoutIds.put("layout/dialog_bulletin_0", com.misaza.time.R.layout.dialog_bulletin);
  layoutIds.put("layout/dialog_category_0", com.misaza.time.R.layout.dialog_category);
  layoutIds.put("layout/dialog_dress_bottom_get_0", com.misaza.time.R.layout.dialog_dress_bottom_get);
  layoutIds.put("layout/dialog_privacy_0", com.misaza.time.R.layout.dialog_privacy);
  layoutIds.put("layout/dialog_select_game_0", com.misaza.time.R.layout.dialog_select_game);
  layoutIds.put("layout/dialog_sign_in_instruction_0", com.misaza.time.R.layout.dialog_sign_in_instruction);
  layoutIds.put("layout/dialog_sign_in_success_0", com.misaza.time.R.layout.dialog_sign_in_success);
  layoutIds.put("layout/dialog_supplementary_sign_in_0", com.misaza.time.R.layout.dialog_supplementary_sign_in);
  layoutIds.put("layout/discuss_area_filter_item_0", com.misaza.time.R.layout.discuss_area_filter_item);
  layoutIds.put("layout/discuss_area_head_0", com.misaza.time.R.layout.discuss_area_head);
  layoutIds.put("layout/discuss_area_head_stagger_0", com.misaza.time.R.layout.discuss_area_head_stagger);
  layoutIds.put("layout/discuss_area_staggered_item_0", com.misaza.time.R.layout.discuss_area_staggered_item);
  layoutIds.put("layout/draft_text_item_0", com.misaza.time.R.layout.draft_text_item);
  layoutIds.put("layout/dress_draw_item_viewmodel_0", com.misaza.time.R.layout.dress_draw_item_viewmodel);
  layoutIds.put("layout/dress_draw_item_viewmodel_b_0", com.misaza.time.R.layout.dress_draw_item_viewmodel_b);
  layoutIds.put("layout/dress_head_viewmodel_0", com.misaza.time.R.layout.dress_head_viewmodel);
  layoutIds.put("layout/dress_shop_item_viewmodel_0", com.misaza.time.R.layout.dress_shop_item_viewmodel);
  layoutIds.put("layout/dress_shop_item_viewmodel_b_0", com.misaza.time.R.layout.dress_shop_item_viewmodel_b);
  layoutIds.put("layout/dress_shop_skeleton_0", com.misaza.time.R.layout.dress_shop_skeleton);
  layoutIds.put("layout/ex_shop_item_viewmodel_0", com.misaza.time.R.layout.ex_shop_item_viewmodel);
  layoutIds.put("layout/ex_shop_item_viewmodel_b_0", com.misaza.time.R.layout.ex_shop_item_viewmodel_b);
  layoutIds.put("layout/fish_draw_ver_item_viewmodel_0", com.misaza.time.R.layout.fish_draw_ver_item_viewmodel);
  layoutIds.put("layout/fish_draw_ver_item_viewmodel_b_0", com.misaza.time.R.layout.fish_draw_ver_item_viewmodel_b);
  layoutIds.put("layout/fish_hor_item_viewmodel_0", com.misaza.time.R.layout.fish_hor_item_viewmodel);
  layoutIds.put("layout/fish_hor_item_viewmodel_b_0", com.misaza.time.R.layout.fish_hor_item_viewmodel_b);
  layoutIds.put("layout/fish_rv_item_viewmodel_0", com.misaza.time.R.layout.fish_rv_item_viewmodel);
  layoutIds.put("layout/fish_rv_item_viewmodel_b_0", com.misaza.time.R.layout.fish_rv_item_viewmodel_b);
  layoutIds.put("layout/fish_sign_item_0", com.misaza.time.R.layout.fish_sign_item);
  layoutIds.put("layout/follow_game_item_0", com.misaza.time.R.layout.follow_game_item);
  layoutIds.put("layout/fragment_ali_mall_goods_0", com.misaza.time.R.layout.fragment_ali_mall_goods);
  layoutIds.put("layout/fragment_apply_goods_0", com.misaza.time.R.layout.fragment_apply_goods);
  layoutIds.put("layout/fragment_base_pager_0", com.misaza.time.R.layout.fragment_base_pager);
  layoutIds.put("layout/fragment_base_pager_topic_0", com.misaza.time.R.layout.fragment_base_pager_topic);
  layoutIds.put("layout/fragment_data_center_detail_0", com.misaza.time.R.layout.fragment_data_center_detail);
  layoutIds.put("layout/fragment_discuss_area_0", com.misaza.time.R.layout.fragment_discuss_area);
  layoutIds.put("layout/fragment_draft_0", com.misaza.time.R.layout.fragment_draft);
  layoutIds.put("layout/fragment_dress_draw_record_0", com.misaza.time.R.layout.fragment_dress_draw_record);
  layoutIds.put("layout/fragment_dress_draw_record_item_0", com.misaza.time.R.layout.fragment_dress_draw_record_item);
  layoutIds.put("layout/fragment_dress_my_0", com.misaza.time.R.layout.fragment_dress_my);
  layoutIds.put("layout/fragment_dress_shop_0", com.misaza.time.R.layout.fragment_dress_shop);
  layoutIds.put("layout/fragment_fraternity_list_0", com.misaza.time.R.layout.fragment_fraternity_list);
  layoutIds.put("layout/fragment_gold_goods_0", com.misaza.time.R.layout.fragment_gold_goods);
  layoutIds.put("layout/fragment_gold_record_0", com.misaza.time.R.layout.fragment_gold_record);
  layoutIds.put("layout/fragment_gold_record_item_0", com.misaza.time.R.layout.fragment_gold_record_item);
  layoutIds.put("layout/fragment_head_list_0", com.misaza.time.R.layout.fragment_head_list);
  layoutIds.put("layout/fragment_homepage_moderator_item_0", com.misaza.time.R.layout.fragment_homepage_moderator_item);
  layoutIds.put("layout/fragment_homepage_profile_0", com.misaza.time.R.layout.fragment_homepage_profile);
  layoutIds.put("layout/fragment_homepage_profile_skeleton_0", com.misaza.time.R.layout.fragment_homepage_profile_skeleton);
  layoutIds.put("layout/fragment_income_0", com.misaza.time.R.layout.fragment_income);
  layoutIds.put("layout/fragment_information_0", com.misaza.time.R.layout.fragment_information);
  layoutIds.put("layout/fragment_information_parent_0", com.misaza.time.R.layout.fragment_information_parent);
  layoutIds.put("layout/fragment_moderators_0", com.misaza.time.R.layout.fragment_moderators);
  layoutIds.put("layout/fragment_notification_0", com.misaza.time.R.layout.fragment_notification);
  layoutIds.put("layout/fragment_official_water_0", com.misaza.time.R.layout.fragment_official_water);
  layoutIds.put("layout/fragment_post_profile_0", com.misaza.time.R.layout.fragment_post_profile);
  layoutIds.put("layout/fragment_profile_0", com.misaza.time.R.layout.fragment_profile);
  layoutIds.put("layout/fragment_publish_action_0", com.misaza.time.R.layout.fragment_publish_action);
  layoutIds.put("layout/fragment_publish_post_0", com.misaza.time.R.layout.fragment_publish_post);
  layoutIds.put("layout/fragment_search_post_0", com.misaza.time.R.layout.fragment_search_post);
  layoutIds.put("layout/fragment_search_pre_0", com.misaza.time.R.layout.fragment_search_pre);
  layoutIds.put("layout/fragment_search_result_0", com.misaza.time.R.layout.fragment_search_result);
  layoutIds.put("layout/fragment_search_topic_0", com.misaza.time.R.layout.fragment_search_topic);
  layoutIds.put("layout/fragment_search_user_0", com.misaza.time.R.layout.fragment_search_user);
  layoutIds.put("layout/fragment_search_wiki_0", com.misaza.time.R.layout.fragment_search_wiki);
  layoutIds.put("layout/fragment_sign_in_0", com.misaza.time.R.layout.fragment_sign_in);
  layoutIds.put("layout/fragment_square_0", com.misaza.time.R.layout.fragment_square);
  layoutIds.put("layout/fragment_topic_list_0", com.misaza.time.R.layout.fragment_topic_list);
  layoutIds.put("layout/fragment_trend_0", com.misaza.time.R.layout.fragment_trend);
  layoutIds.put("layout/fragment_welfare_0", com.misaza.time.R.layout.fragment_welfare);
  layoutIds.put("layout/fragment_welfare_b_0", com.misaza.time.R.layout.fragment_welfare_b);
  layoutIds.put("layout/fragment_welfare_b_perk_0", com.misaza.time.R.layout.fragment_welfare_b_perk);
  layoutIds.put("layout/fragment_welfare_b_shop_0", com.misaza.time.R.layout.fragment_welfare_b_shop);
  layoutIds.put("layout/game_center_item_viewmodel_0", com.misaza.time.R.layout.game_center_item_viewmodel);
  layoutIds.put("layout/happen_item_item_0", com.misaza.time.R.layout.happen_item_item);
  layoutIds.put("layout/home_banner_indicator_layout_0", com.misaza.time.R.layout.home_banner_indicator_layout);
  layoutIds.put("layout/horizison_topic_item_0", com.misaza.time.R.layout.horizison_topic_item);
  layoutIds.put("layout/include_look_msg_0", com.misaza.time.R.layout.include_look_msg);
  layoutIds.put("layout/income_center_item_0", com.misaza.time.R.layout.income_center_item);
  layoutIds.put("layout/item_action_0", com.misaza.time.R.layout.item_action);
  layoutIds.put("layout/item_action_notify_0", com.misaza.time.R.layout.item_action_notify);
  layoutIds.put("layout/item_ali_mall_goods_0", com.misaza.time.R.layout.item_ali_mall_goods);
  layoutIds.put("layout/item_ali_mall_goods_square_0", com.misaza.time.R.layout.item_ali_mall_goods_square);
  layoutIds.put("layout/item_apply_goods_0", com.misaza.time.R.layout.item_apply_goods);
  layoutIds.put("layout/item_author_platform_layout_0", com.misaza.time.R.layout.item_author_platform_layout);
  layoutIds.put("layout/item_benefit_sign_in_0", com.misaza.time.R.layout.item_benefit_sign_in);
  layoutIds.put("layout/item_bind_game_list_0", com.misaza.time.R.layout.item_bind_game_list);
  layoutIds.put("layout/item_black_0", com.misaza.time.R.layout.item_black);
  layoutIds.put("layout/item_black_list_0", com.misaza.time.R.layout.item_black_list);
  layoutIds.put("layout/item_chat_list_0", com.misaza.time.R.layout.item_chat_list);
  layoutIds.put("layout/item_choose_contribute_0", com.misaza.time.R.layout.item_choose_contribute);
  layoutIds.put("layout/item_choose_contribute_live_0", com.misaza.time.R.layout.item_choose_contribute_live);
  layoutIds.put("layout/item_choose_search_game_0", com.misaza.time.R.layout.item_choose_search_game);
  layoutIds.put("layout/item_contribute_live_0", com.misaza.time.R.layout.item_contribute_live);
  layoutIds.put("layout/item_contribute_video_0", com.misaza.time.R.layout.item_contribute_video);
  layoutIds.put("layout/item_daily_task_0", com.misaza.time.R.layout.item_daily_task);
  layoutIds.put("layout/item_draw_product_0", com.misaza.time.R.layout.item_draw_product);
  layoutIds.put("layout/item_draw_product_square_0", com.misaza.time.R.layout.item_draw_product_square);
  layoutIds.put("layout/item_dress_access_method_0", com.misaza.time.R.layout.item_dress_access_method);
  layoutIds.put("layout/item_dress_draw_0", com.misaza.time.R.layout.item_dress_draw);
  layoutIds.put("layout/item_dress_draw_bottom_0", com.misaza.time.R.layout.item_dress_draw_bottom);
  layoutIds.put("layout/item_dress_goods_0", com.misaza.time.R.layout.item_dress_goods);
  layoutIds.put("layout/item_dress_my_0", com.misaza.time.R.layout.item_dress_my);
  layoutIds.put("layout/item_filter_list_0", com.misaza.time.R.layout.item_filter_list);
  layoutIds.put("layout/item_fraternity_list_0", com.misaza.time.R.layout.item_fraternity_list);
  layoutIds.put("layout/item_game_service_0", com.misaza.time.R.layout.item_game_service);
  layoutIds.put("layout/item_gold_goods_0", com.misaza.time.R.layout.item_gold_goods);
  layoutIds.put("layout/item_gold_goods_square_0", com.misaza.time.R.layout.item_gold_goods_square);
  layoutIds.put("layout/item_growth_task_0", com.misaza.time.R.layout.item_growth_task);
  layoutIds.put("layout/item_hero_help_0", com.misaza.time.R.layout.item_hero_help);
  layoutIds.put("layout/item_like_received_0", com.misaza.time.R.layout.item_like_received);
  layoutIds.put("layout/item_manager_list_0", com.misaza.time.R.layout.item_manager_list);
  layoutIds.put("layout/item_medal_manage_0", com.misaza.time.R.layout.item_medal_manage);
  layoutIds.put("layout/item_medal_manage_total_0", com.misaza.time.R.layout.item_medal_manage_total);
  layoutIds.put("layout/item_medal_overview_0", com.misaza.time.R.layout.item_medal_overview);
  layoutIds.put("layout/item_message_list_0", com.misaza.time.R.layout.item_message_list);
  layoutIds.put("layout/item_mine_comment_0", com.misaza.time.R.layout.item_mine_comment);
  layoutIds.put("layout/item_notification_layout_0", com.misaza.time.R.layout.item_notification_layout);
  layoutIds.put("layout/item_post_empty_0", com.misaza.time.R.layout.item_post_empty);
  layoutIds.put("layout/item_profile_medal_0", com.misaza.time.R.layout.item_profile_medal);
  layoutIds.put("layout/item_publish_topic_0", com.misaza.time.R.layout.item_publish_topic);
  layoutIds.put("layout/item_recycler_square_strategy_0", com.misaza.time.R.layout.item_recycler_square_strategy);
  layoutIds.put("layout/item_recycler_square_wiki_0", com.misaza.time.R.layout.item_recycler_square_wiki);
  layoutIds.put("layout/item_replies_received_0", com.misaza.time.R.layout.item_replies_received);
  layoutIds.put("layout/item_reply_layout_0", com.misaza.time.R.layout.item_reply_layout);
  layoutIds.put("layout/item_search_about_entry_0", com.misaza.time.R.layout.item_search_about_entry);
  layoutIds.put("layout/item_search_card_0", com.misaza.time.R.layout.item_search_card);
  layoutIds.put("layout/item_search_desc_0", com.misaza.time.R.layout.item_search_desc);
  layoutIds.put("layout/item_search_history_0", com.misaza.time.R.layout.item_search_history);
  layoutIds.put("layout/item_search_key_word_layout_0", com.misaza.time.R.layout.item_search_key_word_layout);
  layoutIds.put("layout/item_search_wiki_layout_0", com.misaza.time.R.layout.item_search_wiki_layout);
  layoutIds.put("layout/item_service_message_0", com.misaza.time.R.layout.item_service_message);
  layoutIds.put("layout/item_space_bottom_0", com.misaza.time.R.layout.item_space_bottom);
  // "item_space_bottom1", "item_space_bottom_140" and "item_space_bottom" are three distinct
  // names. Only an exact match on the whole tag selects one of them.
  layoutIds.put("layout/item_space_bottom1_0", com.misaza.time.R.layout.item_space_bottom1);
  layoutIds.put("layout/item_space_bottom_140_0", com.misaza.time.R.layout.item_space_bottom_140);
  layoutIds.put("layout/item_square_coin_0", com.misaza.time.R.layout.item_square_coin);
  layoutIds.put("layout/item_square_empty_0", com.misaza.time.R.layout.item_square_empty);
  layoutIds.put("layout/item_square_fast_noun_0", com.misaza.time.R.layout.item_square_fast_noun);
  layoutIds.put("layout/item_square_select_game_0", com.misaza.time.R.layout.item_square_select_game);
  layoutIds.put("layout/item_square_shop_0", com.misaza.time.R.layout.item_square_shop);
  layoutIds.put("layout/item_square_strategy_0", com.misaza.time.R.layout.item_square_strategy);
  layoutIds.put("layout/item_square_timer_0", com.misaza.time.R.layout.item_square_timer);
  layoutIds.put("layout/item_square_timer_child_0", com.misaza.time.R.layout.item_square_timer_child);
  layoutIds.put("layout/item_square_version_info_0", com.misaza.time.R.layout.item_square_version_info);
  layoutIds.put("layout/item_square_wiki_0", com.misaza.time.R.layout.item_square_wiki);
  layoutIds.put("layout/item_task_act_0", com.misaza.time.R.layout.item_task_act);
  layoutIds.put("layout/item_task_hot_act_0", com.misaza.time.R.layout.item_task_hot_act);
  layoutIds.put("layout/item_user_level_0", com.misaza.time.R.layout.item_user_level);
  layoutIds.put("layout/layout_benefit_s_background_0", com.misaza.time.R.layout.layout_benefit_s_background);
  layoutIds.put("layout/layout_choose_contribute_time_0", com.misaza.time.R.layout.layout_choose_contribute_time);
  layoutIds.put("layout/layout_choose_vote_time_0", com.misaza.time.R.layout.layout_choose_vote_time);
  layoutIds.put("layout/layout_level_title_0", com.misaza.time.R.layout.layout_level_title);
  layoutIds.put("layout/layout_receive_packs_0", com.misaza.time.R.layout.layout_receive_packs);
  layoutIds.put("layout/like_rv_item_viewmodel_0", com.misaza.time.R.layout.like_rv_item_viewmodel);
  layoutIds.put("layout/like_rv_item_viewmodel_b_0", com.misaza.time.R.layout.like_rv_item_viewmodel_b);
  layoutIds.put("layout/lucky_draw_item_viewmodel_0", com.misaza.time.R.layout.lucky_draw_item_viewmodel);
  layoutIds.put("layout/medal_des_dialog_0", com.misaza.time.R.layout.medal_des_dialog);
  layoutIds.put("layout/mine_fans_item_viewmodel_0", com.misaza.time.R.layout.mine_fans_item_viewmodel);
  layoutIds.put("layout/mine_follow_item_viewmodel_0", com.misaza.time.R.layout.mine_follow_item_viewmodel);
  layoutIds.put("layout/mine_item_viewmodel_0", com.misaza.time.R.layout.mine_item_viewmodel);
  layoutIds.put("layout/moderator_ban_logo_0", com.misaza.time.R.layout.moderator_ban_logo);
  layoutIds.put("layout/moderator_content_item_0", com.misaza.time.R.layout.moderator_content_item);
  layoutIds.put("layout/moderator_guan_logo_0", com.misaza.time.R.layout.moderator_guan_logo);
  layoutIds.put("layout/moderator_item_duty_inner_0", com.misaza.time.R.layout.moderator_item_duty_inner);
  layoutIds.put("layout/moderator_item_type1_0", com.misaza.time.R.layout.moderator_item_type1);
  layoutIds.put("layout/moderator_item_type2_0", com.misaza.time.R.layout.moderator_item_type2);
  layoutIds.put("layout/moderator_item_type3_0", com.misaza.time.R.layout.moderator_item_type3);
  layoutIds.put("layout/moderator_item_type_inner_0", com.misaza.time.R.layout.moderator_item_type_inner);
  layoutIds.put("layout/moderator_item_type_inner_duty_0", com.misaza.time.R.layout.moderator_item_type_inner_duty);
  layoutIds.put("layout/moderator_name_item_0", com.misaza.time.R.layout.moderator_name_item);
  layoutIds.put("layout/moyu_shop_item_0", com.misaza.time.R.layout.moyu_shop_item);
  layoutIds.put("layout/moyu_shop_item_b_0", com.misaza.time.R.layout.moyu_shop_item_b);
  layoutIds.put("layout/multiple_status_no_login_view_0", com.misaza.time.R.layout.multiple_status_no_login_view);
  layoutIds.put("layout/multiple_status_view_0", com.misaza.time.R.layout.multiple_status_view);
  layoutIds.put("layout/off_item_clean_collect_0", com.misaza.time.R.layout.off_item_clean_collect);
  layoutIds.put("layout/off_item_hot_0", com.misaza.time.R.layout.off_item_hot);
  layoutIds.put("layout/off_item_hot_recyclerview_0", com.misaza.time.R.layout.off_item_hot_recyclerview);
  layoutIds.put("layout/off_item_onehor_img_0", com.misaza.time.R.layout.off_item_onehor_img);
  layoutIds.put("layout/off_item_onever_img_0", com.misaza.time.R.layout.off_item_onever_img);
  layoutIds.put("layout/off_item_text_0", com.misaza.time.R.layout.off_item_text);
  layoutIds.put("layout/off_item_three_img_0", com.misaza.time.R.layout.off_item_three_img);
  layoutIds.put("layout/off_item_two_img_0", com.misaza.time.R.layout.off_item_two_img);
  layoutIds.put("layout/off_item_video_0", com.misaza.time.R.layout.off_item_video);
  layoutIds.put("layout/post_body_0", com.misaza.time.R.layout.post_body);
  layoutIds.put("layout/post_empty_0", com.misaza.time.R.layout.post_empty);
  layoutIds.put("layout/post_manager_0", com.misaza.time.R.layout.post_manager);
  layoutIds.put("layout/post_manager_layout_0", com.misaza.time.R.layout.post_manager_layout);
  layoutIds.put("layout/post_view_layout_0", com.misaza.time.R.layout.post_view_layout);
  layoutIds.put("layout/postshiled_img_item_0", com.misaza.time.R.layout.postshiled_img_item);
  layoutIds.put("layout/postshiled_text_item_0", com.misaza.time.R.layout.postshiled_text_item);
  layoutIds.put("layout/receive_record_head_0", com.misaza.time.R.layout.receive_record_head);
  layoutIds.put("layout/receive_record_item_0", com.misaza.time.R.layout.receive_record_item);
  layoutIds.put("layout/recomond_topic_item_0", com.misaza.time.R.layout.recomond_topic_item);
  layoutIds.put("layout/reply_content_emoji_recyclerview_0", com.misaza.time.R.layout.reply_content_emoji_recyclerview);
  layoutIds.put("layout/reply_head_emoji_recyclerview_0", com.misaza.time.R.layout.reply_head_emoji_recyclerview);
  layoutIds.put("layout/reply_head_item_0", com.misaza.time.R.layout.reply_head_item);
  layoutIds.put("layout/reply_item_0", com.misaza.time.R.layout.reply_item);
  layoutIds.put("layout/reply_layout_0", com.misaza.time.R.layout.reply_layout);
  layoutIds.put("layout/role_empty_page_0", com.misaza.time.R.layout.role_empty_page);
  layoutIds.put("layout/search_topic_item_viewmodel_0", com.misaza.time.R.layout.search_topic_item_viewmodel);
  layoutIds.put("layout/search_user_item_viewmodel_0", com.misaza.time.R.layout.search_user_item_viewmodel);
  layoutIds.put("layout/setting_black_shiled_item_viewmodel_0", com.misaza.time.R.layout.setting_black_shiled_item_viewmodel);
  layoutIds.put("layout/setting_msg_shiled_item_viewmodel_0", com.misaza.time.R.layout.setting_msg_shiled_item_viewmodel);
  layoutIds.put("layout/simple_home_image_title_layout_0", com.misaza.time.R.layout.simple_home_image_title_layout);
  layoutIds.put("layout/update_head_item_0", com.misaza.time.R.layout.update_head_item);
  layoutIds.put("layout/user_experience_record_item_0", com.misaza.time.R.layout.user_experience_record_item);
  layoutIds.put("layout/view_square_version_info_layout_0", com.misaza.time.R.layout.view_square_version_info_layout);
  layoutIds.put("layout/we_chat_item_viewmodel_0", com.misaza.time.R.layout.we_chat_item_viewmodel);
  layoutIds.put("layout/welfare_daily_item_viewmodel_0", com.misaza.time.R.layout.welfare_daily_item_viewmodel);
  layoutIds.put("layout/welfare_daily_item_viewmodel_b_0", com.misaza.time.R.layout.welfare_daily_item_viewmodel_b);
  layoutIds.put("layout/welfare_daily_list_0", com.misaza.time.R.layout.welfare_daily_list);
  layoutIds.put("layout/welfare_daily_list_b_0", com.misaza.time.R.layout.welfare_daily_list_b);
  layoutIds.put("layout/welfare_growth_item_viewmodel_0", com.misaza.time.R.layout.welfare_growth_item_viewmodel);
  layoutIds.put("layout/welfare_growth_item_viewmodel_b_0", com.misaza.time.R.layout.welfare_growth_item_viewmodel_b);
  layoutIds.put("layout/welfare_item_space_bottom_0", com.misaza.time.R.layout.welfare_item_space_bottom);
  layoutIds.put("layout/welfare_level_and_banner_0", com.misaza.time.R.layout.welfare_level_and_banner);
  layoutIds.put("layout/welfare_level_and_banner_b_0", com.misaza.time.R.layout.welfare_level_and_banner_b);
  layoutIds.put("layout/welfare_scroll_title_0", com.misaza.time.R.layout.welfare_scroll_title);
  layoutIds.put("layout/welfare_scroll_title_b_0", com.misaza.time.R.layout.welfare_scroll_title_b);
  layoutIds.put("layout/welfare_shop_list_0", com.misaza.time.R.layout.welfare_shop_list);
  // This is the 365th entry, the number the capacity on the constructor line was sized for.
  layoutIds.put("layout/welfare_shop_list_b_0", com.misaza.time.R.layout.welfare_shop_list_b);
    }
  }

  /** Binding variable id to variable name. */
  private static class BindingNameMap {

    /**
     * Maps a binding variable id to the variable's name. The ids shown run without gaps from 0 to
     * 31. SparseArray.get returns null for an id that was never put, so any id outside 0..31 has
     * no name here. As with the layout table, final fixes only the reference.
     */
    static final SparseArray<String> namesById;

    static {
      // 32 is exactly the number of entries put below, ids 0 through 31, so the backing arrays do
      // not grow while this block runs. Adding a variable here means raising this number to keep
      // that property.
      namesById = new SparseArray<String>(32);

    // Id 0 is the "_all" entry of the data binding library, and ids for named variables start at
    // 1. SparseArray keeps its keys sorted. Putting the ids in ascending order means each put
    // lands at the end, and no existing entries have to shift.
    namesById.put(0, "_all");
  // Apart from "_all", the names are in alphabetical order and numbered consecutively. Each id
  // must map to exactly one name. Putting the same id twice keeps only the last name, and putting
  // a name under a second id makes it reachable by both.
  namesById.put(1, "adapter");
  namesById.put(2, "allCommentClick");
  namesById.put(3, "authLiveDetailBean");
  namesById.put(4, "authVideoDetailBean");
  namesById.put(5, "chatMessageItem");
  namesById.put(6, "currentView");
  namesById.put(7, "data");
  namesById.put(8, "gameConfigResponse");
  namesById.put(9, "goldListItem");
  namesById.put(10, "headUrl");
  namesById.put(11, "headerClick");
  namesById.put(12, "isShowTime");
  namesById.put(13, "item");
  namesById.put(14, "itemBean");
  namesById.put(15, "itemClick");
  namesById.put(16, "itemData");
  namesById.put(17, "listItem");
  namesById.put(18, "messageListItem");
  namesById.put(19, "onBindRoleClick");
  namesById.put(20, "onClearCommand");
  namesById.put(21, "onFastBindClick");
  namesById.put(22, "onItemClick");
  // "onlyPublisher" (23) and "onlyPublisherClick" (24) are two separate variables. Each id
  // resolves to its own full name, not to a shared prefix.
  namesById.put(23, "onlyPublisher");
  namesById.put(24, "onlyPublisherClick");
  namesById.put(25, "reSendClick");
  namesById.put(26, "selectionLocked");
  namesById.put(27, "sortClickCommand");
  namesById.put(28, "sortOrderType");
  namesById.put(29, "toolbarViewModel");
  namesById.put(30, "userExperienceItem");
  // This is the highest id in the table. Its value, 31, is one less than the initial capacity set
  // on the constructor line.
  namesById.put(31, "viewModel");
    }
  }

}
