/*
 * Covers three engine services that need no engine calls. NSDisplayCutout reads the window's
 * display cutout to give safe-area paddings, and reads system properties to detect vendor skins.
 * The manifest's GenericFileProvider serves files from the app's files directory through content
 * URIs. A test-only receiver registered for the install referrer action checks that a referrer
 * broadcast reaches the package's other receivers with its extra intact.
 */
package com.garbevel.nsengine;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.content.FileProvider;

import com.garbevel.mylittleplanet.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** NSDisplayCutout, the manifest's FileProvider and the install referrer receiver. */
@RunWith(RobolectricTestRunner.class)
public class EngineServicesTest {
    @Test
    public void displayCutoutGivesTheSafeAreaOfTheWindow() {
        Main activity = Robolectric.buildActivity(Main.class).setup().get();
        // Built before any insets are set: there is no cutout and the top padding is 0.
        NSDisplayCutout none = new NSDisplayCutout();
        assertFalse(none.HasDisplayCutout());
        assertEquals(0, none.GetSafeAreaTopPadding());

        // A cutout with safe insets of 96 at the top and 48 at the bottom, and a bounding rect
        // along the top edge.
        WindowInsets insets = new WindowInsets.Builder().setDisplayCutout(new DisplayCutout(
                Insets.of(0, 96, 0, 48), null, new Rect(500, 0, 580, 96), null, null)).build();
        // The insets are put straight into ViewRootImpl's private mLastWindowInsets field. A fresh
        // NSDisplayCutout built afterwards reports the cutout and the 96 and 48 paddings.
        ReflectionHelpers.setField(activity.getWindow().getDecorView().getViewRootImpl(), "mLastWindowInsets", insets);
        NSDisplayCutout notch = new NSDisplayCutout();
        assertTrue(notch.HasDisplayCutout());
        assertEquals(96, notch.GetSafeAreaTopPadding());
        assertEquals(48, notch.GetSafeAreaBottomPadding());
    }

    @Test
    public void vendorSkinsAreToldBySystemProperties() {
        // Only the MIUI property is set, so IsMIUI is true, IsEMUI is false, and GetSystemProperty
        // returns the overridden value.
        ShadowSystemProperties.override("ro.miui.ui.version.name", "V125");
        assertEquals("V125", NSDisplayCutout.GetSystemProperty("ro.miui.ui.version.name"));
        assertTrue(NSDisplayCutout.IsMIUI());
        assertFalse(NSDisplayCutout.IsEMUI());
    }

    @Test
    public void fileProviderSharesAppFilesByContentUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Must equal the authority declared for GenericFileProvider in the manifest, which the
        // next assert checks.
        String authority = "com.garbevel.mylittleplanet.provider";
        assertEquals(GenericFileProvider.class.getName(),
                context.getPackageManager().resolveContentProvider(authority, 0).name);
        File file = new File(context.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        // "files" is the path segment the provider maps to getFilesDir, followed by the file name.
        assertEquals("content://" + authority + "/files/shot.png", uri.toString());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }

    /**
     * Public and static so the package manager can instantiate it. Its static list holds every
     * referrer received in the test.
     */
    public static class OtherReferrerReceiver extends BroadcastReceiver {
        static final List<String> got = new ArrayList<>();
        @Override public void onReceive(Context context, Intent intent) {
            got.add(intent.getStringExtra("referrer"));
        }
    }

    @Test
    public void installReferrerIsForwardedToTheOtherReceiversOfThePackage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String action = "com.android.vending.INSTALL_REFERRER";
        ComponentName other = new ComponentName(context.getPackageName(), OtherReferrerReceiver.class.getName());
        // Registered with the package manager as a receiver of this package for the referrer
        // action.
        shadowOf(context.getPackageManager()).addReceiverIfNotPresent(other);
        shadowOf(context.getPackageManager()).addIntentFilterForReceiver(other, new IntentFilter(action));

        context.sendBroadcast(new Intent(action).putExtra("referrer", "utm_source=test"));
        shadowOf(getMainLooper()).idle();
        // Exactly one delivery arrived, with the referrer extra unchanged.
        assertEquals(List.of("utm_source=test"), OtherReferrerReceiver.got);
    }
}
