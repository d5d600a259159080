package com.misaza.time;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout's internal integer id and its inflated root view into the matching generated
 * ViewDataBinding. Each id stands for exactly one layout and one binding class, so within a case
 * the id, the expected tag string and the constructed class must all describe the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_4 = 4;

  // Creates the binding for internal layout ids 151 to 200, checking the view's layout tag first.
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids in this switch run without gaps from 151 to 200. Every case either returns a new binding
    // or throws, so no case falls through into the next. A new layout needs its own case here,
    // with an id outside those already used.
    switch(internalId) {
          case  151: {
              // The literal is the receiver of equals, so a null tag does not raise a
              // NullPointerException. It fails the comparison and reaches the throw below with
              // "Received: null". The match is exact and case-sensitive, including the "layout/"
              // prefix and the "_0" suffix, so a tag from any other layout is rejected, even one
              // whose name starts the same way.
              if ("layout/dialog_sign_in_instruction_0".equals(tag)) {
                  // The binding constructor is reached only after the tag check passes. It can
                  // therefore rely on the view tree coming from dialog_sign_in_instruction, with
                  // the child views that layout defines.
                  return new DialogSignInInstructionBindingImpl(component, view);
              }
              // Throwing rather than returning null keeps a mismatched view from quietly getting
              // no binding. The received tag goes into the message so the layout that actually
              // arrived can be read from the log.
              throw new IllegalArgumentException("The tag for dialog_sign_in_instruction is invalid. Received: " + tag);
          }
          case  152: {
              // Renaming a layout means changing three things in its case together: the tag
              // string, the binding class and the layout name in the error message. If only the
              // tag changes, every inflation of that layout throws here.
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
              // discuss_area_head_stagger (156) and discuss_area_staggered_item (157) are separate
              // layouts with separate ids. Their tags differ, so neither view can be bound with
              // the other's class.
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
          case  159: {
              if ("layout/dress_draw_item_viewmodel_0".equals(tag)) {
                  return new DressDrawItemViewmodelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dress_draw_item_viewmodel is invalid. Received: " + tag);
          }
          case  160: {
              // The "_b" layouts have their own ids and binding classes. Id 160 accepts only
              // "layout/dress_draw_item_viewmodel_b_0". A view inflated from
              // dress_draw_item_viewmodel (id 159) carries "layout/dress_draw_item_viewmodel_0"
              // and throws here, so passing the wrong id cannot swap the two variants. The same
              // pairing holds for 162/163, 165/166, 167/168, 169/170 and 171/172.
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
              // Because the comparison is exact, a view tagged
              // "layout/fragment_base_pager_topic_0" (id 178) fails this check even though its tag
              // begins with this one's text. Each of these two layouts can only be bound under its
              // own id.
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
          case  200: {
              if ("layout/fragment_post_profile_0".equals(tag)) {
                  return new FragmentPostProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_post_profile is invalid. Received: " + tag);
          }
        }
    // Reached only when internalId is outside 151 to 200. A bad tag throws, but an unknown id
    // yields null instead, so a caller must check the result for null before using it as a
    // binding.
    return null;
  }

}
