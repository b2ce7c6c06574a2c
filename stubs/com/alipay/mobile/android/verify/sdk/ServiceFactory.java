// Stand-in for the Alipay verification SDK. It verifies no face (no camera, no Alipay here): the
// callback is answered at once, "4000" when the request has no certifyId, else "6001" (the user
// left without a verified face). Only a test's own call to setResultStatus gives another status.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    private static boolean initialised;
    private static String resultStatus;

    public static void init(Context context) {
        initialised = true;
    }

    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    /** For tests: the status that every later verification gives; null for the default. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public IService build() {
        if (!initialised) {
            throw new IllegalStateException("ServiceFactory.init was not called");
        }
        return (request, callback) -> {
            Map<String, String> response = new HashMap<>();
            String status = resultStatus != null ? resultStatus : "6001";
            response.put("resultStatus", request.get("certifyId") == null ? "4000" : status);
            callback.onResponse(response);
        };
    }
}
