/*
 * Holds one record of twenty values, seventeen strings and three ints, and makes it Parcelable so
 * it can travel between Android components. The parcel format is positional: writeToParcel writes
 * the fields in one fixed order and the Parcel constructor reads them back in that same order,
 * while CREATOR is the hook Android uses to rebuild an instance from a Parcel. Any field added or
 * moved must change both lists at the same position, or every later value shifts. The remaining
 * methods are plain accessors with no checks or conversion.
 */
package com.solririx.common.share.main;

import android.os.Parcel;
import android.os.Parcelable;

public class MiningMachineNewListBean implements Parcelable {

    /**
     * Every String field is stored exactly as given, with no parsing, trimming or validation, so
     * callers that need numbers must parse these values themselves.
     */
    private String uid;
    private String typeName;
    private String amount;
    private String yield;
    private String numMax;
    private String energy;
    private String runTimeNum;
    private String validity;
    private String runNum;
    private String createTime;
    private String exchangeNum;
    private String abonus;
    private String status;
    /**
     * One of three int fields; a bean from the no-arg constructor holds 0 here rather than null,
     * so a real 0 can't be told apart from a value never set.
     */
    private int cruSuanli;
    private String saleroom;
    private String preferentialAmount;
    private String preferentialAmountUsdt;
    private String hashrateType;
    private int bzzSuanli;
    private int bzzOrePoolType;

    /**
     * Android finds this public static final field by name when unparceling; createFromParcel
     * hands the Parcel to the protected constructor, and newArray builds a typed array of the
     * requested size with null slots.
     */
    public static final Creator<MiningMachineNewListBean> CREATOR = new Creator<MiningMachineNewListBean>() {
        @Override
        public MiningMachineNewListBean createFromParcel(Parcel in) {
            return new MiningMachineNewListBean(in);
        }

        @Override
        public MiningMachineNewListBean[] newArray(int size) {
            return new MiningMachineNewListBean[size];
        }
    };

    /**
     * Leaves every String null and each int 0; writeString accepts null and readString returns it,
     * so a bean that is never filled in still round-trips through a Parcel.
     */
    public MiningMachineNewListBean() {

    }

    /**
     * Takes all twenty values in field declaration order; most are adjacent Strings, so passing
     * two of them in the wrong order still compiles and silently swaps them.
     */
    public MiningMachineNewListBean(String uid, String typeName, String amount, String yield, String numMax, String energy, String runTimeNum, String validity, String runNum, String createTime, String exchangeNum, String abonus, String status, int cruSuanli, String saleroom, String preferentialAmount, String preferentialAmountUsdt, String hashrateType, int bzzSuanli, int bzzOrePoolType) {
        this.uid = uid;
        this.typeName = typeName;
        this.amount = amount;
        this.yield = yield;
        this.numMax = numMax;
        this.energy = energy;
        this.runTimeNum = runTimeNum;
        this.validity = validity;
        this.runNum = runNum;
        this.createTime = createTime;
        this.exchangeNum = exchangeNum;
        this.abonus = abonus;
        this.status = status;
        this.cruSuanli = cruSuanli;
        this.saleroom = saleroom;
        this.preferentialAmount = preferentialAmount;
        this.preferentialAmountUsdt = preferentialAmountUsdt;
        this.hashrateType = hashrateType;
        this.bzzSuanli = bzzSuanli;
        this.bzzOrePoolType = bzzOrePoolType;
    }

    /**
     * Must mirror writeToParcel read for read: status is the 13th value, cruSuanli the 14th read
     * with readInt, saleroom the 15th. Reading an int where a string was written, or skipping one,
     * misaligns every value after it.
     */
    protected MiningMachineNewListBean(Parcel in) {
        uid = in.readString();
        typeName = in.readString();
        amount = in.readString();
        yield = in.readString();
        numMax = in.readString();
        energy = in.readString();
        runTimeNum = in.readString();
        validity = in.readString();
        runNum = in.readString();
        createTime = in.readString();
        exchangeNum = in.readString();
        abonus = in.readString();
        status = in.readString();
        cruSuanli = in.readInt();
        saleroom = in.readString();
        preferentialAmount = in.readString();
        preferentialAmountUsdt = in.readString();
        hashrateType = in.readString();
        bzzSuanli = in.readInt();
        bzzOrePoolType = in.readInt();
    }

    public int getCruSuanli() {
        return cruSuanli;
    }

    public void setCruSuanli(int cruSuanli) {
        this.cruSuanli = cruSuanli;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getYield() {
        return yield;
    }

    public void setYield(String yield) {
        this.yield = yield;
    }

    public String getNumMax() {
        return numMax;
    }

    public void setNumMax(String numMax) {
        this.numMax = numMax;
    }

    public String getEnergy() {
        return energy;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public String getRunTimeNum() {
        return runTimeNum;
    }

    public void setRunTimeNum(String runTimeNum) {
        this.runTimeNum = runTimeNum;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getRunNum() {
        return runNum;
    }

    public void setRunNum(String runNum) {
        this.runNum = runNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public String getAbonus() {
        return abonus;
    }

    public void setAbonus(String abonus) {
        this.abonus = abonus;
    }

    public String getSaleroom() {
        return saleroom;
    }

    public void setSaleroom(String saleroom) {
        this.saleroom = saleroom;
    }

    public String getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(String preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public String getPreferentialAmountUsdt() {
        return preferentialAmountUsdt;
    }

    public void setPreferentialAmountUsdt(String preferentialAmountUsdt) {
        this.preferentialAmountUsdt = preferentialAmountUsdt;
    }

    public String getHashrateType() {
        return hashrateType;
    }

    public void setHashrateType(String hashrateType) {
        this.hashrateType = hashrateType;
    }

    public int getBzzSuanli() {
        return bzzSuanli;
    }

    public void setBzzSuanli(int bzzSuanli) {
        this.bzzSuanli = bzzSuanli;
    }

    public int getBzzOrePoolType() {
        return bzzOrePoolType;
    }

    public void setBzzOrePoolType(int bzzOrePoolType) {
        this.bzzOrePoolType = bzzOrePoolType;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored, so the same bytes are written whether or not the Parcel is a return
     * value; only the order below defines the format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(typeName);
        dest.writeString(amount);
        dest.writeString(yield);
        dest.writeString(numMax);
        dest.writeString(energy);
        dest.writeString(runTimeNum);
        dest.writeString(validity);
        dest.writeString(runNum);
        dest.writeString(createTime);
        dest.writeString(exchangeNum);
        dest.writeString(abonus);
        dest.writeString(status);
        dest.writeInt(cruSuanli);
        dest.writeString(saleroom);
        dest.writeString(preferentialAmount);
        dest.writeString(preferentialAmountUsdt);
        dest.writeString(hashrateType);
        dest.writeInt(bzzSuanli);
        // bzzOrePoolType is written last and read last; a new field appended here must also be
        // read at the end of the Parcel constructor.
        dest.writeInt(bzzOrePoolType);
    }
}
