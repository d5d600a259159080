/*
 * Integer type codes that tell text messages apart from image messages.
 */
package com.misaza.libraryim.imwebsocket;

public interface MsgTypeId {
    int TEXT = 1;
    int IMAGE = 2;
}
