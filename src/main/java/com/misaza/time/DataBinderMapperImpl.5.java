package com.misaza.time;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.time.databinding.ActivitySelectTopicBindingImpl;
import com.misaza.time.databinding.ActivityServiceMessageBindingImpl;
import com.misaza.time.databinding.ActivitySettingBindingImpl;
import com.misaza.time.databinding.ActivitySettingBlackShiledBindingImpl;
import com.misaza.time.databinding.ActivitySettingMsgShiledBindingImpl;
import com.misaza.time.databinding.ActivitySettingPostShiledBindingImpl;
import com.misaza.time.databinding.ActivitySettingShiledBindingImpl;
import com.misaza.time.databinding.ActivitySheetMusicBindingImpl;
import com.misaza.time.databinding.ActivityShopDetailBindingImpl;
import com.misaza.time.databinding.ActivitySignBindingImpl;
import com.misaza.time.databinding.ActivitySigninBindingImpl;
import com.misaza.time.databinding.ActivitySplashBindingImpl;
import com.misaza.time.databinding.ActivityTaskCenterBindingImpl;
import com.misaza.time.databinding.ActivityUpdateHeadBindingImpl;
import com.misaza.time.databinding.ActivityUpdateInformationBindingImpl;
import com.misaza.time.databinding.ActivityUserExperienceBindingImpl;
import com.misaza.time.databinding.ActivityUserExperienceRecordBindingImpl;
import com.misaza.time.databinding.ActivityUserLevelBindingImpl;
import com.misaza.time.databinding.ActivityWeChatBindingImpl;
import com.misaza.time.databinding.ApplyItemDutyInnerBindingImpl;
import com.misaza.time.databinding.ApplyItemType1BindingImpl;
import com.misaza.time.databinding.ApplyItemType2BindingImpl;
import com.misaza.time.databinding.ApplyItemType3BindingImpl;
import com.misaza.time.databinding.ApplyItemTypeInnerBindingImpl;
import com.misaza.time.databinding.ApplyItemTypeInnerDutyBindingImpl;
import com.misaza.time.databinding.AttenItemBindingImpl;
import com.misaza.time.databinding.AttenItemHorBindingImpl;
import com.misaza.time.databinding.AttenItemVerticalBindingImpl;
import com.misaza.time.databinding.BlockContentItemBindingImpl;
import com.misaza.time.databinding.BrowseImgItemBindingImpl;
import com.misaza.time.databinding.BrowseRvItemViewmodelBBindingImpl;
import com.misaza.time.databinding.BrowseRvItemViewmodelBindingImpl;
import com.misaza.time.databinding.BrowseTextItemBindingImpl;
import com.misaza.time.databinding.ChooseSearchGameLayoutBindingImpl;
import com.misaza.time.databinding.CommentDetailRecyclerviewBindingImpl;
import com.misaza.time.databinding.CommentHeadBindingImpl;
import com.misaza.time.databinding.CommentHotBindingImpl;
import com.misaza.time.databinding.CommentItemBindingImpl;
import com.misaza.time.databinding.CommentReplyLayoutBindingImpl;
import com.misaza.time.databinding.CommonEmptyPageBindingImpl;
import com.misaza.time.databinding.CommonInsertLinkBindingImpl;
import com.misaza.time.databinding.DataCenterItemBindingImpl;
import com.misaza.time.databinding.DialogAuthorHintBindingImpl;
import com.misaza.time.databinding.DialogBindRoleBindingImpl;
import com.misaza.time.databinding.DialogBottomWearBindingImpl;
import com.misaza.time.databinding.DialogBulletinBindingImpl;
import com.misaza.time.databinding.DialogCategoryBindingImpl;
import com.misaza.time.databinding.DialogDressBottomGetBindingImpl;
import com.misaza.time.databinding.DialogPrivacyBindingImpl;
import com.misaza.time.databinding.DialogSelectGameBindingImpl;

