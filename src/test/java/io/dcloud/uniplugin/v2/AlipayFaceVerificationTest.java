/*
 * Checks the Intent that AlipayFaceVerification.startFaceCert starts. It must target
 * AlipayFaceActivity and carry a requestInfo string extra holding JSON with the certifyId, a
 * bizCode of FACE_SDK and isTip.
 */
package io.dcloud.uniplugin.v2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlipayFaceVerificationTest {

    @Test
    public void startFaceCertStartsActivityWithRequestInfo() {
        JSONObject params = new JSONObject();
        params.put("certifyId", "abc");
        Intent intent = StartFaceCertExample.startFaceCert(params, data -> { });
        assertEquals(AlipayFaceActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject request = JSONObject.parseObject(intent.getStringExtra("requestInfo"));
        assertEquals("abc", request.getString("certifyId"));
        assertEquals("FACE_SDK", request.getString("bizCode"));
        // No isTip was passed, so true here is the default; the second call shows that an explicit
        // false is kept.
        assertEquals(true, request.getBoolean("isTip"));

        params.put("isTip", false);
        request = JSONObject.parseObject(StartFaceCertExample.startFaceCert(params, data -> { })
                .getStringExtra("requestInfo"));
        assertEquals(false, request.getBoolean("isTip"));
    }
}
