// Stand-in for the VR idle service SDK.
package com.idealens.vridle.client.common;

import com.idealens.vridle.server.IVRMessage;

public interface MessageCallback {
    void deal(IVRMessage message);
}
