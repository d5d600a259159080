package com.misaza.time;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.databinding.ActivityAboutBindingImpl;
import com.misaza.time.databinding.ActivityAccountCancleBindingImpl;
import com.misaza.time.databinding.ActivityAccountCancleNextBindingImpl;
import com.misaza.time.databinding.ActivityAccountCanclePassBindingImpl;
import com.misaza.time.databinding.ActivityAccountCanclePhoneBindingImpl;
import com.misaza.time.databinding.ActivityAccountCancleReasonBindingImpl;
import com.misaza.time.databinding.ActivityAccountCancleSuccessBindingImpl;
import com.misaza.time.databinding.ActivityAccountInfoBindingImpl;
import com.misaza.time.databinding.ActivityActionNotifyBindingImpl;
import com.misaza.time.databinding.ActivityAddressManageBindingImpl;
import com.misaza.time.databinding.ActivityAgreementBindingImpl;
import com.misaza.time.databinding.ActivityAliMallBindingImpl;
import com.misaza.time.databinding.ActivityApplyCreativeBindingImpl;
import com.misaza.time.databinding.ActivityApplyMallBindingImpl;
import com.misaza.time.databinding.ActivityApplyTalentBindingImpl;
import com.misaza.time.databinding.ActivityAuthorLoseBindingImpl;
import com.misaza.time.databinding.ActivityAuthorPlatformBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleAcrwarBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleDetailBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleGetCodeBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleMailBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleSoulTideBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleSoulTideSureBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleStarBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleStarSureBindingImpl;
import com.misaza.time.databinding.ActivityBindRoleSureBindingImpl;
import com.misaza.time.databinding.ActivityBlackBottomBindingImpl;
import com.misaza.time.databinding.ActivityBlackListBindingImpl;
import com.misaza.time.databinding.ActivityBlackPostBottomBindingImpl;
import com.misaza.time.databinding.ActivityBrowseBindingImpl;
import com.misaza.time.databinding.ActivityCashBindingImpl;
import com.misaza.time.databinding.ActivityCashRuleBindingImpl;
import com.misaza.time.databinding.ActivityChannelBindingImpl;
import com.misaza.time.databinding.ActivityChooseContributeBindingImpl;
import com.misaza.time.databinding.ActivityChooseContributeLiveBindingImpl;
import com.misaza.time.databinding.ActivityCommonWebviewBindingImpl;
import com.misaza.time.databinding.ActivityContactServiceBindingImpl;
import com.misaza.time.databinding.ActivityCreateVoteBindingImpl;
import com.misaza.time.databinding.ActivityDataCenterBindingImpl;
import com.misaza.time.databinding.ActivityDraftBindingImpl;
import com.misaza.time.databinding.ActivityDressBottomBindingImpl;
import com.misaza.time.databinding.ActivityDressBottomBuyBindingImpl;
import com.misaza.time.databinding.ActivityDressBottomDrawBindingImpl;
import com.misaza.time.databinding.ActivityDressDrawBuyBindingImpl;
import com.misaza.time.databinding.ActivityDressRecordBindingImpl;
import com.misaza.time.databinding.ActivityDressRuleBindingImpl;
import com.misaza.time.databinding.ActivityDressShopBindingImpl;
import com.misaza.time.databinding.ActivityEditNickNameBindingImpl;
import com.misaza.time.databinding.ActivityExchangeMallBindingImpl;

