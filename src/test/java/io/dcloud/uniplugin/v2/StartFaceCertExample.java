/*
 * Reproduces the host side of a JS call: startFaceCert builds a plain Activity as the page, hands
 * it to AlipayFaceVerification and returns the Intent the host started. The other tests reuse that
 * helper. run takes certifyId and isTip from system properties, launches AlipayFaceActivity with
 * the resulting Intent and prints the callback data and the last toast.
 */
package io.dcloud.uniplugin.v2;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the plug-in as the uni-app runtime would:
 * mvn test -Dtest=StartFaceCertExample -DcertifyId=abc -DisTip=true
 */
@RunWith(RobolectricTestRunner.class)
public class StartFaceCertExample {

    /** The host's part: a page Activity, the module over it, and the JS call. Gives the Intent started. */
    static Intent startFaceCert(JSONObject params, UniJSCallback callBack) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayFaceVerification module = new AlipayFaceVerification();
        // Instance has a single method, so a lambda can supply the host as the module's context.
        module.setUniSDKInstance(() -> host);
        module.startFaceCert(params, callBack);
        // Robolectric returns null here if the module started no activity.
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void run() {
        JSONObject params = new JSONObject();
        if (System.getProperty("certifyId") != null) {
            params.put("certifyId", System.getProperty("certifyId"));
        }
        if (System.getProperty("isTip") != null) {
            params.put("isTip", Boolean.valueOf(System.getProperty("isTip")));
        }
        System.out.println("JS params: " + params);
        Intent intent = startFaceCert(params, data -> System.out.println("JS callback: " + data));
        // Granting before the build lets the activity go straight to verification instead of
        // waiting for a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(AlipayFaceActivity.class, intent).setup();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }
}
