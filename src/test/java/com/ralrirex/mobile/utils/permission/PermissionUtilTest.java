/*
 * Tests PermissionUtil against Robolectric's shadow package manager: CAMERA is granted before each
 * test and RECORD_AUDIO is not. The listener records each callback as a string in heard, so the
 * order and arguments can be checked. requestPermissions reports granted at once when nothing is
 * missing. handleResult reports only the permissions still denied, with permanentlyDenied set when
 * no rationale would be shown.
 */
package com.ralrirex.mobile.utils.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String AUDIO = Manifest.permission.RECORD_AUDIO;
    private static final String[] BOTH = {CAMERA, AUDIO};

    private Activity activity;
    private final List<String> heard = new ArrayList<>();
    /**
     * Each callback appends one line. A denial records the denied array and the permanent flag.
     */
    private final PermissionUtil.PermissionListener listener = new PermissionUtil.PermissionListener() {
        @Override
        public void onPermissionGranted() {
            heard.add("granted");
        }

        @Override
        public void onPermissionDenied(String[] deniedPermissions, boolean permanentlyDenied) {
            heard.add(Arrays.toString(deniedPermissions) + " permanently " + permanentlyDenied);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
    }

    @Test
    public void allGrantedIsToldAtOnceWithoutARequest() {
        PermissionUtil.requestPermissions(activity, 7, new String[]{CAMERA}, listener);
        assertEquals(Arrays.asList("granted"), heard);
        // No system request is made when every permission is already granted.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void resultsReportTheDeniedPermissionsOnly() {
        PermissionUtil.requestPermissions(activity, 7, BOTH, listener);
        // The request carries the code it was given, 7.
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);

        // A result with another code, 8, is ignored, and nothing is heard.
        PermissionUtil.handleResult(activity, 8, BOTH);
        assertEquals(0, heard.size());

        // the granted CAMERA shows no rationale; AUDIO does, so it is not denied for good
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, true);
        // With a rationale for AUDIO, it is reported as denied but not permanently.
        PermissionUtil.handleResult(activity, 7, BOTH);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(AUDIO, false);
        // Without a rationale and with AUDIO still denied, it is reported as permanently denied.
        PermissionUtil.handleResult(activity, 7, BOTH);
        shadowOf(activity.getApplication()).grantPermissions(AUDIO);
        // Once AUDIO is granted, the same result reports granted.
        PermissionUtil.handleResult(activity, 7, BOTH);
        assertEquals(Arrays.asList("[" + AUDIO + "] permanently false", "[" + AUDIO + "] permanently true", "granted"), heard);
    }
}
