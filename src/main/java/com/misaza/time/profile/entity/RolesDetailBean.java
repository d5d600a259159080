/*
 * Holds a nested, serializable tree of per-game role data. The top level carries a list of game
 * entries, each entry can carry one role, that role one detail block, the detail block one set of
 * role statistics, and those statistics a list of suit entries. Every class is a plain
 * getter/setter holder with no logic, validation or defaults beyond Java's own, so unset
 * references read as null and unset ints as 0. Data moves in only through setters and out only
 * through getters. Instances share nothing except list objects that a caller passes in.
 */
package com.misaza.time.profile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared on any class here, so Java derives one from each class's
 * structure. Adding, removing or retyping a field changes that value, and previously serialized
 * objects then fail to deserialize with InvalidClassException. Serializing the tree also succeeds
 * only if the List instances stored in details and roleSuitList are themselves serializable, as
 * ArrayList is.
 */
public class RolesDetailBean implements Serializable {


    /**
     * Starts null and stays null until setDetails is called, so callers must check it before
     * iterating; an empty list is kept exactly as given.
     */
    private List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getDetails and are what gets serialized.
     */
    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One game entry. gameId is the only primitive field at this level, so an entry built without
     * setGameId reports 0 rather than null, and that can't be told apart from a real id of 0.
     */
    public static class DetailsBean implements Serializable{

        /**
         * Both background fields are plain strings; nothing here checks that they are well-formed
         * or non-empty, and each is returned exactly as set.
         */
        private String gameEmptyBackgroundUrl;
        private String gameBackgroundUrl;
        private String gameIcon;
        private int gameId;
        private String gameName;
        private String roleBoundId;
        /**
         * Null until setRoleInfo is called. A chain such as
         * getRoleInfo().getDetail().getRoleDetail() must check every level for null, because none
         * of the setters are required.
         */
        private RoleInfoBean roleInfo;

        public String getGameEmptyBackgroundUrl() {
            return gameEmptyBackgroundUrl;
        }

        public void setGameEmptyBackgroundUrl(String gameEmptyBackgroundUrl) {
            this.gameEmptyBackgroundUrl = gameEmptyBackgroundUrl;
        }

        public String getGameBackgroundUrl() {
            return gameBackgroundUrl;
        }

