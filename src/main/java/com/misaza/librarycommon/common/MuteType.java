package com.misaza.librarycommon.common;

/**
 * Each value matches an isBan field of MuteUserResponse, in the same order.
 */
public enum MuteType {

    COMMENT,        //禁评论

    LIKE,           //禁点赞

    POST,           //禁发帖

    LETTER,         //禁私信

    REPLY,          //禁回复

    BACKGROUND,     //禁背景

    USERHEAD,       //禁用户头像

    USERNAME,       //禁用户昵称

    USERSIGNATURE   //禁用户签名
}
