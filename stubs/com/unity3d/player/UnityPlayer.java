// Stand-in for Unity's player: logs what the scene would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Real Unity would call method on the scene's gameObject; this only logs it.
        Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