        public void setGameBackgroundUrl(String gameBackgroundUrl) {
            this.gameBackgroundUrl = gameBackgroundUrl;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getRoleBoundId() {
            return roleBoundId;
        }

        public void setRoleBoundId(String roleBoundId) {
            this.roleBoundId = roleBoundId;
        }

        public RoleInfoBean getRoleInfo() {
            return roleInfo;
        }

        public void setRoleInfo(RoleInfoBean roleInfo) {
            this.roleInfo = roleInfo;
        }

        /**
         * Role level of the tree. Its gameIcon field is independent of DetailsBean.gameIcon, so
         * the two can hold different values and setting one never updates the other.
         */
        public static class RoleInfoBean implements Serializable {

            /**
             * Next level down; null until setDetail is called.
             */
            private DetailBean detail;
            private String gameIcon;
            private String roleName;
            private String serverName;

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public DetailBean getDetail() {
                return detail;
            }

            public void setDetail(DetailBean detail) {
                this.detail = detail;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            /**
             * Detail block whose counters are mostly text. Only loginday is an int, so every other
             * counter-named field, roleLevel and unlockedbeacon must be parsed by the reader. For
             * example, Integer.parseInt on a friendcnt of "12" gives 12, while null or non-numeric
             * text throws NumberFormatException.
             */
            public static class DetailBean implements Serializable {

                private String achievementcnt;
                private String fashioncnt;
                private String friendcnt;
                private String garderobecnt;
                /**
                 * Defaults to 0 when never set, so a missing value and a real zero look the same
                 * to callers.
                 */
                private int loginday;
                private String petmanualcnt;
                private String ridepetcnt;
                /**
                 * Holds the per-role statistics; null until setRoleDetail is called.
                 */
                private RoleDetailBean roleDetail;
                private String roleLevel;
                private String totalmanualcnt;
                private String unlockedbeacon;

                public RoleDetailBean getRoleDetail() {
                    return roleDetail;
                }

                public void setRoleDetail(RoleDetailBean roleDetail) {
                    this.roleDetail = roleDetail;
                }

                public String getAchievementcnt() {
                    return achievementcnt;
                }

                public void setAchievementcnt(String achievementcnt) {
                    this.achievementcnt = achievementcnt;
                }

                public String getFashioncnt() {
                    return fashioncnt;
                }

                public void setFashioncnt(String fashioncnt) {
                    this.fashioncnt = fashioncnt;
                }

                public String getFriendcnt() {
                    return friendcnt;
                }

                public void setFriendcnt(String friendcnt) {
                    this.friendcnt = friendcnt;
                }

                public String getGarderobecnt() {
                    return garderobecnt;
                }

                public void setGarderobecnt(String garderobecnt) {
                    this.garderobecnt = garderobecnt;
                }

                public int getLoginday() {
                    return loginday;
                }

                public void setLoginday(int loginday) {
                    this.loginday = loginday;
                }

                public String getPetmanualcnt() {
                    return petmanualcnt;
                }

                public void setPetmanualcnt(String petmanualcnt) {
                    this.petmanualcnt = petmanualcnt;
                }

                public String getRidepetcnt() {
                    return ridepetcnt;
                }

                public void setRidepetcnt(String ridepetcnt) {
                    this.ridepetcnt = ridepetcnt;
                }

                public String getRoleLevel() {
                    return roleLevel;
                }

                public void setRoleLevel(String roleLevel) {
                    this.roleLevel = roleLevel;
                }

                public String getTotalmanualcnt() {
                    return totalmanualcnt;
                }

                public void setTotalmanualcnt(String totalmanualcnt) {
                    this.totalmanualcnt = totalmanualcnt;
                }

                public String getUnlockedbeacon() {
                    return unlockedbeacon;
                }

                public void setUnlockedbeacon(String unlockedbeacon) {
                    this.unlockedbeacon = unlockedbeacon;
                }

                /**
                 * Statistics for one role, with every scalar stored as a String. Fields come in
                 * pairs such as skinNum and totalSkinNum, and each is set independently, so no
                 * bound between them is kept: setting skinNum to "12" while totalSkinNum is "10"
                 * is accepted as is.
                 */
                public static class RoleDetailBean implements Serializable {

                    /**
                     * None of these numeric-looking fields is parsed or range-checked; whatever
                     * string is set, including null, is returned unchanged by its getter.
                     */
                    private String baseCombat;
                    private String blueDraw;
                    private String finishAchievement;
                    private String hours;
                    private String name;
                    private String roleId;
                    private String roleSuitNum;
                    private String skinBlueNum;
                    private String skinGoldNum;
                    private String skinGreenNum;
                    private String skinNum;
                    private String skinPurpleNum;
                    private String totalAchievement;
                    private String totalBlueDraw;
                    private String totalRoleSuitNum;
                    private String totalSkinBlueNum;
                    private String totalSkinGoldNum;
                    private String totalSkinGreenNum;
                    private String totalSkinNum;
                    private String totalSkinPurpleNum;
                    /**
                     * Kept by reference, like details at the top level. Order and duplicates are
                     * whatever the caller supplies, since nothing here sorts or de-duplicates the
                     * list.
                     */
                    private List<RoleSuitListBean> roleSuitList;

                    public String getSkinNum() {
                        return skinNum;
                    }

                    public void setSkinNum(String skinNum) {
                        this.skinNum = skinNum;
                    }

                    public String getTotalSkinNum() {
                        return totalSkinNum;
                    }

                    public void setTotalSkinNum(String totalSkinNum) {
                        this.totalSkinNum = totalSkinNum;
                    }

                    public String getBaseCombat() {
                        return baseCombat;
                    }

                    public void setBaseCombat(String baseCombat) {
                        this.baseCombat = baseCombat;
                    }

                    public String getSkinGreenNum() {
                        return skinGreenNum;
                    }

                    public void setSkinGreenNum(String skinGreenNum) {
                        this.skinGreenNum = skinGreenNum;
                    }

                    public String getFinishAchievement() {
                        return finishAchievement;
                    }

                    public void setFinishAchievement(String finishAchievement) {
                        this.finishAchievement = finishAchievement;
                    }

                    public String getTotalSkinGreenNum() {
                        return totalSkinGreenNum;
                    }

                    public void setTotalSkinGreenNum(String totalSkinGreenNum) {
                        this.totalSkinGreenNum = totalSkinGreenNum;
                    }

                    public String getSkinPurpleNum() {
                        return skinPurpleNum;
                    }

                    public void setSkinPurpleNum(String skinPurpleNum) {
                        this.skinPurpleNum = skinPurpleNum;
                    }

                    public String getTotalSkinGoldNum() {
                        return totalSkinGoldNum;
                    }

                    public void setTotalSkinGoldNum(String totalSkinGoldNum) {
                        this.totalSkinGoldNum = totalSkinGoldNum;
                    }

                    public String getSkinBlueNum() {
                        return skinBlueNum;
                    }

                    public void setSkinBlueNum(String skinBlueNum) {
                        this.skinBlueNum = skinBlueNum;
                    }

                    public String getTotalSkinBlueNum() {
                        return totalSkinBlueNum;
                    }

                    public void setTotalSkinBlueNum(String totalSkinBlueNum) {
                        this.totalSkinBlueNum = totalSkinBlueNum;
                    }

                    public String getRoleSuitNum() {
                        return roleSuitNum;
                    }

                    public void setRoleSuitNum(String roleSuitNum) {
                        this.roleSuitNum = roleSuitNum;
                    }

                    public String getTotalAchievement() {
                        return totalAchievement;
                    }

                    public void setTotalAchievement(String totalAchievement) {
                        this.totalAchievement = totalAchievement;
                    }

                    public String getSkinGoldNum() {
                        return skinGoldNum;
                    }

                    public void setSkinGoldNum(String skinGoldNum) {
                        this.skinGoldNum = skinGoldNum;
                    }

                    public String getTotalSkinPurpleNum() {
                        return totalSkinPurpleNum;
                    }

                    public void setTotalSkinPurpleNum(String totalSkinPurpleNum) {
                        this.totalSkinPurpleNum = totalSkinPurpleNum;
                    }

                    public String getBlueDraw() {
                        return blueDraw;
                    }

                    public void setBlueDraw(String blueDraw) {
                        this.blueDraw = blueDraw;
                    }

                    public String getTotalRoleSuitNum() {
                        return totalRoleSuitNum;
                    }

                    public void setTotalRoleSuitNum(String totalRoleSuitNum) {
                        this.totalRoleSuitNum = totalRoleSuitNum;
                    }

                    public String getTotalBlueDraw() {
                        return totalBlueDraw;
                    }

                    public void setTotalBlueDraw(String totalBlueDraw) {
                        this.totalBlueDraw = totalBlueDraw;
                    }

                    public String getHours() {
                        return hours;
                    }

                    public void setHours(String hours) {
                        this.hours = hours;
                    }

                    public String getRoleId() {
                        return roleId;
                    }

                    public void setRoleId(String roleId) {
                        this.roleId = roleId;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public List<RoleSuitListBean> getRoleSuitList() {
                        return roleSuitList;
                    }

                    /**
                     * Stores the given list as is; passing null clears it, and getRoleSuitList
                     * then returns null.
                     */
                    public void setRoleSuitList(List<RoleSuitListBean> roleSuitList) {
                        this.roleSuitList = roleSuitList;
                    }

                    /**
                     * One suit entry with four string fields. equals and hashCode are not
                     * overridden, so two entries with the same id still count as distinct in sets
                     * and in list lookups such as contains or indexOf.
                     */
                    public static class RoleSuitListBean implements Serializable {

                        private String id;
                        /**
                         * Text rather than a boolean, so a reader must compare it against whatever
                         * values the data carries; nothing here converts or restricts it.
                         */
                        private String isOwn;
                        private String name;
                        private String url;

                        public String getIsOwn() {
                            return isOwn;
                        }

                        public void setIsOwn(String isOwn) {
                            this.isOwn = isOwn;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }
                }
            }
        }
    }
}