/**
 * Maps a layout number to the binding class generated for that layout. Each number is tied to
 * exactly one layout name, and that pairing is fixed in both the tag string and the constructor
 * called. Renaming a layout means changing the tag literal, the binding class and the error text
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layouts 1..50 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // layoutId is the case number 1..50, not a resource id. The numbers follow the alphabetical
    // order of the layout names, so any caller must use the same numbering. Inserting a layout in
    // the middle would shift every later number.
    switch(layoutId) {
        // Every case has the same shape: compare the tag, build the binding, otherwise throw.
        // Because the throw ends the case, no case ever falls through into the next one.
        case 1: {
          // The literal is the receiver of equals, so a null tag takes the throw path below
          // instead of raising a NullPointerException. The "_0" suffix is part of the expected
          // tag, so the comparison needs an exact match, not a prefix match.
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is created on every call, using the component and root view
            // passed in. Nothing is cached here.
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // A tag that does not match means the view was not inflated from this layout. Building
          // the binding on a view tree of another shape is refused. The received value, which may
          // be null, goes into the message so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Cases 2 through 7 share the activity_account_cancle prefix. Each still needs its own
        // full tag, because equals does not match a shorter name inside a longer one.
        case  2: {
          if ("layout/activity_account_cancle_0".equals(tag)) {
            return new ActivityAccountCancleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_cancle_next_0".equals(tag)) {
            return new ActivityAccountCancleNextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_next is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_account_cancle_pass_0".equals(tag)) {
            return new ActivityAccountCanclePassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_pass is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_account_cancle_phone_0".equals(tag)) {
            return new ActivityAccountCanclePhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_phone is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_account_cancle_reason_0".equals(tag)) {
            return new ActivityAccountCancleReasonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_reason is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_account_cancle_success_0".equals(tag)) {
            return new ActivityAccountCancleSuccessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle_success is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_account_info_0".equals(tag)) {
            return new ActivityAccountInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_action_notify_0".equals(tag)) {
            return new ActivityActionNotifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_notify is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_address_manage_0".equals(tag)) {
            return new ActivityAddressManageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_agreement_0".equals(tag)) {
            return new ActivityAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_ali_mall_0".equals(tag)) {
            return new ActivityAliMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ali_mall is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_apply_creative_0".equals(tag)) {
            return new ActivityApplyCreativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_creative is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_apply_mall_0".equals(tag)) {
            return new ActivityApplyMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_mall is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_apply_talent_0".equals(tag)) {
            return new ActivityApplyTalentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_talent is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_author_lose_0".equals(tag)) {
            return new ActivityAuthorLoseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_lose is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_author_platform_0".equals(tag)) {
            return new ActivityAuthorPlatformBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_author_platform is invalid. Received: " + tag);
        }
        // activity_bind_role sorts before activity_bind_role_acrwar, so it gets 18 and the longer
        // name gets 19. This holds even though the imports list them the other way round. The
        // numbering follows the layout names, not the import order.
        case  18: {
          if ("layout/activity_bind_role_0".equals(tag)) {
            return new ActivityBindRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role is invalid. Received: " + tag);
        }
        // Only the exact string activity_bind_role_acrwar_0 selects this binding. A tag for
        // activity_bind_role, case 18, would be rejected here.
        case  19: {
          if ("layout/activity_bind_role_acrwar_0".equals(tag)) {
            return new ActivityBindRoleAcrwarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_acrwar is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_bind_role_detail_0".equals(tag)) {
            return new ActivityBindRoleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_detail is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_bind_role_get_code_0".equals(tag)) {
            return new ActivityBindRoleGetCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_get_code is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_bind_role_mail_0".equals(tag)) {
            return new ActivityBindRoleMailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_mail is invalid. Received: " + tag);
        }
        // The soul_tide and star layouts each have a plain screen and a _sure screen under
        // adjacent numbers: 23 and 24, then 25 and 26. Each screen is checked against its own tag.
        case  23: {
          if ("layout/activity_bind_role_soul_tide_0".equals(tag)) {
            return new ActivityBindRoleSoulTideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_soul_tide is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_bind_role_soul_tide_sure_0".equals(tag)) {
            return new ActivityBindRoleSoulTideSureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_soul_tide_sure is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_bind_role_star_0".equals(tag)) {
            return new ActivityBindRoleStarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_star is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_bind_role_star_sure_0".equals(tag)) {
            return new ActivityBindRoleStarSureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_star_sure is invalid. Received: " + tag);
        }
        // activity_bind_role_sure, case 27, comes after activity_bind_role_star_sure, case 26,
        // because "su" sorts after "st". It keeps its own separate binding class.
        case  27: {
          if ("layout/activity_bind_role_sure_0".equals(tag)) {
            return new ActivityBindRoleSureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_sure is invalid. Received: " + tag);
        }
        // Cases 28 to 30 all begin with activity_black. activity_black_list comes before
        // activity_black_post_bottom in name order, which is why it takes 29.
        case  28: {
          if ("layout/activity_black_bottom_0".equals(tag)) {
            return new ActivityBlackBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_bottom is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_black_post_bottom_0".equals(tag)) {
            return new ActivityBlackPostBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_post_bottom is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_cash_0".equals(tag)) {
            return new ActivityCashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_cash_rule_0".equals(tag)) {
            return new ActivityCashRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_rule is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_channel_0".equals(tag)) {
            return new ActivityChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/activity_choose_contribute_0".equals(tag)) {
            return new ActivityChooseContributeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_contribute is invalid. Received: " + tag);
        }
        // Compare with case 35. The _live tag differs only by its suffix, so the two layouts never
        // resolve to each other.
        case  36: {
          if ("layout/activity_choose_contribute_live_0".equals(tag)) {
            return new ActivityChooseContributeLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_contribute_live is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_contact_service_0".equals(tag)) {
            return new ActivityContactServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_create_vote_0".equals(tag)) {
            return new ActivityCreateVoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_vote is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/activity_data_center_0".equals(tag)) {
            return new ActivityDataCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_center is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_draft_0".equals(tag)) {
            return new ActivityDraftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_draft is invalid. Received: " + tag);
        }
        // Cases 42 to 45 are four related dress layouts. activity_dress_draw_buy takes 45, after
        // the three activity_dress_bottom layouts, because "d" after "dress_" sorts after "b".
        case  42: {
          if ("layout/activity_dress_bottom_0".equals(tag)) {
            return new ActivityDressBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_bottom is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/activity_dress_bottom_buy_0".equals(tag)) {
            return new ActivityDressBottomBuyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_bottom_buy is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_dress_bottom_draw_0".equals(tag)) {
            return new ActivityDressBottomDrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_bottom_draw is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_dress_draw_buy_0".equals(tag)) {
            return new ActivityDressDrawBuyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_draw_buy is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_dress_record_0".equals(tag)) {
            return new ActivityDressRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_record is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_dress_rule_0".equals(tag)) {
            return new ActivityDressRuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_rule is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/activity_dress_shop_0".equals(tag)) {
            return new ActivityDressShopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_shop is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        // Case 50 is the highest number handled here. Any layoutId above it reaches the return
        // after the switch.
        case  50: {
          if ("layout/activity_exchange_mall_0".equals(tag)) {
            return new ActivityExchangeMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_mall is invalid. Received: " + tag);
        }
    }
    // Numbers outside 1..50, including 0 and negative values, return null instead of throwing.
    // Callers must treat null as "no binding for this layout". An invalid tag on a known number
    // throws instead, so null always means the number was not handled.
    return null;
  }

}
