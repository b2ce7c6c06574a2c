/*
 * Drives AlipayFaceActivity under Robolectric. Each case builds the launch Intent through
 * StartFaceCertExample.startFaceCert and may grant READ_PHONE_STATE first. It then starts the
 * activity and inspects three things: the maps collected by the JS callback, the latest toast, and
 * whether the activity is finishing. results keeps growing across launches within one test, so its
 * indexes count callbacks in the order they happened.
 */
package io.dcloud.uniplugin.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AlipayFaceActivityTest {
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};
    private final List<Object> results = new ArrayList<>();

    @After
    public void resetStatus() {
        // ServiceFactory keeps the chosen status in a static, so it is cleared after each test;
        // otherwise a status set in one case would leak into the next.
        ServiceFactory.setResultStatus(null);
    }

    private Intent startFaceCert(Boolean isTip) {
        JSONObject params = new JSONObject();
        params.put("certifyId", "abc");
        // Passing null leaves the flag unset; the first test shows that an unset flag still
        // toasts.
        params.put("isTip", isTip);
        return StartFaceCertExample.startFaceCert(params, results::add);
    }

    private AlipayFaceActivity launch(Intent intent, boolean granted) {
        // The grant has to happen before the activity is built so that setup sees it; cases
        // passing false answer the permission request by hand.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        }
        return Robolectric.buildActivity(AlipayFaceActivity.class, intent).setup().get();
    }

    private String msgOfResult(int index) {
        return (String) ((Map<?, ?>) results.get(index)).get("msg");
    }

    @Test
    public void verificationAnswersJsAndToastsOnlyWhenIsTip() {
        // With no status chosen, ServiceFactory answers "6001" for a request that has a certifyId,
        // hence the cancel message.
        AlipayFaceActivity activity = launch(startFaceCert(null), true);
        assertEquals("6001", ((Map<?, ?>) results.get(0)).get("resultStatus"));
        assertEquals("用户取消了业务流程", msgOfResult(0));
        assertTrue(activity.isFinishing());
        assertEquals("用户取消了业务流程", ShadowToast.getTextOfLatestToast());

        // Later verifications now answer "9000"; with isTip false no new toast appears, so the
        // count stays at the one from the first launch.
        ServiceFactory.setResultStatus("9000");
        launch(startFaceCert(false), true);
        assertEquals("认证通过", msgOfResult(1));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void permissionIsAskedAndOnlyGrantVerifies() {
        // Runs twice: once with an explicit denial, and once with the empty result array that
        // Android delivers when a request is interrupted. Both must toast, finish and leave
        // results empty.
        for (int[] answer : new int[][]{{PackageManager.PERMISSION_DENIED}, {}}) {
            AlipayFaceActivity activity = launch(startFaceCert(true), false);
            assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);
            activity.onRequestPermissionsResult(5, PHONE_STATE, answer);
            assertEquals("获取[电话]权限被拒绝!", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
        }
        assertTrue(results.isEmpty());

        // Only a grant leads on to verification, whose default status gives the cancel message.
        launch(startFaceCert(true), false)
                .onRequestPermissionsResult(5, PHONE_STATE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("用户取消了业务流程", msgOfResult(0));
    }

    @Test
    public void missingRequestInfoToastsSystemError() {
        // Replacing the extras with an empty Bundle drops requestInfo, so the activity has no
        // request to verify.
        Intent intent = startFaceCert(true).replaceExtras(new Bundle());
        AlipayFaceActivity activity = launch(intent, true);
        assertEquals("系统异常", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void unknownStatusGetsBusinessError() {
        assertSame(FaceVerificationCallBackMsgEnum.BUSINESS_ERROR, FaceVerificationCallBackMsgEnum.get("1234"));
        assertSame(FaceVerificationCallBackMsgEnum.BUSINESS_ERROR, FaceVerificationCallBackMsgEnum.get(null));
    }
}
