package com.misaza.time;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misaza.time.databinding.ActivityFishSignBindingImpl;
import com.misaza.time.databinding.ActivityFishSignRuleBindingImpl;
import com.misaza.time.databinding.ActivityFollowGameBindingImpl;
import com.misaza.time.databinding.ActivityFraternityListBindingImpl;
import com.misaza.time.databinding.ActivityGameCenterBindingImpl;
import com.misaza.time.databinding.ActivityGameServiceBindingImpl;
import com.misaza.time.databinding.ActivityGoldDetailBindingImpl;
import com.misaza.time.databinding.ActivityGoldMallBindingImpl;
import com.misaza.time.databinding.ActivityGoldRecordBindingImpl;
import com.misaza.time.databinding.ActivityHappenBindingImpl;
import com.misaza.time.databinding.ActivityHeroHelpBindingImpl;
import com.misaza.time.databinding.ActivityHomeDiscuAreaBindingImpl;
import com.misaza.time.databinding.ActivityIncomeCenterBindingImpl;
import com.misaza.time.databinding.ActivityInformationBindingImpl;
import com.misaza.time.databinding.ActivityJoinActionBindingImpl;
import com.misaza.time.databinding.ActivityLinkTransitBindingImpl;
import com.misaza.time.databinding.ActivityLoginBindingImpl;
import com.misaza.time.databinding.ActivityLuckyDrawBindingImpl;
import com.misaza.time.databinding.ActivityMainBindingImpl;
import com.misaza.time.databinding.ActivityMedalManageBindingImpl;
import com.misaza.time.databinding.ActivityMedalOverviewBindingImpl;
import com.misaza.time.databinding.ActivityMessageBindingImpl;
import com.misaza.time.databinding.ActivityMineAttenBindingImpl;
import com.misaza.time.databinding.ActivityMineFansBindingImpl;
import com.misaza.time.databinding.ActivityModeratorsBindingImpl;
import com.misaza.time.databinding.ActivityMyContributeBindingImpl;
import com.misaza.time.databinding.ActivityMyDressBindingImpl;
import com.misaza.time.databinding.ActivityNoInterruptBindingImpl;
import com.misaza.time.databinding.ActivityNoticeDetailBindingImpl;
import com.misaza.time.databinding.ActivityNotifySetBindingImpl;
import com.misaza.time.databinding.ActivityPostDetailBindingImpl;
import com.misaza.time.databinding.ActivityPostDetailSkeletonBindingImpl;
import com.misaza.time.databinding.ActivityPreLoginBindingImpl;
import com.misaza.time.databinding.ActivityPrivacyPermissionSetBindingImpl;
import com.misaza.time.databinding.ActivityPrivacySetBindingImpl;
import com.misaza.time.databinding.ActivityProfileChildBindingImpl;
import com.misaza.time.databinding.ActivityProfileChildPostBindingImpl;
import com.misaza.time.databinding.ActivityPublishBindingImpl;
import com.misaza.time.databinding.ActivityReceivAddressBindingImpl;
import com.misaza.time.databinding.ActivityReceivedLikeBindingImpl;
import com.misaza.time.databinding.ActivityRecentWorksBindingImpl;
import com.misaza.time.databinding.ActivityRecordBindingImpl;
import com.misaza.time.databinding.ActivityRepliesReceivedBindingImpl;
import com.misaza.time.databinding.ActivityReplyListBindingImpl;
import com.misaza.time.databinding.ActivityRoleDragBindingImpl;
import com.misaza.time.databinding.ActivityRoleManageBindingImpl;
import com.misaza.time.databinding.ActivityRolesDetailBindingImpl;
import com.misaza.time.databinding.ActivitySearchMainBindingImpl;
import com.misaza.time.databinding.ActivitySelectBlockBindingImpl;
import com.misaza.time.databinding.ActivitySelectServiceNameBindingImpl;

