/*
 * Integer codes for socket message kinds: connect, receive, quit and send, numbered zero to three.
 */
package com.misaza.time.websocket;

public class MessageType {

    /**
     * 连接
     */
    public static final int CONNECT = 0;

    /**
     * 接收消息
     */
    public static final int RECEIVE_MESSAGE = 1;
    /**
     * 退出
     */
    public static final int QUIT = 2;
    /**
     * 发送消息
     */
    public static final int SEND = 3;

}
