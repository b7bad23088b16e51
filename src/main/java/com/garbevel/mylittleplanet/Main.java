/*
 * Activity built on the engine's NSEActivity: it gives the base class the library name
 * "GemmyLands" and removes every notification the app has posted each time it resumes. The
 * orientation and system-UI visibility hooks are overridden with empty bodies.
 */
package com.garbevel.mylittleplanet;

import android.app.NotificationManager;

import com.garbevel.nsengine.NSEActivity;

public class Main extends NSEActivity {
    /**
     * cancelAll removes every notification this app has posted. Any exception is swallowed, so a
     * failure here never stops the resume that calls it.
     */
    public void clearDisplayedNotifications() {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancelAll();
        } catch (Exception e) {
        }
    }

    @Override
    public void setOrientationBis(int nScreenWidth, int nScreenHeight, boolean bFullScreen, String sAppName) {
    }

    @Override
    protected String getLibrary() {
        return "GemmyLands";
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so the notifications are gone by the time the base class
        // resumes.
        clearDisplayedNotifications();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
