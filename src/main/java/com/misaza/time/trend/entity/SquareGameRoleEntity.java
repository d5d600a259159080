/*
 * Describes the role-binding state shown on a game's square: whether binding is allowed, whether
 * it is deferred, numbered info and description labels, hint texts and the nested
 * SquareDetailBean. Most members are plain accessors, and three checks compute their result.
 * isHaveRole looks through detail to its RoleInfoBean, and isLogin reads the token from the
 * UserCenter singleton. isShowLogin combines the two booleans with isLogin. Because isLogin is
 * evaluated on each call, isShowLogin can change after the user logs in without this object being
 * updated.
 */
package com.misaza.time.trend.entity;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.librarycommon.usercenter.UserCenter;

public class SquareGameRoleEntity {
    //是否能绑定角色
    private boolean canRoleBound;
    //下一个版本才会绑定
    private boolean nextVersionBound;
    /**
     * The four roleInfo and four roleDes labels are separate numbered fields rather than lists, so
     * adding a fifth means adding a field and both accessors.
     */
    private String roleInfo1;
    private String roleInfo2;
    private String roleInfo3;
    private String roleInfo4;
    private String roleName;
    private String roleDes1;
    private String roleDes2;
    private String roleDes3;
    private String roleDes4;
    private String roleIdDes;
    private String noRoleHint1;

    //当canRoleBound值为false时，显示此文案
    private String roleNotBindDes;

    /**
     * Null until set; isHaveRole checks it before reading its roleInfo.
     */
    private SquareDetailBean detail;

    public SquareDetailBean getDetail() {
        return detail;
    }

    public String getNoRoleHint1() {
        return noRoleHint1;
    }

    public String getRoleDes1() {
        return roleDes1;
    }

    public String getRoleDes2() {
        return roleDes2;
    }

    public String getRoleDes3() {
        return roleDes3;
    }

    public String getRoleDes4() {
        return roleDes4;
    }

    public String getRoleIdDes() {
        return roleIdDes;
    }

    public String getRoleInfo1() {
        return roleInfo1;
    }

    public String getRoleInfo2() {
        return roleInfo2;
    }

    public String getRoleInfo3() {
        return roleInfo3;
    }

    public String getRoleInfo4() {
        return roleInfo4;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNotBindDes() {
        return roleNotBindDes;
    }

    public boolean isCanRoleBound() {
        return canRoleBound;
    }

    /**
     * 是否有角色（详情与角色信息都不为空）<br>
     */
    public boolean isHaveRole() {
        // ObjectUtils.isNotEmpty returns false for null, so the && stops before
        // detail.getRoleInfo() is called on a null detail; for plain bean objects like these, any
        // non-null value counts as not empty.
        return ObjectUtils.isNotEmpty(detail) && ObjectUtils.isNotEmpty(detail.getRoleInfo());
    }

    public boolean isNextVersionBound() {
        return nextVersionBound;
    }

    /**
     * 是否登陆
     */
    public boolean isLogin() {
        // A null or empty token counts as logged out; the token is read from the singleton on
        // every call and is not cached in this object.
        return ObjectUtils.isNotEmpty(UserCenter.getInstance().getToken());
    }

    /**
     * 是否显示登陆<br>
     */
    public boolean isShowLogin() {
        // Example: with canRoleBound true, nextVersionBound false and no token, this returns true;
        // if binding is deferred or a token exists, it returns false. Whether a role exists is not
        // taken into account.
        return isCanRoleBound() && !isNextVersionBound() && !isLogin();
    }

    public void setCanRoleBound(boolean canRoleBound) {
        this.canRoleBound = canRoleBound;
    }

    public void setDetail(SquareDetailBean detail) {
        this.detail = detail;
    }

    public void setNextVersionBound(boolean nextVersionBound) {
        this.nextVersionBound = nextVersionBound;
    }

    public void setNoRoleHint1(String noRoleHint1) {
        this.noRoleHint1 = noRoleHint1;
    }

    public void setRoleDes1(String roleDes1) {
        this.roleDes1 = roleDes1;
    }

    public void setRoleDes2(String roleDes2) {
        this.roleDes2 = roleDes2;
    }

    public void setRoleDes3(String roleDes3) {
        this.roleDes3 = roleDes3;
    }

    public void setRoleDes4(String roleDes4) {
        this.roleDes4 = roleDes4;
    }

    public void setRoleIdDes(String roleIdDes) {
        this.roleIdDes = roleIdDes;
    }

    public void setRoleInfo1(String roleInfo1) {
        this.roleInfo1 = roleInfo1;
    }

    public void setRoleInfo2(String roleInfo2) {
        this.roleInfo2 = roleInfo2;
    }

    public void setRoleInfo3(String roleInfo3) {
        this.roleInfo3 = roleInfo3;
    }

    public void setRoleInfo4(String roleInfo4) {
        this.roleInfo4 = roleInfo4;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNotBindDes(String roleNotBindDes) {
        this.roleNotBindDes = roleNotBindDes;
    }
}
