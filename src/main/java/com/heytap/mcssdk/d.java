/*
 * Turns an incoming push Intent into message objects and delivers them to an app-supplied
 * callback. Both public entry points first reject a null context, intent or callback and give up
 * when PushAvailability reports push as unsupported, logging the reason each time. a parses the
 * intent into a list and passes every message to every processor registered on the PushService
 * singleton. b parses a single message and forwards it to a fresh PushMessageDispatcher only when
 * it is an enhanced data message.
 */
package com.heytap.mcssdk;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.callback.IEnhancedDataMessageCallbackService;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.EnhanceDataMessage;

import java.util.List;

import unnamed.DataMessageHandler;
import unnamed.MessageParser;
import unnamed.PushAvailability;
import unnamed.PushLogger;
import unnamed.PushMessageDispatcher;

/**
 * 解析推送Intent并分发消息
 */
public class d {

   public static void a(Context context, Intent intent, IDataMessageCallBackService callback) {
      if (context == null) {
         PushLogger.log("context is null , please check param of parseIntent()");
         return;
      }
      if (intent == null) {
         PushLogger.log("intent is null , please check param of parseIntent()");
         return;
      }
      if (callback == null) {
         PushLogger.log("callback is null , please check param of parseIntent()");
         return;
      }
      if (!PushAvailability.isSupported(context)) {
         PushLogger.log("push is null ,please check system has push");
         return;
      }
      // 将Intent解析为消息列表
      List<BaseMode> BaseModeList = MessageParser.parseMessages(context, intent);
      // A null result from the parser means nothing is delivered and no error is logged here.
      if (BaseModeList == null) {
         return;
      }
      for (BaseMode BaseMode : BaseModeList) {
         if (BaseMode == null) {
            continue;
         }
         // 交给每个处理器分发
         for (DataMessageHandler DataMessageHandler : PushService.getInstance().getProcessors()) {
            if (DataMessageHandler == null) {
               continue;
            }
            DataMessageHandler.handle(context, BaseMode, callback);
         }
      }
   }

   public static void b(Context context, Intent intent, IEnhancedDataMessageCallbackService callback) {
      // c returns true when a guard check has failed and already logged, so b stops here.
      if (c(context, intent, callback)) {
         return;
      }

      BaseMode mode = MessageParser.parseMessage(context, intent);
      if (mode == null) {
         return;
      }

      // Any other message type is dropped silently, so the enhanced callback only ever sees
      // EnhanceDataMessage instances.
      if (mode instanceof EnhanceDataMessage) {
         PushMessageDispatcher messageDispatcher = new PushMessageDispatcher();
         messageDispatcher.dispatchEnhancedMessage(mode, callback);
      }
   }

   /**
    * Takes the callback as Object so the same null check serves any callback type. It returns true
    * to mean "stop", which is the opposite of a validity flag, and checks in the same order as a,
    * so the first failing check decides which message is logged.
    */
   private static boolean c(Context context, Intent intent, Object callback) {
      if (context == null) {
         PushLogger.log("context is null , please check param of parseIntent()");
         return true;
      }
      if (intent == null) {
         PushLogger.log("intent is null , please check param of parseIntent()");
         return true;
      }
      if (callback == null) {
         PushLogger.log("callback is null , please check param of parseIntent()");
         return true;
      }
      if (!PushAvailability.isSupported(context)) {
         PushLogger.log("push is null ,please check system has push");
         return true;
      }
      return false;
   }
}
