/*
 * Exposes startFaceCert to uni-app JavaScript. It builds the request JSON, stores the JS callback
 * in a static field, and launches AlipayFaceActivity, which later invokes that callback with the
 * verification result.
 */
package io.dcloud.uniplugin.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class AlipayFaceVerification extends UniModule {
    public static UniJSCallback callBack;
    @UniJSMethod(uiThread = true)
    public void startFaceCert(JSONObject params, UniJSCallback callBack) {
        // The field is static, so each call replaces the callback that the activity will invoke.
        this.callBack = callBack;
        String certifyId = params.getString("certifyId");
        Boolean isTip = params.getBoolean("isTip");
        JSONObject object = new JSONObject();
        object.put("certifyId", certifyId);
        object.put("bizCode", "FACE_SDK");
        // When the caller omits isTip it defaults to true; bizCode is always FACE_SDK.
        object.put("isTip", isTip == null ? true : isTip);
        // The module's context is cast to an Activity so that it can start the verification
        // screen.
        Activity activity = (Activity) mUniSDKInstance.getContext();
        Intent intent = new Intent(activity, AlipayFaceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("requestInfo",object.toJSONString());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
