/*
 * Defines the typed view holder for the fragment_profile layout. It keeps a final field for each
 * bound view, including two nested bindings for included layouts, plus two bindable variables: a
 * ProfileViewModel and a BindingRecyclerViewAdapter. A concrete subclass supplies the variable
 * setters and the binding logic, while this class supplies the getters and the static factories.
 * Every inflate and bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_profile, which builds the subclass and passes the views it found into the
 * constructor below. The constructor takes the views by position, so its parameter order must stay
 * in step with the subclass that calls it.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.time.R;
import com.misaza.time.profile.ui.view.EllipsizeWrapContentTextView;
import com.misaza.time.profile.ui.viewmodel.ProfileViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.libpag.PAGImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountId;
    @NonNull
    public final ImageView answerIv;
    @NonNull
    public final TextView attenNum;
    @NonNull
    public final ConstraintLayout attentionFansLikeCl;
    @NonNull
    public final ConstraintLayout clLeft;
    @NonNull
    public final TextView fanRedDot;
    @NonNull
    public final TextView fansNum;
    @NonNull
    public final ImageView headFrame;
    /**
     * headPagFrame and headPagPendant are PAGImageView views from the libpag library, held next to
     * the ImageView-based headFrame and headPendant.
     */
    @NonNull
    public final PAGImageView headPagFrame;
    @NonNull
    public final PAGImageView headPagPendant;
    @NonNull
    public final ImageView headPendant;
    @NonNull
    public final ConstraintLayout homePageCl;
    @NonNull
    public final ImageView homeTopView;
    /**
     * This is the binding of an included layout, not a plain view, and its own views are reached
     * through it; moderatorInclude below works the same way.
     */
    @NonNull
    public final MultipleStatusNoLoginViewBinding includeNoLogin;
    @NonNull
    public final ImageView ivBidden;
    @NonNull
    public final ImageView ivDress;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivSet;
    @NonNull
    public final TextView likeNum;
    @NonNull
    public final Group loginGroup;
    /**
     * Assigned from the constructor parameter mViewPager.
     */
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView managerRoles;
    @NonNull
    public final ConstraintLayout medalCl;
    @NonNull
    public final ImageView medalFive;
    @NonNull
    public final ImageView medalFour;
    @NonNull
    public final ImageView medalOne;
    @NonNull
    public final ImageView medalThree;
    @NonNull
    public final ImageView medalTwo;
    @NonNull
    public final FragmentHomepageModeratorItemBinding moderatorInclude;
    @NonNull
    public final ConstraintLayout myDress;
    @NonNull
    public final EllipsizeWrapContentTextView nickName;
    @NonNull
    public final ImageView noMedal;
    @NonNull
    public final ImageView profileBgIv;
    @NonNull
    public final View profileBgMainColorView;
    @NonNull
    public final View profileBgMask;
    @NonNull
    public final RelativeLayout rlHaveRoles;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final ConstraintLayout rlNick;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView strAttenNum;
    @NonNull
    public final TextView strFansNum;
    @NonNull
    public final TextView strLikeNum;
    @NonNull
    public final TextView strMedalWall;
    /**
     * ten2Text and ten3Text are assigned from the parameters ten2 and ten3.
     */
    @NonNull
    public final TextView ten2Text;
    @NonNull
    public final TextView ten3Text;
    @NonNull
    public final ConstraintLayout userInformationCl;
    /**
     * These stay null until the subclass setters store a value, and the getters below return them
     * as they are.
     */
    @Bindable
    protected ProfileViewModel viewModel;
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks with change
     * listeners. The views arrive in this parameter order, so reordering parameters here without
     * changing the caller puts views into the wrong fields. The compiler only catches that where
     * the types differ.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView accountId,
                                     ImageView answerIv,
                                     TextView attenNum,
                                     ConstraintLayout attentionFansLikeCl,
                                     ConstraintLayout clLeft,
                                     TextView fanRedDot,
                                     TextView fansNum,
                                     ImageView headFrame,
                                     PAGImageView headPagFrame,
                                     PAGImageView headPagPendant,
                                     ImageView headPendant,
                                     ConstraintLayout homePageCl,
                                     ImageView homeTopView,
                                     MultipleStatusNoLoginViewBinding includeNoLogin,
                                     ImageView ivBidden,
                                     ImageView ivDress,
                                     ImageView ivHead,
                                     ImageView ivSet,
                                     TextView likeNum,
                                     Group loginGroup,
                                     ViewPager mViewPager,
                                     TextView managerRoles,
                                     ConstraintLayout medalCl,
                                     ImageView medalFive,
                                     ImageView medalFour,
                                     ImageView medalOne,
                                     ImageView medalThree,
                                     ImageView medalTwo,
                                     FragmentHomepageModeratorItemBinding moderatorInclude,
                                     ConstraintLayout myDress,
                                     EllipsizeWrapContentTextView nickName,
                                     ImageView noMedal,
                                     ImageView profileBgIv,
                                     View profileBgMainColorView,
                                     View profileBgMask,
                                     RelativeLayout rlHaveRoles,
                                     RelativeLayout rlHead,
                                     ConstraintLayout rlNick,
                                     RecyclerView rvList,
                                     TextView strAttenNum,
                                     TextView strFansNum,
                                     TextView strLikeNum,
                                     TextView strMedalWall,
                                     TextView ten2,
                                     TextView ten3,
                                     ConstraintLayout userInformationCl) {
        // The base class records the root view and sizes its listener slots from _localFieldCount
        // before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountId = accountId;
        this.answerIv = answerIv;
        this.attenNum = attenNum;
        this.attentionFansLikeCl = attentionFansLikeCl;
        this.clLeft = clLeft;
        this.fanRedDot = fanRedDot;
        this.fansNum = fansNum;
        this.headFrame = headFrame;
        this.headPagFrame = headPagFrame;
        this.headPagPendant = headPagPendant;
        this.headPendant = headPendant;
        this.homePageCl = homePageCl;
        this.homeTopView = homeTopView;
        this.includeNoLogin = includeNoLogin;
        this.ivBidden = ivBidden;
        this.ivDress = ivDress;
        this.ivHead = ivHead;
        this.ivSet = ivSet;
        this.likeNum = likeNum;
        this.loginGroup = loginGroup;
        this.viewPager = mViewPager;
        this.managerRoles = managerRoles;
        this.medalCl = medalCl;
        this.medalFive = medalFive;
        this.medalFour = medalFour;
        this.medalOne = medalOne;
        this.medalThree = medalThree;
        this.medalTwo = medalTwo;
        this.moderatorInclude = moderatorInclude;
        this.myDress = myDress;
        this.nickName = nickName;
        this.noMedal = noMedal;
        this.profileBgIv = profileBgIv;
        this.profileBgMainColorView = profileBgMainColorView;
        this.profileBgMask = profileBgMask;
        this.rlHaveRoles = rlHaveRoles;
        this.rlHead = rlHead;
        this.rlNick = rlNick;
        this.rvList = rvList;
        this.strAttenNum = strAttenNum;
        this.strFansNum = strFansNum;
        this.strLikeNum = strLikeNum;
        this.strMedalWall = strMedalWall;
        this.ten2Text = ten2;
        this.ten3Text = ten3;
        this.userInformationCl = userInformationCl;
    }

    /**
     * Implemented by the subclass, which decides whether storing the adapter also schedules a
     * rebind.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    /**
     * Returns the adapter last stored by the subclass setter, or null if none was set.
     */
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public ProfileViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout params of the layout's root element are not resolved
        // against any parent, and the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Same as the four-argument version with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        // view must be the root of a fragment_profile layout that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on fragment_profile being bound to a FragmentProfileBinding subclass.
        return (FragmentProfileBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile);
    }
}
