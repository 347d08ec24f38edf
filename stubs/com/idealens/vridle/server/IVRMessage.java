// Stand-in for the VR idle service SDK; a message is an intent's extras.
package com.idealens.vridle.server;

import android.os.Bundle;

public class IVRMessage {
    public final Bundle data;
    public IVRMessage() { this(null); }
    public IVRMessage(Bundle data) { this.data = null == data ? new Bundle() : data; }
    public void setTask(int v) { data.putInt("task", v); }
    public void setStatus(int v) { data.putInt("status", v); }
    public void setParam(String v) { data.putString("stringparam", v); }
    public int getTask() { return data.getInt("task"); }
    public String getAsset() { return data.getString("asset"); }
    public int getId() { return data.getInt("id"); }
    public int getIntParam() { return data.getInt("intparam"); }
    public String getPackageName() { return data.getString("packagename"); }
    public int getStatus() { return data.getInt("status"); }
    public String getStringParam() { return data.getString("stringparam"); }
    public int getType() { return data.getInt("type"); }
    public int getUid() { return data.getInt("uid"); }
}
