/*
 * Carries six string figures and implements Parcelable so the object can travel in an Intent or
 * Bundle. writeToParcel writes the fields in one fixed order, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in that same order. The two sides must
 * stay aligned.
 */
package com.solririx.social.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MiningGGBean implements Parcelable {
    private String huoyue;
    private String zhituiNum;
    private String sumAmount;
    private String accAmount;
    private String ydJl;
    private String energy;

    public MiningGGBean() {
    }

    public MiningGGBean(String huoyue, String zhituiNum, String sumAmount, String accAmount, String ydJl, String energy) {
        this.huoyue = huoyue;
        this.zhituiNum = zhituiNum;
        this.sumAmount = sumAmount;
        this.accAmount = accAmount;
        this.ydJl = ydJl;
        this.energy = energy;
    }

    /**
     * Reads must match writeToParcel field for field: swapping two lines, or adding a field to
     * only one side, shifts every later value. readString gives back null where null was written,
     * so null fields survive the trip.
     */
    protected MiningGGBean(Parcel in) {
        huoyue = in.readString();
        zhituiNum = in.readString();
        sumAmount = in.readString();
        accAmount = in.readString();
        ydJl = in.readString();
        energy = in.readString();
    }

    public String getHuoyue() {
        return huoyue;
    }

    public void setHuoyue(String huoyue) {
        this.huoyue = huoyue;
    }

    public String getZhituiNum() {
        return zhituiNum;
    }

    public void setZhituiNum(String zhituiNum) {
        this.zhituiNum = zhituiNum;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public String getAccAmount() {
        return accAmount;
    }

    public void setAccAmount(String accAmount) {
        this.accAmount = accAmount;
    }

    public String getYdJl() {
        return ydJl;
    }

    public void setYdJl(String ydJl) {
        this.ydJl = ydJl;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(huoyue);
        dest.writeString(zhituiNum);
        dest.writeString(sumAmount);
        dest.writeString(accAmount);
        dest.writeString(ydJl);
        dest.writeString(energy);
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds the creator by the exact name CREATOR; newArray only allocates an empty array
     * of the requested size.
     */
    public static final Creator<MiningGGBean> CREATOR = new Creator<MiningGGBean>() {
        @Override
        public MiningGGBean createFromParcel(Parcel in) {
            return new MiningGGBean(in);
        }

        @Override
        public MiningGGBean[] newArray(int size) {
            return new MiningGGBean[size];
        }
    };
}
