/*
 * Checks under Robolectric how IdealensPlugin reaches Unity and the VR idle service. Unity
 * messages are read back from the "Unity" log tag, and service messages from the application's
 * recorded broadcasts. The first two tests go through start, which injects the activity before
 * calling Initialize.
 */
package com.beltator.vplayer;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class IdealensPluginTest {
    /**
     * A null launch injects no activity; the returned string lists every "Unity" log so far in the
     * test, not only those from this call.
     */
    static String start(Intent launch) {
        IdealensPlugin.InjectActivity(launch == null ? null : Robolectric.buildActivity(Activity.class, launch).get());
        IdealensPlugin.Initialize();
        return ShadowLog.getLogsForTag("Unity").toString();
    }

    @Test
    public void initializeNeedsActivityThenSendsLaunchExtras() {
        assertEquals("[]", start(null));
        assertTrue(ShadowLog.getLogs().toString().contains("need inject activity"));
        assertTrue(start(new Intent().putExtra("asset", "a").putExtra("task", 3))
                .contains("{\"header\":\"init\",\"task\":3,\"asset\":\"a\","));
        // Only one Unity message in total, so the call without an activity sent none.
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }

    @Test
    public void dealTaskOneGoesToServiceAndTwoComesBackAsDeal() {
        start(new Intent());
        new IdealensPlugin().dealTaskOne();
        assertEquals("Bundle[{stringparam=dealTaskOne, status=0, task=1000}]", Shadows.shadowOf(
                RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getExtras().toString());
        new IdealensPlugin().dealTaskTwo();
        // Index 1 because the init message from start sits at 0; the regex allows other fields
        // between task and stringparam.
        assertTrue(ShadowLog.getLogsForTag("Unity").get(1).msg
                .matches(".*\\{\"header\":\"deal\",\"task\":1000,.*\"stringparam\":\"dealTaskTwo\".*"));
    }

    @Test
    public void querySerialNumber() {
        ShadowSystemProperties.override("ro.serialno", "VR1");
        assertEquals("VR1", IdealensPlugin.QuerySerialNumber());
    }
}
