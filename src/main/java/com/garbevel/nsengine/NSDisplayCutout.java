/*
 * Finds out once whether the screen has a cutout and caches that answer in mCutoutTest and its
 * safe insets in mSafeInsets. Each getter calls DetectDisplayCutout first, so detection is lazy.
 * Until Loader supplies an activity the state stays UNKNOWN and later calls try again. On Android
 * P and above it reads the platform cutout. On O it uses MIUI or EMUI vendor checks, or else a
 * status-bar-height test. Below O the answer is NO_CUTOUTS with zero insets.
 */
package com.garbevel.nsengine;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class NSDisplayCutout {
    /**
     * While this is UNKNOWN, detection has not yet run with an activity. Any other value makes
     * DetectDisplayCutout return at once.
     */
    DisplayCutout mCutoutTest = DisplayCutout.UNKNOWN;
    /**
     * On P and above all four insets are filled. The O paths set only top, to the status bar
     * height, so bottom stays 0 there.
     */
    Rect mSafeInsets = new Rect();

    enum DisplayCutout {
        UNKNOWN,
        NO_CUTOUTS,
        HAS_CUTOUT
    }

    /**
     * Reads a system property by reflection on the hidden SystemProperties class. It returns null
     * when the reflective call throws.
     */
    public static String GetSystemProperty(String prop) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            return c.getMethod("get", String.class).invoke(c, prop).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A non-empty MIUI version property marks the device as MIUI. A null or empty value does not.
     */
    public static boolean IsMIUI() {
        return !TextUtils.isEmpty(GetSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean IsEMUI() {
        return !TextUtils.isEmpty(GetSystemProperty("ro.build.version.emui"));
    }

    public void DetectDisplayCutout() {
        if (!this.mCutoutTest.equals(DisplayCutout.UNKNOWN)) {
            return;
        }
        Activity activity = Loader.get().getActivity();
        if (activity != null) {
            // Set before the checks run, so a caught failure or an SDK below O leaves NO_CUTOUTS
            // and detection is not repeated.
            this.mCutoutTest = DisplayCutout.NO_CUTOUTS;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    // getRootWindowInsets can be null before the view is attached. The resulting
                    // NullPointerException is caught and leaves NO_CUTOUTS.
                    android.view.DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                    if (cutout != null) {
                        List<Rect> rects = cutout.getBoundingRects();
                        // A cutout object that has no bounding rects counts as no cutout.
                        if (rects != null && rects.size() != 0) {
                            this.mCutoutTest = DisplayCutout.HAS_CUTOUT;
                            this.mSafeInsets.set(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                        }
                    }
                } catch (NullPointerException e) {
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int statusBarHeight = 0;
                // The identifier is 0 when the framework has no such dimen, and statusBarHeight
                // then stays 0.
                int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                }
                if (IsMIUI()) {
                    String val = GetSystemProperty("ro.miui.notch");
                    // Only the exact value "1" counts as a notch. A null or other value leaves
                    // NO_CUTOUTS.
                    if (val != null && val.equals("1")) {
                        this.mCutoutTest = DisplayCutout.HAS_CUTOUT;
                        this.mSafeInsets.top = statusBarHeight;
                    }
                } else {
                    if (IsEMUI()) {
                        try {
                            // Loaded by reflection through the activity's class loader. If the
                            // class or method is missing, the exception falls through to the
                            // height test below.
                            Class<?> notchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                            if ((Boolean) notchSizeUtil.getMethod("hasNotchInScreen").invoke(notchSizeUtil)) {
                                this.mCutoutTest = DisplayCutout.HAS_CUTOUT;
                                this.mSafeInsets.top = statusBarHeight;
                            }
                            // Once the vendor query succeeds, its answer is final and the height
                            // test is skipped.
                            return;
                        } catch (Exception e) {
                        }
                    }
                    // A status bar taller than the standard 24dp suggests a notch
                    if (statusBarHeight > Math.round(Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f * 24.0f)) {
                        // Example: at densityDpi 480 the standard height is 480/160*24 = 72 px, so
                        // a 96 px status bar counts as a cutout.
                        this.mCutoutTest = DisplayCutout.HAS_CUTOUT;
                        this.mSafeInsets.top = statusBarHeight;
                    }
                }
            }
        }
    }

    public boolean HasDisplayCutout() {
        DetectDisplayCutout();
        return this.mCutoutTest.equals(DisplayCutout.HAS_CUTOUT);
    }

    /**
     * Returns 0 while no cutout has been found or no activity was available yet.
     */
    public int GetSafeAreaTopPadding() {
        DetectDisplayCutout();
        return this.mSafeInsets.top;
    }

    public int GetSafeAreaBottomPadding() {
        DetectDisplayCutout();
        return this.mSafeInsets.bottom;
    }
}
