/*
 * Maps this module's layout resources to their data-binding classes. getDataBinder looks a layout
 * resource id up in layoutIdMap to get an internal id from 1 to 367, checks that the root view
 * carries a tag, and hands both to one of eight internalGetViewDataBinding helpers, chosen by
 * (internalId - 1) / 50. Each helper confirms that the tag reads "layout/<name>_0" for that id,
 * then constructs the matching binding class, and throws IllegalArgumentException on a mismatch.
 * getLayoutId goes the other way, from such a tag back to the resource id through LayoutIdLookup,
 * and convertBrIdToString turns a variable id into its name through BindingNameMap. All tables are
 * static and filled once at class initialization, so calls share no instance state.
 */
package com.misaza.time;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.misaza.time.databinding.DialogSignInInstructionBindingImpl;
import com.misaza.time.databinding.DialogSignInSuccessBindingImpl;
import com.misaza.time.databinding.DialogSupplementarySignInBindingImpl;
import com.misaza.time.databinding.DiscussAreaFilterItemBindingImpl;
import com.misaza.time.databinding.DiscussAreaHeadBindingImpl;
import com.misaza.time.databinding.DiscussAreaHeadStaggerBindingImpl;
import com.misaza.time.databinding.DiscussAreaStaggeredItemBindingImpl;
import com.misaza.time.databinding.DraftTextItemBindingImpl;
import com.misaza.time.databinding.DressDrawItemViewmodelBBindingImpl;
import com.misaza.time.databinding.DressDrawItemViewmodelBindingImpl;
import com.misaza.time.databinding.DressHeadViewmodelBindingImpl;
import com.misaza.time.databinding.DressShopItemViewmodelBBindingImpl;
import com.misaza.time.databinding.DressShopItemViewmodelBindingImpl;
import com.misaza.time.databinding.DressShopSkeletonBindingImpl;
import com.misaza.time.databinding.ExShopItemViewmodelBBindingImpl;
import com.misaza.time.databinding.ExShopItemViewmodelBindingImpl;
import com.misaza.time.databinding.FishDrawVerItemViewmodelBBindingImpl;
import com.misaza.time.databinding.FishDrawVerItemViewmodelBindingImpl;
import com.misaza.time.databinding.FishHorItemViewmodelBBindingImpl;
import com.misaza.time.databinding.FishHorItemViewmodelBindingImpl;
import com.misaza.time.databinding.FishRvItemViewmodelBBindingImpl;
import com.misaza.time.databinding.FishRvItemViewmodelBindingImpl;
import com.misaza.time.databinding.FishSignItemBindingImpl;
import com.misaza.time.databinding.FollowGameItemBindingImpl;
import com.misaza.time.databinding.FragmentAliMallGoodsBindingImpl;
import com.misaza.time.databinding.FragmentApplyGoodsBindingImpl;
import com.misaza.time.databinding.FragmentBasePagerBindingImpl;
import com.misaza.time.databinding.FragmentBasePagerTopicBindingImpl;
import com.misaza.time.databinding.FragmentDataCenterDetailBindingImpl;
import com.misaza.time.databinding.FragmentDiscussAreaBindingImpl;
import com.misaza.time.databinding.FragmentDraftBindingImpl;
import com.misaza.time.databinding.FragmentDressDrawRecordBindingImpl;
import com.misaza.time.databinding.FragmentDressDrawRecordItemBindingImpl;
import com.misaza.time.databinding.FragmentDressMyBindingImpl;
import com.misaza.time.databinding.FragmentDressShopBindingImpl;
import com.misaza.time.databinding.FragmentFraternityListBindingImpl;
import com.misaza.time.databinding.FragmentGoldGoodsBindingImpl;
import com.misaza.time.databinding.FragmentGoldRecordBindingImpl;
import com.misaza.time.databinding.FragmentGoldRecordItemBindingImpl;
import com.misaza.time.databinding.FragmentHeadListBindingImpl;
import com.misaza.time.databinding.FragmentHomepageModeratorItemBindingImpl;
import com.misaza.time.databinding.FragmentHomepageProfileBindingImpl;
import com.misaza.time.databinding.FragmentHomepageProfileSkeletonBindingImpl;
import com.misaza.time.databinding.FragmentIncomeBindingImpl;
import com.misaza.time.databinding.FragmentInformationBindingImpl;
import com.misaza.time.databinding.FragmentInformationParentBindingImpl;
import com.misaza.time.databinding.FragmentModeratorsBindingImpl;
import com.misaza.time.databinding.FragmentNotificationBindingImpl;
import com.misaza.time.databinding.FragmentOfficialWaterBindingImpl;
import com.misaza.time.databinding.FragmentPostProfileBindingImpl;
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
import com.misaza.time.databinding.ViewSquareVersionInfoLayoutBindingImpl;
import com.misaza.time.databinding.WeChatItemViewmodelBindingImpl;
import com.misaza.time.databinding.WelfareDailyItemViewmodelBBindingImpl;
import com.misaza.time.databinding.WelfareDailyItemViewmodelBindingImpl;
import com.misaza.time.databinding.WelfareDailyListBBindingImpl;
import com.misaza.time.databinding.WelfareDailyListBindingImpl;
import com.misaza.time.databinding.WelfareGrowthItemViewmodelBBindingImpl;
import com.misaza.time.databinding.WelfareGrowthItemViewmodelBindingImpl;
import com.misaza.time.databinding.WelfareItemSpaceBottomBindingImpl;
import com.misaza.time.databinding.WelfareLevelAndBannerBBindingImpl;
import com.misaza.time.databinding.WelfareLevelAndBannerBindingImpl;
import com.misaza.time.databinding.WelfareScrollTitleBBindingImpl;
import com.misaza.time.databinding.WelfareScrollTitleBindingImpl;
import com.misaza.time.databinding.WelfareShopListBBindingImpl;
import com.misaza.time.databinding.WelfareShopListBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no per-object fields. Every table read here is static, so any instance answers
 * the same way, and collectDependencies hands out fresh instances of the sibling mappers on each
 * call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_27 = 27;

  private static final int LAYOUT_79 = 79;

  private static final int LAYOUT_131 = 131;

  private static final int LAYOUT_183 = 183;

  private static final int LAYOUT_235 = 235;

  private static final int LAYOUT_287 = 287;

  private static final int LAYOUT_339 = 339;

  private static final int LAYOUT_28 = 28;

  private static final int LAYOUT_80 = 80;

  private static final int LAYOUT_132 = 132;

  private static final int LAYOUT_184 = 184;

  private static final int LAYOUT_236 = 236;

  private static final int LAYOUT_288 = 288;

  private static final int LAYOUT_340 = 340;

  private static final int LAYOUT_29 = 29;

  private static final int LAYOUT_81 = 81;

  private static final int LAYOUT_133 = 133;

  private static final int LAYOUT_185 = 185;

  private static final int LAYOUT_237 = 237;

  private static final int LAYOUT_289 = 289;

  private static final int LAYOUT_341 = 341;

  private static final int LAYOUT_30 = 30;

  private static final int LAYOUT_82 = 82;

  private static final int LAYOUT_134 = 134;

  private static final int LAYOUT_186 = 186;

  private static final int LAYOUT_238 = 238;

  private static final int LAYOUT_290 = 290;

  private static final int LAYOUT_342 = 342;

  private static final int LAYOUT_31 = 31;

  private static final int LAYOUT_83 = 83;

  private static final int LAYOUT_135 = 135;

  private static final int LAYOUT_187 = 187;

  private static final int LAYOUT_239 = 239;

  private static final int LAYOUT_291 = 291;

  private static final int LAYOUT_343 = 343;

  private static final int LAYOUT_32 = 32;

  private static final int LAYOUT_84 = 84;

  private static final int LAYOUT_136 = 136;

  private static final int LAYOUT_188 = 188;

  private static final int LAYOUT_240 = 240;

  private static final int LAYOUT_292 = 292;

  private static final int LAYOUT_344 = 344;

  private static final int LAYOUT_33 = 33;

  private static final int LAYOUT_85 = 85;

  private static final int LAYOUT_137 = 137;

  private static final int LAYOUT_189 = 189;

  private static final int LAYOUT_241 = 241;

  private static final int LAYOUT_293 = 293;

  private static final int LAYOUT_345 = 345;

  private static final int LAYOUT_34 = 34;

  private static final int LAYOUT_86 = 86;

  private static final int LAYOUT_138 = 138;

  private static final int LAYOUT_190 = 190;

  private static final int LAYOUT_242 = 242;

  private static final int LAYOUT_294 = 294;

  private static final int LAYOUT_346 = 346;

  private static final int LAYOUT_35 = 35;

  private static final int LAYOUT_87 = 87;

  private static final int LAYOUT_139 = 139;

  private static final int LAYOUT_191 = 191;

  private static final int LAYOUT_243 = 243;

  private static final int LAYOUT_295 = 295;

  private static final int LAYOUT_347 = 347;

  private static final int LAYOUT_36 = 36;

  private static final int LAYOUT_88 = 88;

  private static final int LAYOUT_140 = 140;

  private static final int LAYOUT_192 = 192;

  private static final int LAYOUT_244 = 244;

  private static final int LAYOUT_296 = 296;

  private static final int LAYOUT_348 = 348;

  private static final int LAYOUT_37 = 37;

  private static final int LAYOUT_89 = 89;

  private static final int LAYOUT_141 = 141;

  private static final int LAYOUT_193 = 193;

  private static final int LAYOUT_245 = 245;

  private static final int LAYOUT_297 = 297;

  private static final int LAYOUT_349 = 349;

  private static final int LAYOUT_38 = 38;

  private static final int LAYOUT_90 = 90;

  private static final int LAYOUT_142 = 142;

  private static final int LAYOUT_194 = 194;

  private static final int LAYOUT_246 = 246;

  private static final int LAYOUT_298 = 298;

  private static final int LAYOUT_350 = 350;

  private static final int LAYOUT_39 = 39;

  private static final int LAYOUT_91 = 91;

  private static final int LAYOUT_143 = 143;

  private static final int LAYOUT_195 = 195;

  private static final int LAYOUT_247 = 247;

  private static final int LAYOUT_299 = 299;

  private static final int LAYOUT_351 = 351;

  private static final int LAYOUT_40 = 40;

  private static final int LAYOUT_92 = 92;

  private static final int LAYOUT_144 = 144;

  private static final int LAYOUT_196 = 196;

  private static final int LAYOUT_248 = 248;

  private static final int LAYOUT_300 = 300;

  private static final int LAYOUT_352 = 352;

  private static final int LAYOUT_41 = 41;

  private static final int LAYOUT_93 = 93;

  private static final int LAYOUT_145 = 145;

  private static final int LAYOUT_197 = 197;

  private static final int LAYOUT_249 = 249;

  private static final int LAYOUT_301 = 301;

  private static final int LAYOUT_353 = 353;

  private static final int LAYOUT_42 = 42;

  private static final int LAYOUT_94 = 94;

  private static final int LAYOUT_146 = 146;

  private static final int LAYOUT_198 = 198;

  private static final int LAYOUT_250 = 250;

  private static final int LAYOUT_302 = 302;

  private static final int LAYOUT_354 = 354;

  private static final int LAYOUT_43 = 43;

  private static final int LAYOUT_95 = 95;

  private static final int LAYOUT_147 = 147;

  private static final int LAYOUT_199 = 199;

  private static final int LAYOUT_251 = 251;

  private static final int LAYOUT_303 = 303;

  private static final int LAYOUT_355 = 355;

  private static final int LAYOUT_44 = 44;

  private static final int LAYOUT_96 = 96;

  private static final int LAYOUT_148 = 148;

  private static final int LAYOUT_200 = 200;

  private static final int LAYOUT_252 = 252;

  private static final int LAYOUT_304 = 304;

  private static final int LAYOUT_356 = 356;

  private static final int LAYOUT_45 = 45;

  private static final int LAYOUT_97 = 97;

  private static final int LAYOUT_149 = 149;

  private static final int LAYOUT_201 = 201;

  private static final int LAYOUT_253 = 253;

  private static final int LAYOUT_305 = 305;

  private static final int LAYOUT_357 = 357;

  private static final int LAYOUT_46 = 46;

  private static final int LAYOUT_98 = 98;

  private static final int LAYOUT_150 = 150;

  private static final int LAYOUT_202 = 202;

  private static final int LAYOUT_254 = 254;

  private static final int LAYOUT_306 = 306;

  private static final int LAYOUT_358 = 358;

  private static final int LAYOUT_47 = 47;

  private static final int LAYOUT_99 = 99;

  private static final int LAYOUT_151 = 151;

  private static final int LAYOUT_203 = 203;

  private static final int LAYOUT_255 = 255;

  private static final int LAYOUT_307 = 307;

  private static final int LAYOUT_359 = 359;

  private static final int LAYOUT_48 = 48;

  private static final int LAYOUT_100 = 100;

  private static final int LAYOUT_152 = 152;

  private static final int LAYOUT_204 = 204;

  private static final int LAYOUT_256 = 256;

  private static final int LAYOUT_308 = 308;

  private static final int LAYOUT_360 = 360;

  private static final int LAYOUT_49 = 49;

  private static final int LAYOUT_101 = 101;

  private static final int LAYOUT_153 = 153;

  private static final int LAYOUT_205 = 205;

  private static final int LAYOUT_257 = 257;

  private static final int LAYOUT_309 = 309;

  private static final int LAYOUT_361 = 361;

  private static final int LAYOUT_50 = 50;

  private static final int LAYOUT_102 = 102;

  private static final int LAYOUT_154 = 154;

  private static final int LAYOUT_206 = 206;

  private static final int LAYOUT_258 = 258;

  private static final int LAYOUT_310 = 310;

  private static final int LAYOUT_362 = 362;

  private static final int LAYOUT_51 = 51;

  private static final int LAYOUT_103 = 103;

  private static final int LAYOUT_155 = 155;

  private static final int LAYOUT_207 = 207;

  private static final int LAYOUT_259 = 259;

  private static final int LAYOUT_311 = 311;

  private static final int LAYOUT_363 = 363;

  private static final int LAYOUT_52 = 52;

  private static final int LAYOUT_104 = 104;

  private static final int LAYOUT_156 = 156;

  private static final int LAYOUT_208 = 208;

  private static final int LAYOUT_260 = 260;

  private static final int LAYOUT_312 = 312;

  private static final int LAYOUT_364 = 364;

  private static final int LAYOUT_1 = 1;

  private static final int LAYOUT_53 = 53;

  private static final int LAYOUT_105 = 105;

  private static final int LAYOUT_157 = 157;

  private static final int LAYOUT_209 = 209;

  private static final int LAYOUT_261 = 261;

  private static final int LAYOUT_313 = 313;

  private static final int LAYOUT_365 = 365;

  private static final int LAYOUT_2 = 2;

  private static final int LAYOUT_54 = 54;

  private static final int LAYOUT_106 = 106;

  private static final int LAYOUT_158 = 158;

  private static final int LAYOUT_210 = 210;

  private static final int LAYOUT_262 = 262;

  private static final int LAYOUT_314 = 314;

  private static final int LAYOUT_3 = 3;

  private static final int LAYOUT_55 = 55;

  private static final int LAYOUT_107 = 107;

  private static final int LAYOUT_159 = 159;

  private static final int LAYOUT_211 = 211;

  private static final int LAYOUT_263 = 263;

  private static final int LAYOUT_315 = 315;

  private static final int LAYOUT_4 = 4;

  private static final int LAYOUT_56 = 56;

  private static final int LAYOUT_108 = 108;

  private static final int LAYOUT_160 = 160;

  private static final int LAYOUT_212 = 212;

  private static final int LAYOUT_264 = 264;

  private static final int LAYOUT_316 = 316;

  private static final int LAYOUT_5 = 5;

  private static final int LAYOUT_57 = 57;

  private static final int LAYOUT_109 = 109;

  private static final int LAYOUT_161 = 161;

  private static final int LAYOUT_213 = 213;

  private static final int LAYOUT_265 = 265;

  private static final int LAYOUT_317 = 317;

  private static final int LAYOUT_6 = 6;

  private static final int LAYOUT_58 = 58;

  private static final int LAYOUT_110 = 110;

  private static final int LAYOUT_162 = 162;

  private static final int LAYOUT_214 = 214;

  private static final int LAYOUT_266 = 266;

  private static final int LAYOUT_318 = 318;

  private static final int LAYOUT_7 = 7;

  private static final int LAYOUT_59 = 59;

  private static final int LAYOUT_111 = 111;

  private static final int LAYOUT_163 = 163;

  private static final int LAYOUT_215 = 215;

  private static final int LAYOUT_267 = 267;

  private static final int LAYOUT_319 = 319;

  private static final int LAYOUT_8 = 8;

  private static final int LAYOUT_60 = 60;

  private static final int LAYOUT_112 = 112;

  private static final int LAYOUT_164 = 164;

  private static final int LAYOUT_216 = 216;

  private static final int LAYOUT_268 = 268;

  private static final int LAYOUT_320 = 320;

  private static final int LAYOUT_9 = 9;

  private static final int LAYOUT_61 = 61;

  private static final int LAYOUT_113 = 113;

  private static final int LAYOUT_165 = 165;

  private static final int LAYOUT_217 = 217;

  private static final int LAYOUT_269 = 269;

  private static final int LAYOUT_321 = 321;

  private static final int LAYOUT_10 = 10;

  private static final int LAYOUT_62 = 62;

  private static final int LAYOUT_114 = 114;

  private static final int LAYOUT_166 = 166;

  private static final int LAYOUT_218 = 218;

  private static final int LAYOUT_270 = 270;

  private static final int LAYOUT_322 = 322;

  private static final int LAYOUT_11 = 11;

  private static final int LAYOUT_63 = 63;

  private static final int LAYOUT_115 = 115;

  private static final int LAYOUT_167 = 167;

  private static final int LAYOUT_219 = 219;

  private static final int LAYOUT_271 = 271;

  private static final int LAYOUT_323 = 323;

  private static final int LAYOUT_12 = 12;

  private static final int LAYOUT_64 = 64;

  private static final int LAYOUT_116 = 116;

  private static final int LAYOUT_168 = 168;

  private static final int LAYOUT_220 = 220;

  private static final int LAYOUT_272 = 272;

  private static final int LAYOUT_324 = 324;

  private static final int LAYOUT_13 = 13;

  private static final int LAYOUT_65 = 65;

  private static final int LAYOUT_117 = 117;

  private static final int LAYOUT_169 = 169;

  private static final int LAYOUT_221 = 221;

  private static final int LAYOUT_273 = 273;

  private static final int LAYOUT_325 = 325;

  private static final int LAYOUT_14 = 14;

  private static final int LAYOUT_66 = 66;

  private static final int LAYOUT_118 = 118;

  private static final int LAYOUT_170 = 170;

  private static final int LAYOUT_222 = 222;

  private static final int LAYOUT_274 = 274;

  private static final int LAYOUT_326 = 326;

  private static final int LAYOUT_15 = 15;

  private static final int LAYOUT_67 = 67;

  private static final int LAYOUT_119 = 119;

  private static final int LAYOUT_171 = 171;

  private static final int LAYOUT_223 = 223;

  private static final int LAYOUT_275 = 275;

  private static final int LAYOUT_327 = 327;

  private static final int LAYOUT_16 = 16;

  private static final int LAYOUT_68 = 68;

  private static final int LAYOUT_120 = 120;

  private static final int LAYOUT_172 = 172;

  private static final int LAYOUT_224 = 224;

  private static final int LAYOUT_276 = 276;

  private static final int LAYOUT_328 = 328;

  private static final int LAYOUT_17 = 17;

  private static final int LAYOUT_69 = 69;

  private static final int LAYOUT_121 = 121;

  private static final int LAYOUT_173 = 173;

  private static final int LAYOUT_225 = 225;

  private static final int LAYOUT_277 = 277;

  private static final int LAYOUT_329 = 329;

  private static final int LAYOUT_18 = 18;

  private static final int LAYOUT_70 = 70;

  private static final int LAYOUT_122 = 122;

  private static final int LAYOUT_174 = 174;

  private static final int LAYOUT_226 = 226;

  private static final int LAYOUT_278 = 278;

  private static final int LAYOUT_330 = 330;

  private static final int LAYOUT_19 = 19;

  private static final int LAYOUT_71 = 71;

  private static final int LAYOUT_123 = 123;

  private static final int LAYOUT_175 = 175;

  private static final int LAYOUT_227 = 227;

  private static final int LAYOUT_279 = 279;

  private static final int LAYOUT_331 = 331;

  private static final int LAYOUT_20 = 20;

  private static final int LAYOUT_72 = 72;

  private static final int LAYOUT_124 = 124;

  private static final int LAYOUT_176 = 176;

  private static final int LAYOUT_228 = 228;

  private static final int LAYOUT_280 = 280;

  private static final int LAYOUT_332 = 332;

  private static final int LAYOUT_21 = 21;

  private static final int LAYOUT_73 = 73;

  private static final int LAYOUT_125 = 125;

  private static final int LAYOUT_177 = 177;

  private static final int LAYOUT_229 = 229;

  private static final int LAYOUT_281 = 281;

  private static final int LAYOUT_333 = 333;

  private static final int LAYOUT_22 = 22;

  private static final int LAYOUT_74 = 74;

  private static final int LAYOUT_126 = 126;

  private static final int LAYOUT_178 = 178;

  private static final int LAYOUT_230 = 230;

  private static final int LAYOUT_282 = 282;

  private static final int LAYOUT_334 = 334;

  private static final int LAYOUT_23 = 23;

  private static final int LAYOUT_75 = 75;

  private static final int LAYOUT_127 = 127;

  private static final int LAYOUT_179 = 179;

  private static final int LAYOUT_231 = 231;

  private static final int LAYOUT_283 = 283;

  private static final int LAYOUT_335 = 335;

  private static final int LAYOUT_24 = 24;

  private static final int LAYOUT_76 = 76;

  private static final int LAYOUT_128 = 128;

  private static final int LAYOUT_180 = 180;

  private static final int LAYOUT_232 = 232;

  private static final int LAYOUT_284 = 284;

  private static final int LAYOUT_336 = 336;

  private static final int LAYOUT_25 = 25;

  private static final int LAYOUT_77 = 77;

  private static final int LAYOUT_129 = 129;

  private static final int LAYOUT_181 = 181;

  private static final int LAYOUT_233 = 233;

  private static final int LAYOUT_285 = 285;

  private static final int LAYOUT_337 = 337;

  private static final int LAYOUT_26 = 26;

  private static final int LAYOUT_78 = 78;

  private static final int LAYOUT_130 = 130;

  private static final int LAYOUT_182 = 182;

  private static final int LAYOUT_234 = 234;

  private static final int LAYOUT_286 = 286;

  private static final int LAYOUT_338 = 338;

  /**
   * Keyed by R.layout resource id, with internal ids from 1 to 367 as values. SparseIntArray.get
   * returns 0 for a key that was never put, and getDataBinder reads that 0 as "not one of this
   * module's layouts", so no real entry may use 0. The capacity of 365 is only a sizing hint: the
   * puts for 366 and 367 make the array grow.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(365);

  // Maps layout resource ids to binding ids, filled in by the static initializer below.

  static {
    // Internal id 1 opens the first group of fifty: (1 - 1) / 50 = 0, so getDataBinder sends it to
    // internalGetViewDataBinding0, where case 1 expects the tag "layout/activity_about_0".
    layoutIdMap.put(com.misaza.time.R.layout.activity_about, 1);
    layoutIdMap.put(com.misaza.time.R.layout.activity_account_cancle, 2);
    layoutIdMap.put(com.misaza.time.R.layout.activity_account_cancle_next, 3);
    layoutIdMap.put(com.misaza.time.R.layout.activity_account_cancle_pass, 4);
    layoutIdMap.put(com.misaza.time.R.layout.activity_account_cancle_phone, 5);
    layoutIdMap.put(com.misaza.time.R.layout.activity_account_cancle_reason, 6);
    layoutIdMap.put(com.misaza.time.R.layout.activity_account_cancle_success, 7);
    layoutIdMap.put(com.misaza.time.R.layout.activity_account_info, 8);
    layoutIdMap.put(com.misaza.time.R.layout.activity_action_notify, 9);
    layoutIdMap.put(com.misaza.time.R.layout.activity_address_manage, 10);
    layoutIdMap.put(com.misaza.time.R.layout.activity_agreement, 11);
    layoutIdMap.put(com.misaza.time.R.layout.activity_ali_mall, 12);
    layoutIdMap.put(com.misaza.time.R.layout.activity_apply_creative, 13);
    layoutIdMap.put(com.misaza.time.R.layout.activity_apply_mall, 14);
    layoutIdMap.put(com.misaza.time.R.layout.activity_apply_talent, 15);
    layoutIdMap.put(com.misaza.time.R.layout.activity_author_lose, 16);
    layoutIdMap.put(com.misaza.time.R.layout.activity_author_platform, 17);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role, 18);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_acrwar, 19);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_detail, 20);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_get_code, 21);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_mail, 22);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_soul_tide, 23);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_soul_tide_sure, 24);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_star, 25);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_star_sure, 26);
    layoutIdMap.put(com.misaza.time.R.layout.activity_bind_role_sure, 27);
    layoutIdMap.put(com.misaza.time.R.layout.activity_black_bottom, 28);
    layoutIdMap.put(com.misaza.time.R.layout.activity_black_list, 29);
    layoutIdMap.put(com.misaza.time.R.layout.activity_black_post_bottom, 30);
    layoutIdMap.put(com.misaza.time.R.layout.activity_browse, 31);
    layoutIdMap.put(com.misaza.time.R.layout.activity_cash, 32);
    layoutIdMap.put(com.misaza.time.R.layout.activity_cash_rule, 33);
    layoutIdMap.put(com.misaza.time.R.layout.activity_channel, 34);
    layoutIdMap.put(com.misaza.time.R.layout.activity_choose_contribute, 35);
    layoutIdMap.put(com.misaza.time.R.layout.activity_choose_contribute_live, 36);
    layoutIdMap.put(com.misaza.time.R.layout.activity_common_webview, 37);
    layoutIdMap.put(com.misaza.time.R.layout.activity_contact_service, 38);
    layoutIdMap.put(com.misaza.time.R.layout.activity_create_vote, 39);
    layoutIdMap.put(com.misaza.time.R.layout.activity_data_center, 40);
    layoutIdMap.put(com.misaza.time.R.layout.activity_draft, 41);
    layoutIdMap.put(com.misaza.time.R.layout.activity_dress_bottom, 42);
    layoutIdMap.put(com.misaza.time.R.layout.activity_dress_bottom_buy, 43);
    layoutIdMap.put(com.misaza.time.R.layout.activity_dress_bottom_draw, 44);
    layoutIdMap.put(com.misaza.time.R.layout.activity_dress_draw_buy, 45);
    layoutIdMap.put(com.misaza.time.R.layout.activity_dress_record, 46);
    layoutIdMap.put(com.misaza.time.R.layout.activity_dress_rule, 47);
    layoutIdMap.put(com.misaza.time.R.layout.activity_dress_shop, 48);
    layoutIdMap.put(com.misaza.time.R.layout.activity_edit_nick_name, 49);
    // Id 50 is the last id of group 0, since (50 - 1) / 50 = 0. The next id, 51, gives 50 / 50 = 1
    // and therefore belongs to internalGetViewDataBinding1.
    layoutIdMap.put(com.misaza.time.R.layout.activity_exchange_mall, 50);
    // First id handled by internalGetViewDataBinding1, where the constant LAYOUT_ACTIVITYFISHSIGN
    // names it as a case label. That constant and this 51 must stay equal, or the layout reaches
    // the right helper but matches no case and yields null.
    layoutIdMap.put(com.misaza.time.R.layout.activity_fish_sign, 51);
    layoutIdMap.put(com.misaza.time.R.layout.activity_fish_sign_rule, 52);
    layoutIdMap.put(com.misaza.time.R.layout.activity_follow_game, 53);
    layoutIdMap.put(com.misaza.time.R.layout.activity_fraternity_list, 54);
    layoutIdMap.put(com.misaza.time.R.layout.activity_game_center, 55);
    layoutIdMap.put(com.misaza.time.R.layout.activity_game_service, 56);
    layoutIdMap.put(com.misaza.time.R.layout.activity_gold_detail, 57);
    layoutIdMap.put(com.misaza.time.R.layout.activity_gold_mall, 58);
    layoutIdMap.put(com.misaza.time.R.layout.activity_gold_record, 59);
    layoutIdMap.put(com.misaza.time.R.layout.activity_happen, 60);
    layoutIdMap.put(com.misaza.time.R.layout.activity_hero_help, 61);
    layoutIdMap.put(com.misaza.time.R.layout.activity_home_discu_area, 62);
    layoutIdMap.put(com.misaza.time.R.layout.activity_income_center, 63);
    layoutIdMap.put(com.misaza.time.R.layout.activity_information, 64);
    layoutIdMap.put(com.misaza.time.R.layout.activity_join_action, 65);
    layoutIdMap.put(com.misaza.time.R.layout.activity_link_transit, 66);
    layoutIdMap.put(com.misaza.time.R.layout.activity_login, 67);
    layoutIdMap.put(com.misaza.time.R.layout.activity_lucky_draw, 68);
    layoutIdMap.put(com.misaza.time.R.layout.activity_main, 69);
    layoutIdMap.put(com.misaza.time.R.layout.activity_medal_manage, 70);
    layoutIdMap.put(com.misaza.time.R.layout.activity_medal_overview, 71);
    layoutIdMap.put(com.misaza.time.R.layout.activity_message, 72);
    layoutIdMap.put(com.misaza.time.R.layout.activity_mine_atten, 73);
    layoutIdMap.put(com.misaza.time.R.layout.activity_mine_fans, 74);
    layoutIdMap.put(com.misaza.time.R.layout.activity_moderators, 75);
    layoutIdMap.put(com.misaza.time.R.layout.activity_my_contribute, 76);
    layoutIdMap.put(com.misaza.time.R.layout.activity_my_dress, 77);
    layoutIdMap.put(com.misaza.time.R.layout.activity_no_interrupt, 78);
    layoutIdMap.put(com.misaza.time.R.layout.activity_notice_detail, 79);
    layoutIdMap.put(com.misaza.time.R.layout.activity_notify_set, 80);
    layoutIdMap.put(com.misaza.time.R.layout.activity_post_detail, 81);
    layoutIdMap.put(com.misaza.time.R.layout.activity_post_detail_skeleton, 82);
    layoutIdMap.put(com.misaza.time.R.layout.activity_pre_login, 83);
    layoutIdMap.put(com.misaza.time.R.layout.activity_privacy_permission_set, 84);
    layoutIdMap.put(com.misaza.time.R.layout.activity_privacy_set, 85);
    layoutIdMap.put(com.misaza.time.R.layout.activity_profile_child, 86);
    layoutIdMap.put(com.misaza.time.R.layout.activity_profile_child_post, 87);
    layoutIdMap.put(com.misaza.time.R.layout.activity_publish, 88);
    layoutIdMap.put(com.misaza.time.R.layout.activity_receiv_address, 89);
    layoutIdMap.put(com.misaza.time.R.layout.activity_received_like, 90);
    layoutIdMap.put(com.misaza.time.R.layout.activity_recent_works, 91);
    layoutIdMap.put(com.misaza.time.R.layout.activity_record, 92);
    layoutIdMap.put(com.misaza.time.R.layout.activity_replies_received, 93);
    layoutIdMap.put(com.misaza.time.R.layout.activity_reply_list, 94);
    layoutIdMap.put(com.misaza.time.R.layout.activity_role_drag, 95);
    layoutIdMap.put(com.misaza.time.R.layout.activity_role_manage, 96);
    layoutIdMap.put(com.misaza.time.R.layout.activity_roles_detail, 97);
    layoutIdMap.put(com.misaza.time.R.layout.activity_search_main, 98);
    layoutIdMap.put(com.misaza.time.R.layout.activity_select_block, 99);
    // (100 - 1) / 50 = 1, so 100 is the last id in internalGetViewDataBinding1, where
    // LAYOUT_ACTIVITYSELECTSERVICENAME holds the same value.
    layoutIdMap.put(com.misaza.time.R.layout.activity_select_service_name, 100);
    // (101 - 1) / 50 = 2, so this id starts internalGetViewDataBinding2, which names it
    // LAYOUT_ACTIVITYSELECTTOPIC.
    layoutIdMap.put(com.misaza.time.R.layout.activity_select_topic, 101);
    layoutIdMap.put(com.misaza.time.R.layout.activity_service_message, 102);
    layoutIdMap.put(com.misaza.time.R.layout.activity_setting, 103);
    layoutIdMap.put(com.misaza.time.R.layout.activity_setting_black_shiled, 104);
    layoutIdMap.put(com.misaza.time.R.layout.activity_setting_msg_shiled, 105);
    layoutIdMap.put(com.misaza.time.R.layout.activity_setting_post_shiled, 106);
    layoutIdMap.put(com.misaza.time.R.layout.activity_setting_shiled, 107);
    layoutIdMap.put(com.misaza.time.R.layout.activity_sheet_music, 108);
    layoutIdMap.put(com.misaza.time.R.layout.activity_shop_detail, 109);
    layoutIdMap.put(com.misaza.time.R.layout.activity_sign, 110);
    layoutIdMap.put(com.misaza.time.R.layout.activity_signin, 111);
    layoutIdMap.put(com.misaza.time.R.layout.activity_splash, 112);
    layoutIdMap.put(com.misaza.time.R.layout.activity_task_center, 113);
    layoutIdMap.put(com.misaza.time.R.layout.activity_update_head, 114);
    layoutIdMap.put(com.misaza.time.R.layout.activity_update_information, 115);
    layoutIdMap.put(com.misaza.time.R.layout.activity_user_experience, 116);
    layoutIdMap.put(com.misaza.time.R.layout.activity_user_experience_record, 117);
    layoutIdMap.put(com.misaza.time.R.layout.activity_user_level, 118);
    layoutIdMap.put(com.misaza.time.R.layout.activity_we_chat, 119);
    layoutIdMap.put(com.misaza.time.R.layout.apply_item_duty_inner, 120);
    layoutIdMap.put(com.misaza.time.R.layout.apply_item_type1, 121);
    layoutIdMap.put(com.misaza.time.R.layout.apply_item_type2, 122);
    layoutIdMap.put(com.misaza.time.R.layout.apply_item_type3, 123);
    layoutIdMap.put(com.misaza.time.R.layout.apply_item_type_inner, 124);
    layoutIdMap.put(com.misaza.time.R.layout.apply_item_type_inner_duty, 125);
    layoutIdMap.put(com.misaza.time.R.layout.atten_item, 126);
    layoutIdMap.put(com.misaza.time.R.layout.atten_item_hor, 127);
    layoutIdMap.put(com.misaza.time.R.layout.atten_item_vertical, 128);
    layoutIdMap.put(com.misaza.time.R.layout.block_content_item, 129);
    layoutIdMap.put(com.misaza.time.R.layout.browse_img_item, 130);
    // The plain and the _b form of a layout are separate resources with their own ids, here 131
    // and 132. Each maps to its own binding class and its own expected tag, so a view inflated
    // from one is rejected under the other's id.
    layoutIdMap.put(com.misaza.time.R.layout.browse_rv_item_viewmodel, 131);
    layoutIdMap.put(com.misaza.time.R.layout.browse_rv_item_viewmodel_b, 132);
    layoutIdMap.put(com.misaza.time.R.layout.browse_text_item, 133);
    layoutIdMap.put(com.misaza.time.R.layout.choose_search_game_layout, 134);
    layoutIdMap.put(com.misaza.time.R.layout.comment_detail_recyclerview, 135);
    layoutIdMap.put(com.misaza.time.R.layout.comment_head, 136);
    layoutIdMap.put(com.misaza.time.R.layout.comment_hot, 137);
    layoutIdMap.put(com.misaza.time.R.layout.comment_item, 138);
    layoutIdMap.put(com.misaza.time.R.layout.comment_reply_layout, 139);
    layoutIdMap.put(com.misaza.time.R.layout.common_empty_page, 140);
    layoutIdMap.put(com.misaza.time.R.layout.common_insert_link, 141);
    layoutIdMap.put(com.misaza.time.R.layout.data_center_item, 142);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_author_hint, 143);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_bind_role, 144);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_bottom_wear, 145);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_bulletin, 146);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_category, 147);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_dress_bottom_get, 148);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_privacy, 149);
    // Id 150 closes group 2, since (150 - 1) / 50 = 2. LAYOUT_DIALOGSELECTGAME in
    // internalGetViewDataBinding2 must carry the same 150.
    layoutIdMap.put(com.misaza.time.R.layout.dialog_select_game, 150);
    // 150 / 50 = 3 sends id 151 to internalGetViewDataBinding3, whose switch uses plain numbers
    // rather than named constants.
    layoutIdMap.put(com.misaza.time.R.layout.dialog_sign_in_instruction, 151);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_sign_in_success, 152);
    layoutIdMap.put(com.misaza.time.R.layout.dialog_supplementary_sign_in, 153);
    layoutIdMap.put(com.misaza.time.R.layout.discuss_area_filter_item, 154);
    layoutIdMap.put(com.misaza.time.R.layout.discuss_area_head, 155);
    layoutIdMap.put(com.misaza.time.R.layout.discuss_area_head_stagger, 156);
    layoutIdMap.put(com.misaza.time.R.layout.discuss_area_staggered_item, 157);
    layoutIdMap.put(com.misaza.time.R.layout.draft_text_item, 158);
    layoutIdMap.put(com.misaza.time.R.layout.dress_draw_item_viewmodel, 159);
    layoutIdMap.put(com.misaza.time.R.layout.dress_draw_item_viewmodel_b, 160);
    layoutIdMap.put(com.misaza.time.R.layout.dress_head_viewmodel, 161);
    layoutIdMap.put(com.misaza.time.R.layout.dress_shop_item_viewmodel, 162);
    layoutIdMap.put(com.misaza.time.R.layout.dress_shop_item_viewmodel_b, 163);
    layoutIdMap.put(com.misaza.time.R.layout.dress_shop_skeleton, 164);
    layoutIdMap.put(com.misaza.time.R.layout.ex_shop_item_viewmodel, 165);
    layoutIdMap.put(com.misaza.time.R.layout.ex_shop_item_viewmodel_b, 166);
    layoutIdMap.put(com.misaza.time.R.layout.fish_draw_ver_item_viewmodel, 167);
    layoutIdMap.put(com.misaza.time.R.layout.fish_draw_ver_item_viewmodel_b, 168);
    layoutIdMap.put(com.misaza.time.R.layout.fish_hor_item_viewmodel, 169);
    layoutIdMap.put(com.misaza.time.R.layout.fish_hor_item_viewmodel_b, 170);
    layoutIdMap.put(com.misaza.time.R.layout.fish_rv_item_viewmodel, 171);
    layoutIdMap.put(com.misaza.time.R.layout.fish_rv_item_viewmodel_b, 172);
    layoutIdMap.put(com.misaza.time.R.layout.fish_sign_item, 173);
    layoutIdMap.put(com.misaza.time.R.layout.follow_game_item, 174);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_ali_mall_goods, 175);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_apply_goods, 176);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_base_pager, 177);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_base_pager_topic, 178);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_data_center_detail, 179);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_discuss_area, 180);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_draft, 181);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_dress_draw_record, 182);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_dress_draw_record_item, 183);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_dress_my, 184);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_dress_shop, 185);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_fraternity_list, 186);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_gold_goods, 187);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_gold_record, 188);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_gold_record_item, 189);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_head_list, 190);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_homepage_moderator_item, 191);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_homepage_profile, 192);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_homepage_profile_skeleton, 193);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_income, 194);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_information, 195);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_information_parent, 196);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_moderators, 197);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_notification, 198);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_official_water, 199);
    // Id 200 is the top of group 3: 199 / 50 = 3.
    layoutIdMap.put(com.misaza.time.R.layout.fragment_post_profile, 200);
    // 200 / 50 = 4, so id 201 starts internalGetViewDataBinding4.
    layoutIdMap.put(com.misaza.time.R.layout.fragment_profile, 201);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_publish_action, 202);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_publish_post, 203);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_search_post, 204);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_search_pre, 205);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_search_result, 206);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_search_topic, 207);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_search_user, 208);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_search_wiki, 209);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_sign_in, 210);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_square, 211);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_topic_list, 212);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_trend, 213);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_welfare, 214);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_welfare_b, 215);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_welfare_b_perk, 216);
    layoutIdMap.put(com.misaza.time.R.layout.fragment_welfare_b_shop, 217);
    layoutIdMap.put(com.misaza.time.R.layout.game_center_item_viewmodel, 218);
    layoutIdMap.put(com.misaza.time.R.layout.happen_item_item, 219);
    layoutIdMap.put(com.misaza.time.R.layout.home_banner_indicator_layout, 220);
    layoutIdMap.put(com.misaza.time.R.layout.horizison_topic_item, 221);
    layoutIdMap.put(com.misaza.time.R.layout.include_look_msg, 222);
    layoutIdMap.put(com.misaza.time.R.layout.income_center_item, 223);
    layoutIdMap.put(com.misaza.time.R.layout.item_action, 224);
    layoutIdMap.put(com.misaza.time.R.layout.item_action_notify, 225);
    layoutIdMap.put(com.misaza.time.R.layout.item_ali_mall_goods, 226);
    layoutIdMap.put(com.misaza.time.R.layout.item_ali_mall_goods_square, 227);
    layoutIdMap.put(com.misaza.time.R.layout.item_apply_goods, 228);
    layoutIdMap.put(com.misaza.time.R.layout.item_author_platform_layout, 229);
    layoutIdMap.put(com.misaza.time.R.layout.item_benefit_sign_in, 230);
    layoutIdMap.put(com.misaza.time.R.layout.item_bind_game_list, 231);
    layoutIdMap.put(com.misaza.time.R.layout.item_black, 232);
    layoutIdMap.put(com.misaza.time.R.layout.item_black_list, 233);
    layoutIdMap.put(com.misaza.time.R.layout.item_chat_list, 234);
    layoutIdMap.put(com.misaza.time.R.layout.item_choose_contribute, 235);
    layoutIdMap.put(com.misaza.time.R.layout.item_choose_contribute_live, 236);
    layoutIdMap.put(com.misaza.time.R.layout.item_choose_search_game, 237);
    layoutIdMap.put(com.misaza.time.R.layout.item_contribute_live, 238);
    layoutIdMap.put(com.misaza.time.R.layout.item_contribute_video, 239);
    layoutIdMap.put(com.misaza.time.R.layout.item_daily_task, 240);
    layoutIdMap.put(com.misaza.time.R.layout.item_draw_product, 241);
    layoutIdMap.put(com.misaza.time.R.layout.item_draw_product_square, 242);
    layoutIdMap.put(com.misaza.time.R.layout.item_dress_access_method, 243);
    layoutIdMap.put(com.misaza.time.R.layout.item_dress_draw, 244);
    layoutIdMap.put(com.misaza.time.R.layout.item_dress_draw_bottom, 245);
    layoutIdMap.put(com.misaza.time.R.layout.item_dress_goods, 246);
    layoutIdMap.put(com.misaza.time.R.layout.item_dress_my, 247);
    layoutIdMap.put(com.misaza.time.R.layout.item_filter_list, 248);
    layoutIdMap.put(com.misaza.time.R.layout.item_fraternity_list, 249);
    // Id 250 is the last id in group 4: 249 / 50 = 4.
    layoutIdMap.put(com.misaza.time.R.layout.item_game_service, 250);
    // 250 / 50 = 5, so id 251 starts internalGetViewDataBinding5.
    layoutIdMap.put(com.misaza.time.R.layout.item_gold_goods, 251);
    layoutIdMap.put(com.misaza.time.R.layout.item_gold_goods_square, 252);
    layoutIdMap.put(com.misaza.time.R.layout.item_growth_task, 253);
    layoutIdMap.put(com.misaza.time.R.layout.item_hero_help, 254);
    layoutIdMap.put(com.misaza.time.R.layout.item_like_received, 255);
    layoutIdMap.put(com.misaza.time.R.layout.item_manager_list, 256);
    layoutIdMap.put(com.misaza.time.R.layout.item_medal_manage, 257);
    layoutIdMap.put(com.misaza.time.R.layout.item_medal_manage_total, 258);
    layoutIdMap.put(com.misaza.time.R.layout.item_medal_overview, 259);
    layoutIdMap.put(com.misaza.time.R.layout.item_message_list, 260);
    layoutIdMap.put(com.misaza.time.R.layout.item_mine_comment, 261);
    layoutIdMap.put(com.misaza.time.R.layout.item_notification_layout, 262);
    layoutIdMap.put(com.misaza.time.R.layout.item_post_empty, 263);
    layoutIdMap.put(com.misaza.time.R.layout.item_profile_medal, 264);
    layoutIdMap.put(com.misaza.time.R.layout.item_publish_topic, 265);
    layoutIdMap.put(com.misaza.time.R.layout.item_recycler_square_strategy, 266);
    layoutIdMap.put(com.misaza.time.R.layout.item_recycler_square_wiki, 267);
    layoutIdMap.put(com.misaza.time.R.layout.item_replies_received, 268);
    layoutIdMap.put(com.misaza.time.R.layout.item_reply_layout, 269);
    layoutIdMap.put(com.misaza.time.R.layout.item_search_about_entry, 270);
    layoutIdMap.put(com.misaza.time.R.layout.item_search_card, 271);
    layoutIdMap.put(com.misaza.time.R.layout.item_search_desc, 272);
    layoutIdMap.put(com.misaza.time.R.layout.item_search_history, 273);
    layoutIdMap.put(com.misaza.time.R.layout.item_search_key_word_layout, 274);
    layoutIdMap.put(com.misaza.time.R.layout.item_search_wiki_layout, 275);
    layoutIdMap.put(com.misaza.time.R.layout.item_service_message, 276);
    // item_space_bottom, item_space_bottom1 and item_space_bottom_140 differ only in suffix but
    // are three separate resources with ids 277, 278 and 279, each checked against its own tag.
    layoutIdMap.put(com.misaza.time.R.layout.item_space_bottom, 277);
    layoutIdMap.put(com.misaza.time.R.layout.item_space_bottom1, 278);
    layoutIdMap.put(com.misaza.time.R.layout.item_space_bottom_140, 279);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_coin, 280);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_empty, 281);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_fast_noun, 282);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_select_game, 283);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_shop, 284);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_strategy, 285);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_timer, 286);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_timer_child, 287);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_version_info, 288);
    layoutIdMap.put(com.misaza.time.R.layout.item_square_wiki, 289);
    layoutIdMap.put(com.misaza.time.R.layout.item_task_act, 290);
    layoutIdMap.put(com.misaza.time.R.layout.item_task_hot_act, 291);
    layoutIdMap.put(com.misaza.time.R.layout.item_user_level, 292);
    layoutIdMap.put(com.misaza.time.R.layout.layout_benefit_s_background, 293);
    layoutIdMap.put(com.misaza.time.R.layout.layout_choose_contribute_time, 294);
    layoutIdMap.put(com.misaza.time.R.layout.layout_choose_vote_time, 295);
    layoutIdMap.put(com.misaza.time.R.layout.layout_level_title, 296);
    layoutIdMap.put(com.misaza.time.R.layout.layout_receive_packs, 297);
    layoutIdMap.put(com.misaza.time.R.layout.like_rv_item_viewmodel, 298);
    layoutIdMap.put(com.misaza.time.R.layout.like_rv_item_viewmodel_b, 299);
    // Id 300 ends group 5: 299 / 50 = 5.
    layoutIdMap.put(com.misaza.time.R.layout.lucky_draw_item_viewmodel, 300);
    // 300 / 50 = 6, so id 301 starts internalGetViewDataBinding6.
    layoutIdMap.put(com.misaza.time.R.layout.medal_des_dialog, 301);
    layoutIdMap.put(com.misaza.time.R.layout.mine_fans_item_viewmodel, 302);
    layoutIdMap.put(com.misaza.time.R.layout.mine_follow_item_viewmodel, 303);
    layoutIdMap.put(com.misaza.time.R.layout.mine_item_viewmodel, 304);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_ban_logo, 305);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_content_item, 306);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_guan_logo, 307);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_item_duty_inner, 308);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_item_type1, 309);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_item_type2, 310);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_item_type3, 311);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_item_type_inner, 312);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_item_type_inner_duty, 313);
    layoutIdMap.put(com.misaza.time.R.layout.moderator_name_item, 314);
    layoutIdMap.put(com.misaza.time.R.layout.moyu_shop_item, 315);
    layoutIdMap.put(com.misaza.time.R.layout.moyu_shop_item_b, 316);
    layoutIdMap.put(com.misaza.time.R.layout.multiple_status_no_login_view, 317);
    layoutIdMap.put(com.misaza.time.R.layout.multiple_status_view, 318);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_clean_collect, 319);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_hot, 320);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_hot_recyclerview, 321);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_onehor_img, 322);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_onever_img, 323);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_text, 324);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_three_img, 325);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_two_img, 326);
    layoutIdMap.put(com.misaza.time.R.layout.off_item_video, 327);
    layoutIdMap.put(com.misaza.time.R.layout.post_body, 328);
    layoutIdMap.put(com.misaza.time.R.layout.post_empty, 329);
    layoutIdMap.put(com.misaza.time.R.layout.post_manager, 330);
    layoutIdMap.put(com.misaza.time.R.layout.post_manager_layout, 331);
    layoutIdMap.put(com.misaza.time.R.layout.post_view_layout, 332);
    layoutIdMap.put(com.misaza.time.R.layout.postshiled_img_item, 333);
    layoutIdMap.put(com.misaza.time.R.layout.postshiled_text_item, 334);
    layoutIdMap.put(com.misaza.time.R.layout.receive_record_head, 335);
    layoutIdMap.put(com.misaza.time.R.layout.receive_record_item, 336);
    layoutIdMap.put(com.misaza.time.R.layout.recomond_topic_item, 337);
    layoutIdMap.put(com.misaza.time.R.layout.reply_content_emoji_recyclerview, 338);
    layoutIdMap.put(com.misaza.time.R.layout.reply_head_emoji_recyclerview, 339);
    layoutIdMap.put(com.misaza.time.R.layout.reply_head_item, 340);
    layoutIdMap.put(com.misaza.time.R.layout.reply_item, 341);
    layoutIdMap.put(com.misaza.time.R.layout.reply_layout, 342);
    layoutIdMap.put(com.misaza.time.R.layout.role_empty_page, 343);
    layoutIdMap.put(com.misaza.time.R.layout.search_topic_item_viewmodel, 344);
    layoutIdMap.put(com.misaza.time.R.layout.search_user_item_viewmodel, 345);
    layoutIdMap.put(com.misaza.time.R.layout.setting_black_shiled_item_viewmodel, 346);
    layoutIdMap.put(com.misaza.time.R.layout.setting_msg_shiled_item_viewmodel, 347);
    layoutIdMap.put(com.misaza.time.R.layout.simple_home_image_title_layout, 348);
    layoutIdMap.put(com.misaza.time.R.layout.update_head_item, 349);
    // Id 350 ends group 6: 349 / 50 = 6.
    layoutIdMap.put(com.misaza.time.R.layout.user_experience_record_item, 350);
    // 350 / 50 = 7, so id 351 and every later id up to 400 go to internalGetViewDataBinding7.
    layoutIdMap.put(com.misaza.time.R.layout.view_square_version_info_layout, 351);
    layoutIdMap.put(com.misaza.time.R.layout.we_chat_item_viewmodel, 352);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_daily_item_viewmodel, 353);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_daily_item_viewmodel_b, 354);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_daily_list, 355);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_daily_list_b, 356);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_growth_item_viewmodel, 357);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_growth_item_viewmodel_b, 358);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_item_space_bottom, 359);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_level_and_banner, 360);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_level_and_banner_b, 361);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_scroll_title, 362);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_scroll_title_b, 363);
    layoutIdMap.put(com.misaza.time.R.layout.welfare_shop_list, 364);
    // Id 365 gives (365 - 1) / 50 = 7. The two following puts still fall in group 7, which is why
    // internalGetViewDataBinding7 also carries cases 366 and 367.
    layoutIdMap.put(com.misaza.time.R.layout.welfare_shop_list_b, 365);
    // The two web screens' layouts, which the merged pieces left out.
    layoutIdMap.put(com.misaza.time.R.layout.activity_link_play, 366);
    // (367 - 1) / 50 = 7, so this id still reaches internalGetViewDataBinding7. Its tag string
    // "layout/activity_user_level_description_0" must also appear as a key in LayoutIdLookup for
    // getLayoutId to resolve it.
    layoutIdMap.put(com.misaza.time.R.layout.activity_user_level_description, 367);
  }


  // Builds the binding for layouts 1..50 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // layoutId here is the internal id taken from layoutIdMap, not the resource id. getDataBinder
    // passes only 1 to 50 into this switch.
    switch(layoutId) {
        // Id 1 is the value layoutIdMap stores for R.layout.activity_about. The block either
        // returns a new binding or throws, so no case falls through into the next one.
        case 1: {
          // Calling equals on the literal means a tag that is not a String, or that names another
          // layout, simply fails the test and reaches the throw. A null tag would fail it too,
          // though getDataBinder rejects null before this point.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding is built on the given view and component. This mapper keeps no reference
            // to it or cache of it, so every call produces a new object.
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and prints what arrived. For example, a view
          // tagged "layout/activity_account_cancle_0" passed with id 1 produces "The tag for
          // activity_about is invalid. Received: layout/activity_account_cancle_0".
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Ids 2 to 7 belong to the activity_account_cancle family. Each has its own tag, so one of
        // these screens' views cannot be bound under a sibling's id.
        case  2: {
          if ("layout/activity_account_cancle_0".equals(tag)) {
            return new ActivityAccountCancleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancle is invalid. Received: " + tag);
        }
        // Same pattern for id 3: the tag must be exactly "layout/activity_account_cancle_next_0".
        // The shorter "layout/activity_account_cancle_0" fails, since equals compares the whole
        // string.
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
        // Id 10 also lies in group 0, since (10 - 1) / 50 = 0. Even ids below 50 are routed by
        // that quotient, not by their place in the table.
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
        // Ids 18 to 27 cover the activity_bind_role layouts. Each has its own binding class, even
        // where the names differ by only one word.
        case  18: {
          if ("layout/activity_bind_role_0".equals(tag)) {
            return new ActivityBindRoleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role is invalid. Received: " + tag);
        }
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
        // activity_bind_role_soul_tide (23) and activity_bind_role_soul_tide_sure (24) are
        // adjacent ids with distinct tags, so the exact string check keeps them apart.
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
        // Id 27 is the last bind_role screen. Its tag ends in "_sure_0", and a view from the
        // star_sure layout (26) would fail here.
        case  27: {
          if ("layout/activity_bind_role_sure_0".equals(tag)) {
            return new ActivityBindRoleSureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_role_sure is invalid. Received: " + tag);
        }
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
        case  36: {
          if ("layout/activity_choose_contribute_live_0".equals(tag)) {
            return new ActivityChooseContributeLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_contribute_live is invalid. Received: " + tag);
        }
        // Id 37 ties activity_common_webview to ActivityCommonWebviewBindingImpl. layoutIdMap must
        // hold this same 37 under R.layout.activity_common_webview for getDataBinder to reach this
        // case.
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
        // Id 49, activity_edit_nick_name, passes through the same test and construction as every
        // other case in this switch.
        case  49: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        // Id 50 is the last case this helper handles; id 51 goes to internalGetViewDataBinding1
        // instead.
        case  50: {
          if ("layout/activity_exchange_mall_0".equals(tag)) {
            return new ActivityExchangeMallBindingImpl(bindingComponent, view);
          }
          // Like every throw in these helpers, this one ends the call before any binding object is
          // created for the view.
          throw new IllegalArgumentException("The tag for activity_exchange_mall is invalid. Received: " + tag);
        }
    }
    // Every id from 1 to 50 has a case above, so getDataBinder never reaches this line. A direct
    // call with any other id returns null.
    return null;
  }


  /**
   * Named internal ids for the second group. Each value must equal the one layoutIdMap stores for
   * the same layout: activity_fish_sign is put there with 51, and this constant matches that 51 in
   * the switch below.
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

  /**
   * activity_link_transit holds id 66 here and in layoutIdMap. It is a different layout from
   * activity_link_play, which holds id 366.
   */
  private static final int LAYOUT_ACTIVITYLINKTRANSIT = 66;

  private static final int LAYOUT_ACTIVITYLOGIN = 67;

  private static final int LAYOUT_ACTIVITYLUCKYDRAW = 68;

  /**
   * activity_main holds id 69. getDataBinder computes (69 - 1) / 50 = 1 and sends it to this
   * group.
   */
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
   * Last named id of the group. With LAYOUT_ACTIVITYFISHSIGN at 51, the switch in
   * internalGetViewDataBinding1 covers exactly 51 to 100.
   */
  private static final int LAYOUT_ACTIVITYSELECTSERVICENAME = 100;

  /**
   * Receives internal ids 51 to 100 from getDataBinder. It looks for the case for internalId,
   * checks that the root tag matches that layout, and returns a new binding; a wrong tag throws
   * IllegalArgumentException, and an id outside the range yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels below are the LAYOUT_ACTIVITY... constants declared just above. Java case labels
    // must be compile-time constants, which these static final ints are.
    switch(internalId) {
      // LAYOUT_ACTIVITYFISHSIGN is 51, the value layoutIdMap gives R.layout.activity_fish_sign.
      case  LAYOUT_ACTIVITYFISHSIGN: {
        // The tag comes from getDataBinder, which already threw if it was null. The test below
        // only tells a matching tag from a wrong one.
        if ("layout/activity_fish_sign_0".equals(tag)) {
          return new ActivityFishSignBindingImpl(component, view);
        }
        // An id of 51 carrying, for example, "layout/activity_fish_sign_rule_0" fails here: that
        // tag belongs to id 52.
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
      // Id 66 is checked against "layout/activity_link_transit_0" only. Views of other link
      // layouts carry different tags and are rejected.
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
      // activity_main, id 69, is matched through LAYOUT_ACTIVITYMAIN. Changing either number alone
      // would break the mapping.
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
      // The skeleton layout (82) is separate from activity_post_detail (81) and has its own
      // binding class, so each must be bound under its own id.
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
      // Id 100 is the last case here; 101 goes to internalGetViewDataBinding2.
      case  LAYOUT_ACTIVITYSELECTSERVICENAME: {
        if ("layout/activity_select_service_name_0".equals(tag)) {
          return new ActivitySelectServiceNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_service_name is invalid. Received: " + tag);
      }
    }
    // Ids from 51 to 100 all have cases above, so only a direct call with another id ends here
    // with null.
    return null;
  }


  private static final int LAYOUT_ID_3 = 3;

  /**
   * Named ids for the third group, from 101 to 150. As in the second group, each must equal its
   * layoutIdMap value, or the id routes here but matches no case.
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

  /**
   * Ids 120 to 125 cover the apply_item layouts. Their values must line up with layoutIdMap
   * entries 120 to 125 in the same order.
   */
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

  /**
   * 150 is the highest id in group 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGSELECTGAME = 150;

  // Maps the internal layout ids 101 to 150 to their binding implementations,
  // checking each layout tag.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
          // Reached only with internal ids 101 to 150 when called from getDataBinder.
          switch(internalId) {
            // 101 is the value both LAYOUT_ACTIVITYSELECTTOPIC and layoutIdMap give
            // activity_select_topic.
            case  LAYOUT_ACTIVITYSELECTTOPIC: {
              if ("layout/activity_select_topic_0".equals(tag)) {
                return new ActivitySelectTopicBindingImpl(component, view);
              }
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
              if ("layout/activity_we_chat_0".equals(tag)) {
                return new ActivityWeChatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_we_chat is invalid. Received: " + tag);
            }
            // Id 120. The expected tag starts "layout/apply_item_duty_inner" and is not the same
            // as moderator_item_duty_inner (308) in group 6.
            case  LAYOUT_APPLYITEMDUTYINNER: {
              if ("layout/apply_item_duty_inner_0".equals(tag)) {
                return new ApplyItemDutyInnerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for apply_item_duty_inner is invalid. Received: " + tag);
            }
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
            // Id 131 is the plain browse_rv_item_viewmodel layout. Its _b sibling, 132, is the
            // next case, with a different tag and class.
            case  LAYOUT_BROWSERVITEMVIEWMODEL: {
              if ("layout/browse_rv_item_viewmodel_0".equals(tag)) {
                return new BrowseRvItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for browse_rv_item_viewmodel is invalid. Received: " + tag);
            }
            // Id 132 accepts only the tag ending "_b_0". A view from the plain layout sent with
            // 132 reaches the throw below.
            case  LAYOUT_BROWSERVITEMVIEWMODELB: {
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
            // Id 150, the top of the group, closes the switch.
            case  LAYOUT_DIALOGSELECTGAME: {
              if ("layout/dialog_select_game_0".equals(tag)) {
                return new DialogSelectGameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_select_game is invalid. Received: " + tag);
            }
          }
        // Null here only for direct calls with ids outside 101 to 150. getDataBinder never sends
        // such ids to this helper.
        return null;
  }


  // Creates the binding for internal layout ids 151 to 200, checking the view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels in this helper are plain numbers. They must still match layoutIdMap: 151 is
    // dialog_sign_in_instruction there and here.
    switch(internalId) {
          // Id 151: (151 - 1) / 50 = 3 routes it to this helper.
          case  151: {
              // Same exact-string test as every other case: the tag must be the full
              // "layout/dialog_sign_in_instruction_0".
              if ("layout/dialog_sign_in_instruction_0".equals(tag)) {
                  return new DialogSignInInstructionBindingImpl(component, view);
              }
              // A mismatch throws at once, and no binding is created for the view.
              throw new IllegalArgumentException("The tag for dialog_sign_in_instruction is invalid. Received: " + tag);
          }
          case  152: {
              if ("layout/dialog_sign_in_success_0".equals(tag)) {
                  return new DialogSignInSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_sign_in_success is invalid. Received: " + tag);
          }
          case  153: {
              if ("layout/dialog_supplementary_sign_in_0".equals(tag)) {
                  return new DialogSupplementarySignInBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_supplementary_sign_in is invalid. Received: " + tag);
          }
          case  154: {
              if ("layout/discuss_area_filter_item_0".equals(tag)) {
                  return new DiscussAreaFilterItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discuss_area_filter_item is invalid. Received: " + tag);
          }
          case  155: {
              if ("layout/discuss_area_head_0".equals(tag)) {
                  return new DiscussAreaHeadBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discuss_area_head is invalid. Received: " + tag);
          }
          case  156: {
              if ("layout/discuss_area_head_stagger_0".equals(tag)) {
                  return new DiscussAreaHeadStaggerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discuss_area_head_stagger is invalid. Received: " + tag);
          }
          case  157: {
              if ("layout/discuss_area_staggered_item_0".equals(tag)) {
                  return new DiscussAreaStaggeredItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for discuss_area_staggered_item is invalid. Received: " + tag);
          }
          case  158: {
              if ("layout/draft_text_item_0".equals(tag)) {
                  return new DraftTextItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for draft_text_item is invalid. Received: " + tag);
          }
          // Ids 159 and 160 are dress_draw_item_viewmodel and its _b form, told apart only by the
          // tag suffix.
          case  159: {
              if ("layout/dress_draw_item_viewmodel_0".equals(tag)) {
                  return new DressDrawItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dress_draw_item_viewmodel is invalid. Received: " + tag);
          }
          // Id 160 requires the "_b_0" tag, and its construction uses the separate
          // DressDrawItemViewmodelBBindingImpl class.
          case  160: {
              if ("layout/dress_draw_item_viewmodel_b_0".equals(tag)) {
                  return new DressDrawItemViewmodelBBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dress_draw_item_viewmodel_b is invalid. Received: " + tag);
          }
          case  161: {
              if ("layout/dress_head_viewmodel_0".equals(tag)) {
                  return new DressHeadViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dress_head_viewmodel is invalid. Received: " + tag);
          }
          case  162: {
              if ("layout/dress_shop_item_viewmodel_0".equals(tag)) {
                  return new DressShopItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dress_shop_item_viewmodel is invalid. Received: " + tag);
          }
          case  163: {
              if ("layout/dress_shop_item_viewmodel_b_0".equals(tag)) {
                  return new DressShopItemViewmodelBBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dress_shop_item_viewmodel_b is invalid. Received: " + tag);
          }
          case  164: {
              if ("layout/dress_shop_skeleton_0".equals(tag)) {
                  return new DressShopSkeletonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dress_shop_skeleton is invalid. Received: " + tag);
          }
          case  165: {
              if ("layout/ex_shop_item_viewmodel_0".equals(tag)) {
                  return new ExShopItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for ex_shop_item_viewmodel is invalid. Received: " + tag);
          }
          case  166: {
              if ("layout/ex_shop_item_viewmodel_b_0".equals(tag)) {
                  return new ExShopItemViewmodelBBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for ex_shop_item_viewmodel_b is invalid. Received: " + tag);
          }
          case  167: {
              if ("layout/fish_draw_ver_item_viewmodel_0".equals(tag)) {
                  return new FishDrawVerItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fish_draw_ver_item_viewmodel is invalid. Received: " + tag);
          }
          case  168: {
              if ("layout/fish_draw_ver_item_viewmodel_b_0".equals(tag)) {
                  return new FishDrawVerItemViewmodelBBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fish_draw_ver_item_viewmodel_b is invalid. Received: " + tag);
          }
          case  169: {
              if ("layout/fish_hor_item_viewmodel_0".equals(tag)) {
                  return new FishHorItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fish_hor_item_viewmodel is invalid. Received: " + tag);
          }
          case  170: {
              if ("layout/fish_hor_item_viewmodel_b_0".equals(tag)) {
                  return new FishHorItemViewmodelBBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fish_hor_item_viewmodel_b is invalid. Received: " + tag);
          }
          case  171: {
              if ("layout/fish_rv_item_viewmodel_0".equals(tag)) {
                  return new FishRvItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fish_rv_item_viewmodel is invalid. Received: " + tag);
          }
          case  172: {
              if ("layout/fish_rv_item_viewmodel_b_0".equals(tag)) {
                  return new FishRvItemViewmodelBBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fish_rv_item_viewmodel_b is invalid. Received: " + tag);
          }
          case  173: {
              if ("layout/fish_sign_item_0".equals(tag)) {
                  return new FishSignItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fish_sign_item is invalid. Received: " + tag);
          }
          case  174: {
              if ("layout/follow_game_item_0".equals(tag)) {
                  return new FollowGameItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for follow_game_item is invalid. Received: " + tag);
          }
          case  175: {
              if ("layout/fragment_ali_mall_goods_0".equals(tag)) {
                  return new FragmentAliMallGoodsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_ali_mall_goods is invalid. Received: " + tag);
          }
          case  176: {
              if ("layout/fragment_apply_goods_0".equals(tag)) {
                  return new FragmentApplyGoodsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_apply_goods is invalid. Received: " + tag);
          }
          case  177: {
              if ("layout/fragment_base_pager_0".equals(tag)) {
                  return new FragmentBasePagerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
          }
          case  178: {
              if ("layout/fragment_base_pager_topic_0".equals(tag)) {
                  return new FragmentBasePagerTopicBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_base_pager_topic is invalid. Received: " + tag);
          }
          case  179: {
              if ("layout/fragment_data_center_detail_0".equals(tag)) {
                  return new FragmentDataCenterDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_data_center_detail is invalid. Received: " + tag);
          }
          case  180: {
              if ("layout/fragment_discuss_area_0".equals(tag)) {
                  return new FragmentDiscussAreaBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_discuss_area is invalid. Received: " + tag);
          }
          case  181: {
              if ("layout/fragment_draft_0".equals(tag)) {
                  return new FragmentDraftBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_draft is invalid. Received: " + tag);
          }
          case  182: {
              if ("layout/fragment_dress_draw_record_0".equals(tag)) {
                  return new FragmentDressDrawRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dress_draw_record is invalid. Received: " + tag);
          }
          // Id 183, fragment_dress_draw_record_item, follows fragment_dress_draw_record (182). The
          // two share a name prefix but are checked and built separately.
          case  183: {
              if ("layout/fragment_dress_draw_record_item_0".equals(tag)) {
                  return new FragmentDressDrawRecordItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dress_draw_record_item is invalid. Received: " + tag);
          }
          case  184: {
              if ("layout/fragment_dress_my_0".equals(tag)) {
                  return new FragmentDressMyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dress_my is invalid. Received: " + tag);
          }
          case  185: {
              if ("layout/fragment_dress_shop_0".equals(tag)) {
                  return new FragmentDressShopBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_dress_shop is invalid. Received: " + tag);
          }
          case  186: {
              if ("layout/fragment_fraternity_list_0".equals(tag)) {
                  return new FragmentFraternityListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_fraternity_list is invalid. Received: " + tag);
          }
          case  187: {
              if ("layout/fragment_gold_goods_0".equals(tag)) {
                  return new FragmentGoldGoodsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gold_goods is invalid. Received: " + tag);
          }
          case  188: {
              if ("layout/fragment_gold_record_0".equals(tag)) {
                  return new FragmentGoldRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gold_record is invalid. Received: " + tag);
          }
          case  189: {
              if ("layout/fragment_gold_record_item_0".equals(tag)) {
                  return new FragmentGoldRecordItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_gold_record_item is invalid. Received: " + tag);
          }
          case  190: {
              if ("layout/fragment_head_list_0".equals(tag)) {
                  return new FragmentHeadListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_head_list is invalid. Received: " + tag);
          }
          case  191: {
              if ("layout/fragment_homepage_moderator_item_0".equals(tag)) {
                  return new FragmentHomepageModeratorItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_homepage_moderator_item is invalid. Received: " + tag);
          }
          case  192: {
              if ("layout/fragment_homepage_profile_0".equals(tag)) {
                  return new FragmentHomepageProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_homepage_profile is invalid. Received: " + tag);
          }
          case  193: {
              if ("layout/fragment_homepage_profile_skeleton_0".equals(tag)) {
                  return new FragmentHomepageProfileSkeletonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_homepage_profile_skeleton is invalid. Received: " + tag);
          }
          case  194: {
              if ("layout/fragment_income_0".equals(tag)) {
                  return new FragmentIncomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_income is invalid. Received: " + tag);
          }
          case  195: {
              if ("layout/fragment_information_0".equals(tag)) {
                  return new FragmentInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
          }
          case  196: {
              if ("layout/fragment_information_parent_0".equals(tag)) {
                  return new FragmentInformationParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_information_parent is invalid. Received: " + tag);
          }
          case  197: {
              if ("layout/fragment_moderators_0".equals(tag)) {
                  return new FragmentModeratorsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_moderators is invalid. Received: " + tag);
          }
          case  198: {
              if ("layout/fragment_notification_0".equals(tag)) {
                  return new FragmentNotificationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
          }
          case  199: {
              if ("layout/fragment_official_water_0".equals(tag)) {
                  return new FragmentOfficialWaterBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_official_water is invalid. Received: " + tag);
          }
          // Id 200, the last of this group, since (200 - 1) / 50 = 3.
          case  200: {
              if ("layout/fragment_post_profile_0".equals(tag)) {
                  return new FragmentPostProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_post_profile is invalid. Received: " + tag);
          }
        }
    // Ids from 151 to 200 all have cases, so null here comes only from direct calls with other
    // ids.
    return null;
  }


  // Creates the binding for internal layout ids 201 to 250, checking the view's tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Called with internal ids 201 to 250. Unlike the neighbouring helpers, this switch returns
    // null from a default branch, which gives the same result for an unknown id.
    switch(internalId) {
      // Id 201: 200 / 50 = 4 selects this helper.
      case 201: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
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
      // fragment_welfare (214) and fragment_welfare_b (215) are distinct layouts, each bound only
      // under its own id.
      case 214: {
        if ("layout/fragment_welfare_0".equals(tag)) {
          return new FragmentWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
      }
      // Id 215 needs "layout/fragment_welfare_b_0". Ids 216 and 217 carry the longer _b_perk and
      // _b_shop tags.
      case 215: {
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
        throw new IllegalArgumentException("The tag for include_look_msg is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/income_center_item_0".equals(tag)) {
          return new IncomeCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for income_center_item is invalid. Received: " + tag);
      }
      // Id 224 is item_action. item_action_notify, id 225, has a longer tag, and the exact match
      // keeps them apart.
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
      // Id 250 is the last case for this helper; 251 goes to internalGetViewDataBinding5.
      case 250: {
        if ("layout/item_game_service_0".equals(tag)) {
          return new ItemGameServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_service is invalid. Received: " + tag);
      }
      // Any id without a case yields null. getDataBinder only sends 201 to 250, all of which have
      // cases.
      default:
        return null;
    }
  }



  /**
   * Builds bindings for internal ids 251 to 300. It follows the same match-tag-construct-or-throw
   * pattern and returns null for ids with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // From getDataBinder, only ids with (id - 1) / 50 = 5 arrive here, which is 251 to 300.
    switch(internalId) {
      // Id 251: 250 / 50 = 5.
      case  251: {
        if ("layout/item_gold_goods_0".equals(tag)) {
          return new ItemGoldGoodsBindingImpl(component, view);
        }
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
      // Ids 277, 278 and 279 cover item_space_bottom, item_space_bottom1 and
      // item_space_bottom_140, each with its own binding class.
      case  277: {
        if ("layout/item_space_bottom_0".equals(tag)) {
          return new ItemSpaceBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_bottom is invalid. Received: " + tag);
      }
      // The tag for 278 is "layout/item_space_bottom1_0", with no underscore before the 1,
      // matching the resource name exactly.
      case  278: {
        if ("layout/item_space_bottom1_0".equals(tag)) {
          return new ItemSpaceBottom1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_space_bottom1 is invalid. Received: " + tag);
      }
      // Id 279's tag ends "_140_0". The resource name, including its number, comes before the
      // trailing "_0".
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
      // Id 300 closes group 5: (300 - 1) / 50 = 5.
      case  300: {
        if ("layout/lucky_draw_item_viewmodel_0".equals(tag)) {
          return new LuckyDrawItemViewmodelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_draw_item_viewmodel is invalid. Received: " + tag);
      }
    }
    // Every id from 251 to 300 has a case, so only direct calls with other ids return null here.
    return null;
  }


  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives only ids 301 to 350 from getDataBinder.
    switch (internalId) {
      // Id 301: 300 / 50 = 6 selects this helper.
      case  301: {
        if ("layout/medal_des_dialog_0".equals(tag)) {
          return new MedalDesDialogBindingImpl(component, view);
        }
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
      case  308: {
        if ("layout/moderator_item_duty_inner_0".equals(tag)) {
          return new ModeratorItemDutyInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for moderator_item_duty_inner is invalid. Received: " + tag);
      }
      // Ids 309 to 311 are moderator_item_type1 to type3. Each digit is part of the layout name
      // and of the expected tag.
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
      // multiple_status_no_login_view (317) and multiple_status_view (318) have separate tags and
      // bindings.
      case  317: {
        if ("layout/multiple_status_no_login_view_0".equals(tag)) {
          return new MultipleStatusNoLoginViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_status_no_login_view is invalid. Received: " + tag);
      }
      // Id 318 needs the shorter "layout/multiple_status_view_0". A no_login view sent with 318
      // fails the test.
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
      // Id 350 is the last case in group 6.
      case  350: {
        if ("layout/user_experience_record_item_0".equals(tag)) {
          return new UserExperienceRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_experience_record_item is invalid. Received: " + tag);
      }
    }
    // Ids 301 to 350 all match a case, so null comes only from calls with other ids.
    return null;
  }


  private static final int BINDING_REVISION = 5;


  // Builds the bindings for internal layout ids 351 to 400.
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // Cases here run from 351 to 367. getDataBinder sends every internal id from 351 to 400 here,
    // so an id from 368 to 400 added to layoutIdMap would need a case here too, or it would return
    // null.
    switch (localizedLayoutId) {
      // Id 351: 350 / 50 = 7.
      case 351: {
        if ("layout/view_square_version_info_layout_0".equals(tag)) {
          return new ViewSquareVersionInfoLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_square_version_info_layout is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/we_chat_item_viewmodel_0".equals(tag)) {
          return new WeChatItemViewmodelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for we_chat_item_viewmodel is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/welfare_daily_item_viewmodel_0".equals(tag)) {
          return new WelfareDailyItemViewmodelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_item_viewmodel is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/welfare_daily_item_viewmodel_b_0".equals(tag)) {
          return new WelfareDailyItemViewmodelBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_item_viewmodel_b is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/welfare_daily_list_0".equals(tag)) {
          return new WelfareDailyListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_list is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/welfare_daily_list_b_0".equals(tag)) {
          return new WelfareDailyListBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_daily_list_b is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/welfare_growth_item_viewmodel_0".equals(tag)) {
          return new WelfareGrowthItemViewmodelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_growth_item_viewmodel is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/welfare_growth_item_viewmodel_b_0".equals(tag)) {
          return new WelfareGrowthItemViewmodelBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_growth_item_viewmodel_b is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/welfare_item_space_bottom_0".equals(tag)) {
          return new WelfareItemSpaceBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_item_space_bottom is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/welfare_level_and_banner_0".equals(tag)) {
          return new WelfareLevelAndBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_level_and_banner is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/welfare_level_and_banner_b_0".equals(tag)) {
          return new WelfareLevelAndBannerBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_level_and_banner_b is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/welfare_scroll_title_0".equals(tag)) {
          return new WelfareScrollTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_scroll_title is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/welfare_scroll_title_b_0".equals(tag)) {
          return new WelfareScrollTitleBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_scroll_title_b is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/welfare_shop_list_0".equals(tag)) {
          return new WelfareShopListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_shop_list is invalid. Received: " + tag);
      }
      // Id 365 is the last entry of the main block in layoutIdMap. The two cases after it come
      // from the two extra puts at the end of that block.
      case 365: {
        if ("layout/welfare_shop_list_b_0".equals(tag)) {
          return new WelfareShopListBBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for welfare_shop_list_b is invalid. Received: " + tag);
      }
      // Id 366 is reached because (366 - 1) / 50 = 7. The tag must be
      // "layout/activity_link_play_0", the same string used as a key in LayoutIdLookup.
      case 366: {
        if ("layout/activity_link_play_0".equals(tag)) {
          // The binding class is written with its full package name because the import list at the
          // top does not include it.
          return new com.misaza.time.databinding.ActivityLinkPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_play is invalid. Received: " + tag);
      }
      // Id 367: (367 - 1) / 50 = 7 also lands here, and this is the highest internal id in
      // layoutIdMap.
      case 367: {
        if ("layout/activity_user_level_description_0".equals(tag)) {
          // Like id 366, this class is named in full because it is not among the imports.
          return new com.misaza.time.databinding.ActivityUserLevelDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level_description is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 367.
    return null;
  }

  /**
   * Returns the mappers for the other modules and libraries whose layouts this mapper does not
   * cover. A new list of new instances is built on every call, so callers may keep or change the
   * list without touching later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 equals the number of add calls below, so the list never grows during this
    // method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Mapper for the androidx data binding base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Next come the mappers of the project's own modules, one per module, added in this order.
    result.add(new com.misaza.basiclib.DataBinderMapperImpl());
    result.add(new com.misaza.editor.DataBinderMapperImpl());
    result.add(new com.misaza.imagepicker.DataBinderMapperImpl());
    result.add(new com.misaza.librarycommon.DataBinderMapperImpl());
    result.add(new com.misaza.libraryim.DataBinderMapperImpl());
    result.add(new com.misaza.sharestatistic.DataBinderMapperImpl());
    result.add(new com.misaza.time.umpush.DataBinderMapperImpl());
    result.add(new com.misaza.time.webeditor.DataBinderMapperImpl());
    // The last three entries are the mappers for the binding collection adapter library and its
    // RecyclerView and ViewPager2 modules.
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The list always has exactly twelve entries.
    return result;
  }

  /**
   * Converts a variable id into its name for messages and lookups done by the data binding
   * library.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 13 gives "item", 31 gives
    // "viewModel", and 32 or any negative id gives null.
    String localizedName = BindingNameMap.namesById.get(localId);
    // The name is returned as stored. This mapper never builds or changes the string.
    return localizedName;
  }

  /**
   * Main entry point. It turns a layout resource id into a binding for a root view, returns null
   * for resource ids not in layoutIdMap, throws RuntimeException for an untagged view, and throws
   * IllegalArgumentException from a helper when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a resource id this mapper never registered, SparseIntArray.get returns 0, and the check
    // below then skips all work.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Internal ids start at 1, so any positive result is a registered layout of this module.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper tests the same object that was checked
      // for null here.
      final Object tag = view.getTag();
      // The helpers need a tag to compare against, and an untagged root cannot be matched to any
      // layout, so this stops the call before routing.
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException the helpers throw for
        // a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of fifty.
      switch((localizedLayoutId - 1) / 50) {
        // Quotient 0 covers internal ids 1 to 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 1 covers ids 51 to 100. For example, activity_main's 69 gives 68 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 2 covers ids 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 3 covers ids 151 to 200.
        case 3: {
          return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 4 covers ids 201 to 250.
        case 4: {
          return internalGetViewDataBinding4(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 5 covers ids 251 to 300.
        case 5: {
          return internalGetViewDataBinding5(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 6 covers ids 301 to 350.
        case 6: {
          return internalGetViewDataBinding6(bindingComponent, view, localizedLayoutId, tag);
        }
        // Quotient 7 covers ids 351 to 400; the largest id present, 367, gives 366 / 50 = 7. An id
        // of 401 or more would give 8, which has no case here, and the call would fall through to
        // null.
        case 7: {
          return internalGetViewDataBinding7(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered resource ids and for any quotient without a case. Both give null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. 0 means unknown, for a null
   * tag and for a tag missing from LayoutIdLookup alike. For example, "layout/activity_about_0"
   * gives R.layout.activity_about, while "layout/activity_about_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup, so a null tag never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup runs its static initializer, so that map is built on the
    // first call to this method, not when this class loads.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // The ternary unboxes only after the null test; unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array yields null
   * before any lookup. For a registered layout, the first view's tag must be present or the method
   * throws, and every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Testing views == null first keeps views.length from being read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-internal-id table as the single-view method, where 0 means the
    // layout is not registered.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Views at index 1 and later are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered layouts and for registered ones whose first view has a tag.
    return null;
  }


  private static final int LAYOUT_INDEX = 44;

  /** Layout tag ("layout/<name>_0") to layout resource id. */
  private static class LayoutIdLookup {

    /**
     * Keys are root tags of the form "layout/<name>_0" and values are R.layout ids. Together with
     * layoutIdMap, this lets a tag lead to a resource id and then to an internal id.
     */
    static final HashMap<String, Integer> layoutIds;

    static {
      // The capacity of 365 is a sizing hint for the HashMap. The map takes 367 entries and
      // resizes as needed.
      layoutIds = new HashMap<String, Integer>(365);

    // Each key here must equal, character for character, the tag literal tested in the helper for
    // the same layout; here that is case 1 in internalGetViewDataBinding0.
    layoutIds.put("layout/activity_about_0", com.misaza.time.R.layout.activity_about);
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
  // Worked chain: "layout/activity_main_0" maps to R.layout.activity_main, layoutIdMap maps that
  // resource id to 69, and (69 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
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
  // Keys are in no particular order in a HashMap. The ordering of these puts has no effect on
  // lookups.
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
  layoutIds.put("layout/welfare_shop_list_b_0", com.misaza.time.R.layout.welfare_shop_list_b);
  // Key for internal id 366. Without this entry, getLayoutId would return 0 for a view tagged
  // "layout/activity_link_play_0", even though getDataBinder can bind it.
  layoutIds.put("layout/activity_link_play_0", com.misaza.time.R.layout.activity_link_play);
  // Key for internal id 367, the last of the 367 tags this map resolves.
  layoutIds.put("layout/activity_user_level_description_0", com.misaza.time.R.layout.activity_user_level_description);
    }
  }

  /** Binding variable id to variable name. */
  private static class BindingNameMap {

    /**
     * Maps variable ids from 0 to 31 to their names. Any id outside that range has no entry.
     */
    static final SparseArray<String> namesById;

    static {
      // The capacity of 32 equals the number of puts below, one for each id from 0 to 31.
      namesById = new SparseArray<String>(32);

    // Id 0 is stored under the name "_all".
    namesById.put(0, "_all");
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
  // Id 13 gives "item", as in the convertBrIdToString example.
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
  namesById.put(23, "onlyPublisher");
  namesById.put(24, "onlyPublisherClick");
  namesById.put(25, "reSendClick");
  namesById.put(26, "selectionLocked");
  namesById.put(27, "sortClickCommand");
  namesById.put(28, "sortOrderType");
  namesById.put(29, "toolbarViewModel");
  namesById.put(30, "userExperienceItem");
  // Id 31, "viewModel", is the highest id in this table. convertBrIdToString returns null for 32
  // and above.
  namesById.put(31, "viewModel");
    }
  }
}