/**
 * Maps integer layout ids to the binding classes for the activity layouts imported above. Each
 * binding class is tied to exactly one id and one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout ids in this class run from 51 to 100 with no gaps, one per binding class, in
   * alphabetical order of layout name. They must stay unique, because a repeated value would
   * create two equal case labels, which Java rejects at compile time. Changing a value also
   * changes which ids this method answers.
   */
  private static final int LAYOUT_ACTIVITYFISHSIGN = 51;

  private static final int LAYOUT_ACTIVITYFISHSIGNRULE = 52;

  private static final int LAYOUT_ACTIVITYFOLLOWGAME = 53;

  private static final int LAYOUT_ACTIVITYFRATERNITYLIST = 54;

  private static final int LAYOUT_ACTIVITYGAMECENTER = 55;

  private static final int LAYOUT_ACTIVITYGAMESERVICE = 56;

  private static final int LAYOUT_ACTIVITYGOLDDETAIL = 57;

  private static final int LAYOUT_ACTIVITYGOLDMALL = 58;

  private static final int LAYOUT_ACTIVITYGOLDRECORD = 59;

  private static final int LAYOUT_ACTIVITYHAPPEN = 60;

  private static final int LAYOUT_ACTIVITYHEROHELP = 61;

  private static final int LAYOUT_ACTIVITYHOMEDISCUAREA = 62;

  private static final int LAYOUT_ACTIVITYINCOMECENTER = 63;

  private static final int LAYOUT_ACTIVITYINFORMATION = 64;

  private static final int LAYOUT_ACTIVITYJOINACTION = 65;

  private static final int LAYOUT_ACTIVITYLINKTRANSIT = 66;

  private static final int LAYOUT_ACTIVITYLOGIN = 67;

  private static final int LAYOUT_ACTIVITYLUCKYDRAW = 68;

  private static final int LAYOUT_ACTIVITYMAIN = 69;

  private static final int LAYOUT_ACTIVITYMEDALMANAGE = 70;

  private static final int LAYOUT_ACTIVITYMEDALOVERVIEW = 71;

  private static final int LAYOUT_ACTIVITYMESSAGE = 72;

  private static final int LAYOUT_ACTIVITYMINEATTEN = 73;

  private static final int LAYOUT_ACTIVITYMINEFANS = 74;

  private static final int LAYOUT_ACTIVITYMODERATORS = 75;

  private static final int LAYOUT_ACTIVITYMYCONTRIBUTE = 76;

  private static final int LAYOUT_ACTIVITYMYDRESS = 77;

  private static final int LAYOUT_ACTIVITYNOINTERRUPT = 78;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 79;

  private static final int LAYOUT_ACTIVITYNOTIFYSET = 80;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 81;

  private static final int LAYOUT_ACTIVITYPOSTDETAILSKELETON = 82;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 83;

  private static final int LAYOUT_ACTIVITYPRIVACYPERMISSIONSET = 84;

  private static final int LAYOUT_ACTIVITYPRIVACYSET = 85;

  private static final int LAYOUT_ACTIVITYPROFILECHILD = 86;

  private static final int LAYOUT_ACTIVITYPROFILECHILDPOST = 87;

  private static final int LAYOUT_ACTIVITYPUBLISH = 88;

  private static final int LAYOUT_ACTIVITYRECEIVADDRESS = 89;

  private static final int LAYOUT_ACTIVITYRECEIVEDLIKE = 90;

  private static final int LAYOUT_ACTIVITYRECENTWORKS = 91;

  private static final int LAYOUT_ACTIVITYRECORD = 92;

  private static final int LAYOUT_ACTIVITYREPLIESRECEIVED = 93;

  private static final int LAYOUT_ACTIVITYREPLYLIST = 94;

  private static final int LAYOUT_ACTIVITYROLEDRAG = 95;

  private static final int LAYOUT_ACTIVITYROLEMANAGE = 96;

  private static final int LAYOUT_ACTIVITYROLESDETAIL = 97;

  private static final int LAYOUT_ACTIVITYSEARCHMAIN = 98;

  private static final int LAYOUT_ACTIVITYSELECTBLOCK = 99;

  /**
   * This is the highest id handled here; any larger id makes the method return null.
   */
  private static final int LAYOUT_ACTIVITYSELECTSERVICENAME = 100;

  /**
   * Builds the binding for one layout. internalId selects the layout, and tag must be that
   * layout's exact tag string. view and component are passed unchanged to the binding constructor.
   * Each successful call returns a new binding object; nothing is cached.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // No case needs a break, because each block ends in a return or a throw and control never
    // falls through to the next label. A new case must keep that shape, or it would run on into
    // the block that follows it.
    switch(internalId) {
      case  LAYOUT_ACTIVITYFISHSIGN: {
        // The tag must equal the literal exactly, including the "layout/" prefix and the "_0"
        // suffix, so a tag with any other suffix is rejected. Calling equals on the literal means
        // a null tag cannot cause a NullPointerException. It simply fails the test and reaches the
        // throw below.
        if ("layout/activity_fish_sign_0".equals(tag)) {
          // This constructor runs only after the tag check above has passed for this same view. If
          // the layout is renamed, the constant, the tag literal, the binding class and the
          // message text must all change together.
          return new ActivityFishSignBindingImpl(component, view);
        }
        // This throws rather than returning null, so a view inflated from a different layout than
        // the one internalId names fails immediately here. String concatenation prints a null tag
        // as "null", giving "Received: null".
        throw new IllegalArgumentException("The tag for activity_fish_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFISHSIGNRULE: {
        if ("layout/activity_fish_sign_rule_0".equals(tag)) {
          return new ActivityFishSignRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fish_sign_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWGAME: {
        if ("layout/activity_follow_game_0".equals(tag)) {
          return new ActivityFollowGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRATERNITYLIST: {
        if ("layout/activity_fraternity_list_0".equals(tag)) {
          return new ActivityFraternityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fraternity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMECENTER: {
        if ("layout/activity_game_center_0".equals(tag)) {
          return new ActivityGameCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMESERVICE: {
        if ("layout/activity_game_service_0".equals(tag)) {
          return new ActivityGameServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDDETAIL: {
        if ("layout/activity_gold_detail_0".equals(tag)) {
          return new ActivityGoldDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDMALL: {
        if ("layout/activity_gold_mall_0".equals(tag)) {
          return new ActivityGoldMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOLDRECORD: {
        if ("layout/activity_gold_record_0".equals(tag)) {
          return new ActivityGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gold_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAPPEN: {
        if ("layout/activity_happen_0".equals(tag)) {
          return new ActivityHappenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_happen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEROHELP: {
        if ("layout/activity_hero_help_0".equals(tag)) {
          return new ActivityHeroHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hero_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEDISCUAREA: {
        if ("layout/activity_home_discu_area_0".equals(tag)) {
          return new ActivityHomeDiscuAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_discu_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMECENTER: {
        if ("layout/activity_income_center_0".equals(tag)) {
          return new ActivityIncomeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATION: {
        if ("layout/activity_information_0".equals(tag)) {
          return new ActivityInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINACTION: {
        if ("layout/activity_join_action_0".equals(tag)) {
          return new ActivityJoinActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKTRANSIT: {
        if ("layout/activity_link_transit_0".equals(tag)) {
          return new ActivityLinkTransitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_transit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUCKYDRAW: {
        if ("layout/activity_lucky_draw_0".equals(tag)) {
          return new ActivityLuckyDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALMANAGE: {
        if ("layout/activity_medal_manage_0".equals(tag)) {
          return new ActivityMedalManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDALOVERVIEW: {
        if ("layout/activity_medal_overview_0".equals(tag)) {
          return new ActivityMedalOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEATTEN: {
        if ("layout/activity_mine_atten_0".equals(tag)) {
          return new ActivityMineAttenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_atten is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEFANS: {
        if ("layout/activity_mine_fans_0".equals(tag)) {
          return new ActivityMineFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODERATORS: {
        if ("layout/activity_moderators_0".equals(tag)) {
          return new ActivityModeratorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moderators is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCONTRIBUTE: {
        if ("layout/activity_my_contribute_0".equals(tag)) {
          return new ActivityMyContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_contribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDRESS: {
        if ("layout/activity_my_dress_0".equals(tag)) {
          return new ActivityMyDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOINTERRUPT: {
        if ("layout/activity_no_interrupt_0".equals(tag)) {
          return new ActivityNoInterruptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_interrupt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFYSET: {
        if ("layout/activity_notify_set_0".equals(tag)) {
          return new ActivityNotifySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDETAIL: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      // Exact matching keeps this tag separate from "layout/activity_post_detail_0" above. The two
      // share a prefix but map to different binding classes. The same holds for activity_fish_sign
      // and activity_fish_sign_rule, and for activity_profile_child and
      // activity_profile_child_post.
      case  LAYOUT_ACTIVITYPOSTDETAILSKELETON: {
        if ("layout/activity_post_detail_skeleton_0".equals(tag)) {
          return new ActivityPostDetailSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail_skeleton is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRELOGIN: {
        if ("layout/activity_pre_login_0".equals(tag)) {
          return new ActivityPreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
      }
      // This is separate from activity_privacy_set below. Each id accepts only its own tag, so
      // passing the other layout's view throws.
      case  LAYOUT_ACTIVITYPRIVACYPERMISSIONSET: {
        if ("layout/activity_privacy_permission_set_0".equals(tag)) {
          return new ActivityPrivacyPermissionSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_permission_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSET: {
        if ("layout/activity_privacy_set_0".equals(tag)) {
          return new ActivityPrivacySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECHILD: {
        if ("layout/activity_profile_child_0".equals(tag)) {
          return new ActivityProfileChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILECHILDPOST: {
        if ("layout/activity_profile_child_post_0".equals(tag)) {
          return new ActivityProfileChildPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_child_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISH: {
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      // activity_receiv_address and activity_received_like are separate layouts with separate ids.
      // Neither accepts the other's tag.
      case  LAYOUT_ACTIVITYRECEIVADDRESS: {
        if ("layout/activity_receiv_address_0".equals(tag)) {
          return new ActivityReceivAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receiv_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEDLIKE: {
        if ("layout/activity_received_like_0".equals(tag)) {
          return new ActivityReceivedLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_received_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTWORKS: {
        if ("layout/activity_recent_works_0".equals(tag)) {
          return new ActivityRecentWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLIESRECEIVED: {
        if ("layout/activity_replies_received_0".equals(tag)) {
          return new ActivityRepliesReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replies_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLYLIST: {
        if ("layout/activity_reply_list_0".equals(tag)) {
          return new ActivityReplyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLEDRAG: {
        if ("layout/activity_role_drag_0".equals(tag)) {
          return new ActivityRoleDragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_drag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLEMANAGE: {
        if ("layout/activity_role_manage_0".equals(tag)) {
          return new ActivityRoleManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_role_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLESDETAIL: {
        if ("layout/activity_roles_detail_0".equals(tag)) {
          return new ActivityRolesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roles_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMAIN: {
        if ("layout/activity_search_main_0".equals(tag)) {
          return new ActivitySearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBLOCK: {
        if ("layout/activity_select_block_0".equals(tag)) {
          return new ActivitySelectBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSERVICENAME: {
        if ("layout/activity_select_service_name_0".equals(tag)) {
          return new ActivitySelectServiceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_service_name is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 through 100. Every case either returns or throws,
    // so a known id never lands here. Callers therefore get null only for an id this method does
    // not handle, which is different from the exception raised for a handled id with a bad tag.
    return null;
  }

}
