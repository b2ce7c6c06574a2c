/*
 * Maps the status codes returned by the verification SDK to user-facing messages; get scans the
 * four constants for an exact string match and falls back to BUSINESS_ERROR, so callers always get
 * a message.
 */
package io.dcloud.uniplugin.v2;

/**
 * 认证结果状态码与提示信息
 */
public enum FaceVerificationCallBackMsgEnum {
    SUCCESS("9000", "认证通过"),
    USER_CANCEL("6001", "用户取消了业务流程"),
    NETWORK_ERROR("6002", "网络异常"),
    BUSINESS_ERROR("4000", "业务异常");

    private final String status;
    private final String msg;

    FaceVerificationCallBackMsgEnum(String status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    /**
     * Any other status, or none, gives BUSINESS_ERROR.
     */
    public static FaceVerificationCallBackMsgEnum get(String status) {
        for (FaceVerificationCallBackMsgEnum e : values()) {
            // Calling equals on the constant's own status means a null argument matches nothing
            // instead of throwing.
            if (e.status.equals(status)) {
                return e;
            }
        }
        return BUSINESS_ERROR;
    }

    public String getMsg() {
        return msg;
    }
}
