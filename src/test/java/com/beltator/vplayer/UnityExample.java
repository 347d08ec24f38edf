/*
 * Runs the whole plugin sequence once without assertions, as a demonstration: an activity launched
 * with an asset, Initialize, both deal tasks and the serial query.
 */
package com.beltator.vplayer;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void start() {
        // Echoes all logs, including the "Unity" ones, to standard output.
        ShadowLog.stream = System.out;
        Intent video = new Intent().putExtra("asset", "movie.mp4");
        IdealensPlugin.InjectActivity(Robolectric.buildActivity(Activity.class, video).get());
        IdealensPlugin.Initialize();
        new IdealensPlugin().dealTaskOne();
        new IdealensPlugin().dealTaskTwo();
        System.out.println("serial: " + IdealensPlugin.QuerySerialNumber());
    }
}
