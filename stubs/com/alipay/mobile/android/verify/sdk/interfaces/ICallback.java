// Stand-in for the Alipay verification SDK: receives the result map of one verification.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
