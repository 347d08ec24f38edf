/*
 * Bridges a vendor idle-client service to a Unity scene. InjectActivity must run before
 * Initialize, which builds the client from the activity's context and launch intent, registers a
 * callback and forwards the initial message. SendSignal turns each message into a JSON string for
 * Unity, and the static fields hold the shared activity and client.
 */
package com.beltator.vplayer;

import android.app.Activity;
import android.util.Log;

import com.idealens.vridle.client.IVRIdleClient;
import com.idealens.vridle.client.common.MessageCallback;
import com.idealens.vridle.server.IVRMessage;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class IdealensPlugin {



    /**
     * Stays null until InjectActivity runs; Initialize returns early without it.
     */
    private static Activity activity_ = null;
    /**
     * Set only by Initialize, and dealTaskOne and dealTaskTwo dereference it, so Initialize must
     * have succeeded first.
     */
    private static IVRIdleClient actionClient_ = null;

    public static void InjectActivity(Activity _activity) {
        activity_ = _activity;
    }

    public static void Initialize() {
        if(null == activity_) {
            Log.e("IdealensPlugin", "need inject activity");
            return;
        }


        Log.i("IdealensPlugin","get instance of IVRIdleClient");
        actionClient_ = IVRIdleClient.getInstance(activity_.getApplicationContext());
        Log.i("IdealensPlugin","initIntent");
        actionClient_.initIntent(activity_.getIntent());

        Log.i("IdealensPlugin","setCallback");
        // Callback messages are tagged "deal" and the startup message "init", so the Unity side
        // can tell them apart.
        actionClient_.setCallback(new MessageCallback() {
            @Override
            public void deal(IVRMessage message) {
                Log.i("IdealensPlugin","send signal");
                SendSignal("deal", message);
            }
        });

        SendSignal("init", actionClient_.getInitMessage());

    }

    public static void SendSignal(String _header, IVRMessage _msg) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("header", _header);
            msg.put("task", _msg.getTask());
            msg.put("asset", _msg.getAsset());
            msg.put("id", _msg.getId());
            msg.put("intparam", _msg.getIntParam());
            msg.put("packagename", _msg.getPackageName());
            msg.put("status", _msg.getStatus());
            msg.put("stringparam", _msg.getStringParam());
            msg.put("type", _msg.getType());
            msg.put("uid", _msg.getUid());

            // Goes to method HandleSignal on the Unity object named __SignalHandler__; if building
            // the JSON throws, nothing is sent.
            UnityPlayer.UnitySendMessage("__SignalHandler__", "HandleSignal", msg.toString());
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    public static String QuerySerialNumber() {
        try {
            Class<?> classType = Class.forName("android.os.SystemProperties");
            Method method = classType.getDeclaredMethod("get", String.class);
            // The method is static, so the receiver argument is ignored; any reflection failure
            // returns an empty string instead of throwing.
            return (String)method.invoke(classType, "ro.serialno");
        } catch(Exception e) {
            Log.w("IdealensPlugin", e.toString());
            return "";
        }
    }

    /**
     * Sent to the server with task 1000 and status 0, while dealTaskTwo broadcasts task 1000
     * without setting a status.
     */
    public void dealTaskOne() {
        IVRMessage message = new IVRMessage();
        message.setTask(1000);
        message.setStatus(0);
        message.setParam("dealTaskOne");
        actionClient_.sendServerMessage(message);
    }

    public void dealTaskTwo() {
        IVRMessage message = new IVRMessage();
        message.setTask(1000);
        message.setParam("dealTaskTwo");
        actionClient_.broadcastMessage(message);
    }
}