/**
 * Resolves an internal layout id, together with the root view's tag, to the matching
 * ViewDataBinding subclass. Each binding is built from the given DataBindingComponent and view.
 * Nothing is cached, so every call with a valid id and tag pair constructs a new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ID_3 = 3;

  /**
   * Ids 101 to 150 run one apart with no gaps. They follow the alphabetical order of the layout
   * names, from activity_select_topic to dialog_select_game. Each value must match the internalId
   * the caller passes for that layout. If a constant is renumbered here and the caller's value is
   * not, the caller's old id falls through to null or lands on another case.
   */
  private static final int LAYOUT_ACTIVITYSELECTTOPIC = 101;

  private static final int LAYOUT_ACTIVITYSERVICEMESSAGE = 102;

  private static final int LAYOUT_ACTIVITYSETTING = 103;

  private static final int LAYOUT_ACTIVITYSETTINGBLACKSHILED = 104;

  private static final int LAYOUT_ACTIVITYSETTINGMSGSHILED = 105;

  private static final int LAYOUT_ACTIVITYSETTINGPOSTSHILED = 106;

  private static final int LAYOUT_ACTIVITYSETTINGSHILED = 107;

  private static final int LAYOUT_ACTIVITYSHEETMUSIC = 108;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 109;

  private static final int LAYOUT_ACTIVITYSIGN = 110;

  private static final int LAYOUT_ACTIVITYSIGNIN = 111;

  private static final int LAYOUT_ACTIVITYSPLASH = 112;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 113;

  private static final int LAYOUT_ACTIVITYUPDATEHEAD = 114;

  private static final int LAYOUT_ACTIVITYUPDATEINFORMATION = 115;

  private static final int LAYOUT_ACTIVITYUSEREXPERIENCE = 116;

  private static final int LAYOUT_ACTIVITYUSEREXPERIENCERECORD = 117;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 118;

  private static final int LAYOUT_ACTIVITYWECHAT = 119;

  private static final int LAYOUT_APPLYITEMDUTYINNER = 120;

  private static final int LAYOUT_APPLYITEMTYPE1 = 121;

  private static final int LAYOUT_APPLYITEMTYPE2 = 122;

  private static final int LAYOUT_APPLYITEMTYPE3 = 123;

  private static final int LAYOUT_APPLYITEMTYPEINNER = 124;

  private static final int LAYOUT_APPLYITEMTYPEINNERDUTY = 125;

  private static final int LAYOUT_ATTENITEM = 126;

  private static final int LAYOUT_ATTENITEMHOR = 127;

  private static final int LAYOUT_ATTENITEMVERTICAL = 128;

  private static final int LAYOUT_BLOCKCONTENTITEM = 129;

  private static final int LAYOUT_BROWSEIMGITEM = 130;

  private static final int LAYOUT_BROWSERVITEMVIEWMODEL = 131;

  private static final int LAYOUT_BROWSERVITEMVIEWMODELB = 132;

  private static final int LAYOUT_BROWSETEXTITEM = 133;

  private static final int LAYOUT_CHOOSESEARCHGAMELAYOUT = 134;

  private static final int LAYOUT_COMMENTDETAILRECYCLERVIEW = 135;

  private static final int LAYOUT_COMMENTHEAD = 136;

  private static final int LAYOUT_COMMENTHOT = 137;

  private static final int LAYOUT_COMMENTITEM = 138;

  private static final int LAYOUT_COMMENTREPLYLAYOUT = 139;

  private static final int LAYOUT_COMMONEMPTYPAGE = 140;

  private static final int LAYOUT_COMMONINSERTLINK = 141;

  private static final int LAYOUT_DATACENTERITEM = 142;

  private static final int LAYOUT_DIALOGAUTHORHINT = 143;

  private static final int LAYOUT_DIALOGBINDROLE = 144;

  private static final int LAYOUT_DIALOGBOTTOMWEAR = 145;

  private static final int LAYOUT_DIALOGBULLETIN = 146;

  private static final int LAYOUT_DIALOGCATEGORY = 147;

  private static final int LAYOUT_DIALOGDRESSBOTTOMGET = 148;

  private static final int LAYOUT_DIALOGPRIVACY = 149;

  private static final int LAYOUT_DIALOGSELECTGAME = 150;

  // Maps the internal layout ids 101 to 150 to their binding implementations,
  // checking each layout tag.
  private final ViewDataBinding getDataBinderForIds101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
          // The switch matches the caller's internalId by value, and case labels must be distinct
          // compile-time constants. If two LAYOUT_ constants share a value, the code fails to
          // compile; neither silently shadows the other. Example: internalId 119 with tag
          // "layout/activity_we_chat_0" returns an ActivityWeChatBindingImpl. The same id with tag
          // "layout/activity_sign_0" throws, even though that tag is the valid one for id 110.
          switch(internalId) {
            case  LAYOUT_ACTIVITYSELECTTOPIC: {
              // The root view's tag must equal this string exactly, because String.equals is
              // case-sensitive. A view whose tag names another layout is rejected here, and so is
              // a view with no tag. A null tag makes equals return false, so it reaches the throw
              // and the message ends in "Received: null". Every case below follows this same
              // check-then-construct pattern.
              if ("layout/activity_select_topic_0".equals(tag)) {
                return new ActivitySelectTopicBindingImpl(component, view);
              }
              // Throwing here, rather than returning null, stops a view from being bound by the
              // wrong binding class when the id and the tag disagree. The message gives the layout
              // name without the "layout/" prefix and the "_0" suffix.
              throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSERVICEMESSAGE: {
              if ("layout/activity_service_message_0".equals(tag)) {
                return new ActivityServiceMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_service_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new ActivitySettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGBLACKSHILED: {
              // The spelling "shiled" here must match the layout name character for character.
              // Renaming only the constant or the class keeps matching intact. Renaming only this
              // string makes every view of this layout throw.
              if ("layout/activity_setting_black_shiled_0".equals(tag)) {
                return new ActivitySettingBlackShiledBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_black_shiled is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGMSGSHILED: {
              if ("layout/activity_setting_msg_shiled_0".equals(tag)) {
                return new ActivitySettingMsgShiledBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_msg_shiled is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGPOSTSHILED: {
              if ("layout/activity_setting_post_shiled_0".equals(tag)) {
                return new ActivitySettingPostShiledBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_post_shiled is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTINGSHILED: {
              if ("layout/activity_setting_shiled_0".equals(tag)) {
                return new ActivitySettingShiledBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting_shiled is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHEETMUSIC: {
              if ("layout/activity_sheet_music_0".equals(tag)) {
                return new ActivitySheetMusicBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sheet_music is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHOPDETAIL: {
              if ("layout/activity_shop_detail_0".equals(tag)) {
                return new ActivityShopDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGN: {
              if ("layout/activity_sign_0".equals(tag)) {
                return new ActivitySignBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNIN: {
              if ("layout/activity_signin_0".equals(tag)) {
                return new ActivitySigninBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new ActivitySplashBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTASKCENTER: {
              if ("layout/activity_task_center_0".equals(tag)) {
                return new ActivityTaskCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEHEAD: {
              if ("layout/activity_update_head_0".equals(tag)) {
                return new ActivityUpdateHeadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_update_head is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUPDATEINFORMATION: {
              if ("layout/activity_update_information_0".equals(tag)) {
                return new ActivityUpdateInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_update_information is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSEREXPERIENCE: {
              if ("layout/activity_user_experience_0".equals(tag)) {
                return new ActivityUserExperienceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_experience is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSEREXPERIENCERECORD: {
              if ("layout/activity_user_experience_record_0".equals(tag)) {
                return new ActivityUserExperienceRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_experience_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYUSERLEVEL: {
              if ("layout/activity_user_level_0".equals(tag)) {
                return new ActivityUserLevelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWECHAT: {
              // The tag keeps the underscore in "we_chat", while the constant and class names drop
              // it. The layout name therefore cannot be rebuilt from the constant name; this
              // string is what the tag is matched against.
              if ("layout/activity_we_chat_0".equals(tag)) {
                return new ActivityWeChatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_we_chat is invalid. Received: " + tag);
            }
            case  LAYOUT_APPLYITEMDUTYINNER: {
              if ("layout/apply_item_duty_inner_0".equals(tag)) {
                return new ApplyItemDutyInnerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for apply_item_duty_inner is invalid. Received: " + tag);
            }
            // apply_item_type1, type2 and type3 differ only in their last character. An off-by-one
            // in the caller's id (121 to 123) would pass a view to the neighbouring case, and its
            // tag check throws instead of building the wrong binding.
            case  LAYOUT_APPLYITEMTYPE1: {
              if ("layout/apply_item_type1_0".equals(tag)) {
                return new ApplyItemType1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for apply_item_type1 is invalid. Received: " + tag);
            }
            case  LAYOUT_APPLYITEMTYPE2: {
              if ("layout/apply_item_type2_0".equals(tag)) {
                return new ApplyItemType2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for apply_item_type2 is invalid. Received: " + tag);
            }
            case  LAYOUT_APPLYITEMTYPE3: {
              if ("layout/apply_item_type3_0".equals(tag)) {
                return new ApplyItemType3BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for apply_item_type3 is invalid. Received: " + tag);
            }
            case  LAYOUT_APPLYITEMTYPEINNER: {
              if ("layout/apply_item_type_inner_0".equals(tag)) {
                return new ApplyItemTypeInnerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for apply_item_type_inner is invalid. Received: " + tag);
            }
            case  LAYOUT_APPLYITEMTYPEINNERDUTY: {
              if ("layout/apply_item_type_inner_duty_0".equals(tag)) {
                return new ApplyItemTypeInnerDutyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for apply_item_type_inner_duty is invalid. Received: " + tag);
            }
            case  LAYOUT_ATTENITEM: {
              if ("layout/atten_item_0".equals(tag)) {
                return new AttenItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for atten_item is invalid. Received: " + tag);
            }
            case  LAYOUT_ATTENITEMHOR: {
              if ("layout/atten_item_hor_0".equals(tag)) {
                return new AttenItemHorBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for atten_item_hor is invalid. Received: " + tag);
            }
            case  LAYOUT_ATTENITEMVERTICAL: {
              if ("layout/atten_item_vertical_0".equals(tag)) {
                return new AttenItemVerticalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for atten_item_vertical is invalid. Received: " + tag);
            }
            case  LAYOUT_BLOCKCONTENTITEM: {
              if ("layout/block_content_item_0".equals(tag)) {
                return new BlockContentItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for block_content_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BROWSEIMGITEM: {
              if ("layout/browse_img_item_0".equals(tag)) {
                return new BrowseImgItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for browse_img_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BROWSERVITEMVIEWMODEL: {
              if ("layout/browse_rv_item_viewmodel_0".equals(tag)) {
                return new BrowseRvItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for browse_rv_item_viewmodel is invalid. Received: " + tag);
            }
            case  LAYOUT_BROWSERVITEMVIEWMODELB: {
              // browse_rv_item_viewmodel_b sorts after browse_rv_item_viewmodel, so it gets 132
              // and its sibling gets 131, even though the imports list the B class first. The
              // full-string comparison means the sibling's tag "layout/browse_rv_item_viewmodel_0"
              // never matches here, despite the shared prefix.
              if ("layout/browse_rv_item_viewmodel_b_0".equals(tag)) {
                return new BrowseRvItemViewmodelBBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for browse_rv_item_viewmodel_b is invalid. Received: " + tag);
            }
            case  LAYOUT_BROWSETEXTITEM: {
              if ("layout/browse_text_item_0".equals(tag)) {
                return new BrowseTextItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for browse_text_item is invalid. Received: " + tag);
            }
            case  LAYOUT_CHOOSESEARCHGAMELAYOUT: {
              if ("layout/choose_search_game_layout_0".equals(tag)) {
                return new ChooseSearchGameLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for choose_search_game_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENTDETAILRECYCLERVIEW: {
              if ("layout/comment_detail_recyclerview_0".equals(tag)) {
                return new CommentDetailRecyclerviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for comment_detail_recyclerview is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENTHEAD: {
              if ("layout/comment_head_0".equals(tag)) {
                return new CommentHeadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for comment_head is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENTHOT: {
              if ("layout/comment_hot_0".equals(tag)) {
                return new CommentHotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for comment_hot is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENTITEM: {
              if ("layout/comment_item_0".equals(tag)) {
                return new CommentItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMENTREPLYLAYOUT: {
              if ("layout/comment_reply_layout_0".equals(tag)) {
                return new CommentReplyLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for comment_reply_layout is invalid. Received: " + tag);
            }
            // The tag check does not depend on how many bound fields the layout has. A layout with
            // no bound variables must still carry its tag, or this case throws.
            case  LAYOUT_COMMONEMPTYPAGE: {
              if ("layout/common_empty_page_0".equals(tag)) {
                return new CommonEmptyPageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for common_empty_page is invalid. Received: " + tag);
            }
            case  LAYOUT_COMMONINSERTLINK: {
              if ("layout/common_insert_link_0".equals(tag)) {
                return new CommonInsertLinkBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for common_insert_link is invalid. Received: " + tag);
            }
            case  LAYOUT_DATACENTERITEM: {
              if ("layout/data_center_item_0".equals(tag)) {
                return new DataCenterItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for data_center_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAUTHORHINT: {
              if ("layout/dialog_author_hint_0".equals(tag)) {
                return new DialogAuthorHintBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_author_hint is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBINDROLE: {
              if ("layout/dialog_bind_role_0".equals(tag)) {
                return new DialogBindRoleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_bind_role is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBOTTOMWEAR: {
              if ("layout/dialog_bottom_wear_0".equals(tag)) {
                return new DialogBottomWearBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_bottom_wear is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBULLETIN: {
              if ("layout/dialog_bulletin_0".equals(tag)) {
                return new DialogBulletinBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_bulletin is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCATEGORY: {
              if ("layout/dialog_category_0".equals(tag)) {
                return new DialogCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_category is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDRESSBOTTOMGET: {
              if ("layout/dialog_dress_bottom_get_0".equals(tag)) {
                return new DialogDressBottomGetBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_dress_bottom_get is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACY: {
              if ("layout/dialog_privacy_0".equals(tag)) {
                return new DialogPrivacyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSELECTGAME: {
              if ("layout/dialog_select_game_0".equals(tag)) {
                return new DialogSelectGameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_game is invalid. Received: " + tag);
            }
          }
        // This is reached only when internalId matches none of the cases, which means any value
        // outside 101 to 150. Every matched case either returns a binding or throws, so a matched
        // id never gets here. A null result therefore means the id lies outside this range, not
        // that a tag check failed.
        return null;
  }
}
