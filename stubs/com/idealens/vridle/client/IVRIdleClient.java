// Stand-in for the VR idle service SDK; the service is reached by broadcast.
package com.idealens.vridle.client;

import android.content.Context;
import android.content.Intent;
import com.idealens.vridle.client.common.MessageCallback;
import com.idealens.vridle.server.IVRMessage;

public class IVRIdleClient {
    private final Context context_;
    private IVRMessage initMessage_;
    private MessageCallback callback_;

    private IVRIdleClient(Context _context) { context_ = _context; }

    public static IVRIdleClient getInstance(Context _context) { return new IVRIdleClient(_context); }
    public void initIntent(Intent _intent) { initMessage_ = new IVRMessage(_intent.getExtras()); }
    public IVRMessage getInitMessage() { return initMessage_; }
    public void setCallback(MessageCallback _callback) { callback_ = _callback; }
    public void broadcastMessage(IVRMessage _message) { callback_.deal(_message); }

    public void sendServerMessage(IVRMessage _message) {
        context_.sendBroadcast(new Intent("com.idealens.vridle.MESSAGE").putExtras(_message.data));
    }
}
