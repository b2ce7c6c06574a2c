/*
 * Holds one vehicle license recognition result as public mutable fields and carries it across
 * Android Parcels. writeToParcel and the protected Parcel constructor must walk the fields in the
 * same order, because a Parcel is read back by position, not by name. CREATOR sends
 * createFromParcel to that constructor. reset clears most fields so the object can be reused, and
 * toString renders every field in one line.
 */
package com.tencent.cloud.huiyansdkocr.net.resultmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * describe：行驶证返回结果
 */
public class VehicleLicenseResultTranscript implements Parcelable {

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * ocrId
     */
    public String ocrId;

    /**
     * 是否有预警
     */
    public boolean hasWarning = false;

    /**
     * 正反面
     */
    public String vehicleLicenseSide;

    /**
     * 切图签名
     */
    public String sign;

    /**
     * 尝试次数
     */
    public String retry;

    /**
     * 图片地址
     */
    public String imageSrc;

    /**
     * 核定载人
     */
    public String authorizedCarryCapacity;

    /**
     * 核定载质
     */
    public String authorizedLoadQuality;

    /**
     * 档案编号
     */
    public String fileNumber;

    public String total;

    /**
     * 检验记录
     */
    public String inspectionRecord;

    /**
     * 外廓尺寸
     */
    public String externalDimensions;

    public String totalQuasiTractionMass;

    /**
     * 空车质量
     */
    public String curbWeright;

    /**
     * 号牌号码
     */
    public String licensePlateNum;

    /**
     * Keeps all strings null and hasWarning false; it has to be written out because declaring the
     * Parcel constructor removes the implicit no-arg one.
     */
    public VehicleLicenseResultTranscript() {
    }

    /**
     * ******************************     parcelable implement    *******************************
     */
    @Override
    public int describeContents() {
        // Zero tells the Parcelable machinery that no field holds a file descriptor, which holds
        // here since every field is a String or a boolean.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fifteen strings and one byte in a fixed order that the Parcel constructor reads
        // back identically. Adding, removing or moving a field needs a matching edit in both
        // places, or every later value lands in the wrong field.
        dest.writeString(this.orderNo);
        dest.writeString(this.ocrId);
        // The flag goes out as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.hasWarning ? 1 : 0));
        dest.writeString(this.vehicleLicenseSide);
        dest.writeString(this.sign);
        dest.writeString(this.retry);
        dest.writeString(this.imageSrc);
        dest.writeString(this.authorizedCarryCapacity);
        dest.writeString(this.authorizedLoadQuality);
        dest.writeString(this.fileNumber);
        dest.writeString(this.total);
        dest.writeString(this.inspectionRecord);
        dest.writeString(this.externalDimensions);
        dest.writeString(this.totalQuasiTractionMass);
        dest.writeString(this.curbWeright);
        dest.writeString(this.licensePlateNum);
    }

    /**
     * Reads the values in the exact order writeToParcel wrote them; readString can return null for
     * a field that was null when written.
     */
    protected VehicleLicenseResultTranscript(Parcel in) {
        this.orderNo = in.readString();
        this.ocrId = in.readString();
        // Any nonzero byte counts as true, so the 1 or 0 written above round-trips to the same
        // boolean.
        this.hasWarning = in.readByte() != 0;
        this.vehicleLicenseSide = in.readString();
        this.sign = in.readString();
        this.retry = in.readString();
        this.imageSrc = in.readString();
        this.authorizedCarryCapacity = in.readString();
        this.authorizedLoadQuality = in.readString();
        this.fileNumber = in.readString();
        this.total = in.readString();
        this.inspectionRecord = in.readString();
        this.externalDimensions = in.readString();
        this.totalQuasiTractionMass = in.readString();
        this.curbWeright = in.readString();
        this.licensePlateNum = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. newArray returns an
     * array whose slots all start as null.
     */
    public static final Creator<VehicleLicenseResultTranscript> CREATOR = new Creator<VehicleLicenseResultTranscript>() {
        @Override
        public VehicleLicenseResultTranscript createFromParcel(Parcel source) {
            return new VehicleLicenseResultTranscript(source);
        }

        @Override
        public VehicleLicenseResultTranscript[] newArray(int size) {
            return new VehicleLicenseResultTranscript[size];
        }
    };

    /**
     * Nulls fourteen of the strings. hasWarning and sign are not touched, so after a reset they
     * keep whatever values they held before.
     */
    public void reset(){
        this.orderNo = null;
        this.ocrId = null;
        this.vehicleLicenseSide = null;
        this.authorizedCarryCapacity = null;
        this.authorizedLoadQuality = null;
        this.fileNumber = null;
        this.total = null;
        this.inspectionRecord = null;
        this.externalDimensions = null;
        this.totalQuasiTractionMass = null;
        this.curbWeright = null;
        this.licensePlateNum = null;
        this.retry = null;
        this.imageSrc = null;
    }

    @Override
    public String toString() {
        // Quotes each string in single quotes and leaves the boolean bare. A null field prints as
        // the text null, so an empty instance starts with orderNo='null', ocrId='null',
        // hasWarning=false.
        final StringBuffer sb = new StringBuffer("VehicleLicenseResultTranscript{");
        sb.append("orderNo='").append(orderNo).append('\'');
        sb.append(", ocrId='").append(ocrId).append('\'');
        sb.append(", hasWarning=").append(hasWarning);
        sb.append(", vehicleLicenseSide='").append(vehicleLicenseSide).append('\'');
        sb.append(", sign='").append(sign).append('\'');
        sb.append(", retry='").append(retry).append('\'');
        sb.append(", imageSrc='").append(imageSrc).append('\'');
        sb.append(", authorizedCarryCapacity='").append(authorizedCarryCapacity).append('\'');
        sb.append(", authorizedLoadQuality='").append(authorizedLoadQuality).append('\'');
        sb.append(", fileNumber='").append(fileNumber).append('\'');
        sb.append(", total='").append(total).append('\'');
        sb.append(", inspectionRecord='").append(inspectionRecord).append('\'');
        sb.append(", externalDimensions='").append(externalDimensions).append('\'');
        sb.append(", totalQuasiTractionMass='").append(totalQuasiTractionMass).append('\'');
        sb.append(", curbWeright='").append(curbWeright).append('\'');
        sb.append(", licensePlateNum='").append(licensePlateNum).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
