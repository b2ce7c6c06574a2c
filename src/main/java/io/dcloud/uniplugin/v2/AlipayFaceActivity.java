/*
 * Runs a face verification through the Alipay verify SDK inside its own Activity. onCreate builds
 * the SDK service, reads the JSON request passed as the requestInfo extra, and calls
 * startFaceVerify. On Android 11 and above that first asks for READ_PHONE_STATE, and
 * onRequestPermissionsResult resumes the same path once it is granted. The SDK result gets a msg
 * entry and is handed to the static callback that AlipayFaceVerification stored, after which the
 * activity finishes.
 */
package io.dcloud.uniplugin.v2;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;

import java.util.Map;

public class AlipayFaceActivity extends Activity {
    private IService mService;
    private Map<String, Object> requestInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is initialised with this activity before the service is built from it.
        ServiceFactory.init(this);
        mService = ServiceFactory.create(this).build();
        setContentView(R.layout.activity_main);
        Bundle extras = getIntent().getExtras();
        Object requestObj = extras.get("requestInfo");
        if(requestObj == null){
            Toast.makeText(this, "系统异常", Toast.LENGTH_SHORT).show();
            finish();
        }else {
            // The extra arrives as a JSON string and is parsed back into a map, which is passed to
            // the SDK as is.
            requestInfo = JSONObject.parseObject(requestObj.toString());
            startFaceVerify();
        }
    }

    /**
     * android 11 及以上需动态申请READ_PHONE_STATE权限，
     * 低版本手机上直接开启认证
     */
    private void startFaceVerify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //android 11需要动态申请READ_PHONE_STATE
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION_READ_PHONE_STATE);
            } else {
                realStartFaceVerify();
            }
        } else {
            realStartFaceVerify();
        }
    }

    /**
     * 开启认证，结果回传给 JS 回调
     */
    private void realStartFaceVerify() {
        mService.startService(requestInfo, resultMap -> {
            String resultStatus = resultMap.get("resultStatus");
            // The message comes from the enum lookup keyed by the SDK's resultStatus and is added
            // to the map before the map reaches JavaScript.
            resultMap.put("msg",FaceVerificationCallBackMsgEnum.get(resultStatus).getMsg());
            AlipayFaceVerification.callBack.invoke(resultMap);
            // The value is turned into text before parsing, so only true in any letter case
            // enables the toast, and a missing key becomes null and gives false.
            boolean isTip = Boolean.parseBoolean(String.valueOf(requestInfo.get("isTip")));
            finish();
            // finish() only queues the activity for closing, so the toast can still be shown after
            // it.
            if (isTip) {
                Toast.makeText(this,FaceVerificationCallBackMsgEnum.get(resultStatus).getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * This arbitrary code tags the permission request so the result callback can tell it apart.
     */
    private static final int REQUEST_PERMISSION_READ_PHONE_STATE = 5;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_READ_PHONE_STATE) {
            // An empty result array means the request was interrupted, and it is handled the same
            // way as a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "获取[电话]权限被拒绝!", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                realStartFaceVerify();
            }
        }
    }
}
