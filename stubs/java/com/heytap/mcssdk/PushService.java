// Stand-in for the HeyTap push SDK's service object (com.heytap.mcssdk), which no registry
// serves: it holds the processors that push messages are handed to; none are registered here.
package com.heytap.mcssdk;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataMessageHandler;

public class PushService {
    private static final PushService INSTANCE = new PushService();
    private final List<DataMessageHandler> processors = new ArrayList<>();

    private PushService() {
    }

    public static PushService getInstance() {
        return INSTANCE;
    }

    public List<DataMessageHandler> getProcessors() {
        return processors;
    }
}
