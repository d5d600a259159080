/*
 * Integer codes that tell text, image and risk messages apart.
 */
package com.misaza.libraryim.imwebsocket.entity;

public interface MsgTypeId {
    /** 文字消息 */
    int TEXT = 1;
    /** 图片消息 */
    int IMAGE = 2;
    /** 风险消息 */
    int RISK = 3;
}
