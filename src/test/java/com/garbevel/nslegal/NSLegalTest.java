/*
 * Tests NSLegal's consent flow with Main running, comparing callback messages logged under the tag
 * engine that start with NSLegal. Consent completion is reported exactly once, whether requested
 * before or after preload, and repeated requests add nothing.
 */
package com.garbevel.nslegal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garbevel.mylittleplanet.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** NSLegal's consent flow as the engine drives it; the UMP stand-in needs no form. */
@RunWith(RobolectricTestRunner.class)
public class NSLegalTest {
    private ActivityController<Main> controller;
    private NSLegal legal;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(Main.class).setup();
        // Created on its own after Main is set up, as the engine would create it.
        legal = new NSLegal();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    private static List<String> callbacks() {
        return ShadowLog.getLogsForTag("engine").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("NSLegal.")).collect(Collectors.toList());
    }

    @Test
    public void consentIsReportedOnceAfterPreload() throws Exception {
        legal.preload();
        legal.requestUserConsent();
        legal.requestUserConsent();
        assertEquals(List.of("NSLegal.nsConsentRequestCompleted(0)"), callbacks());
        assertFalse(legal.isPrivacyOptionsRequired());
        legal.showPrivacyOptionsForm();
    }

    @Test
    public void requestBeforePreloadIsAnsweredWhenPreloadEnds() {
        legal.requestUserConsent();
        assertEquals(List.of(), callbacks());
        legal.preload();
        assertEquals(List.of("NSLegal.nsConsentRequestCompleted(0)"), callbacks());
    }
}
