// Stand-in for the Alipay verification SDK: the service that runs one verification.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {
    void startService(Map<String, Object> request, ICallback callback);
}
