/*
 * Holds one set of mining-level figures (three strings, an int level and five string flags) as an
 * Android Parcelable, so it can be passed between components. writeToParcel writes the nine fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. The two lists must stay in step: a field added to one must go at the same position
 * in the other. The no-argument constructor leaves every String null and memberLv at 0, and the
 * setters fill it in later.
 */
package com.solririx.social.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MiningXJBean implements Parcelable {
    private String huoyue;//当前活跃等级
    private String zhituiNum;//当前直推用户
    private String junhengHuoyue;//平衡加权平均等级
    private int memberLv;//团队当前等级
    private String isOne;//G1 未购买 购买了
    /**
     * isTwo through isFive are kept as strings like isOne, and nothing here limits what values
     * they may hold.
     */
    private String isTwo;
    private String isThree;
    private String isFour;
    private String isFive;
    public MiningXJBean() {
    }

    /**
     * Assigns all nine fields as given, with no null or range checks, so a null string or a
     * negative level is stored unchanged.
     */
    public MiningXJBean(String huoyue, String zhituiNum, String junhengHuoyue,
                        int memberLv, String isOne, String isTwo,
                        String isThree, String isFour, String isFive) {
        this.huoyue = huoyue;
        this.zhituiNum = zhituiNum;
        this.junhengHuoyue = junhengHuoyue;
        this.memberLv = memberLv;
        this.isOne = isOne;
        this.isTwo = isTwo;
        this.isThree = isThree;
        this.isFour = isFour;
        this.isFive = isFive;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. memberLv is read with
     * readInt between the third and fourth strings, and reading it any other way would shift every
     * later field.
     */
    protected MiningXJBean(Parcel in) {
        huoyue = in.readString();
        zhituiNum = in.readString();
        junhengHuoyue = in.readString();
        memberLv = in.readInt();
        isOne = in.readString();
        isTwo = in.readString();
        isThree = in.readString();
        isFour = in.readString();
        isFive = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild instances from a Parcel; newArray only
     * allocates an array of the given size with every slot null.
     */
    public static final Creator<MiningXJBean> CREATOR = new Creator<MiningXJBean>() {
        @Override
        public MiningXJBean createFromParcel(Parcel in) {
            return new MiningXJBean(in);
        }

        @Override
        public MiningXJBean[] newArray(int size) {
            return new MiningXJBean[size];
        }
    };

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

    public String getJunhengHuoyue() {
        return junhengHuoyue;
    }

    public void setJunhengHuoyue(String junhengHuoyue) {
        this.junhengHuoyue = junhengHuoyue;
    }

    public int getMemberLv() {
        return memberLv;
    }

    public void setMemberLv(int memberLv) {
        this.memberLv = memberLv;
    }

    public String getIsOne() {
        return isOne;
    }

    public void setIsOne(String isOne) {
        this.isOne = isOne;
    }

    public String getIsTwo() {
        return isTwo;
    }

    public void setIsTwo(String isTwo) {
        this.isTwo = isTwo;
    }

    public String getIsThree() {
        return isThree;
    }

    public void setIsThree(String isThree) {
        this.isThree = isThree;
    }

    public String getIsFour() {
        return isFour;
    }

    public void setIsFour(String isFour) {
        this.isFour = isFour;
    }

    public String getIsFive() {
        return isFive;
    }

    public void setIsFive(String isFive) {
        this.isFive = isFive;
    }

    /**
     * This order defines the layout that the Parcel constructor expects. Null strings survive the
     * round trip, because writeString accepts null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(huoyue);
        dest.writeString(zhituiNum);
        dest.writeString(junhengHuoyue);
        dest.writeInt(memberLv);
        dest.writeString(isOne);
        dest.writeString(isTwo);
        dest.writeString(isThree);
        dest.writeString(isFour);
        dest.writeString(isFive);
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
