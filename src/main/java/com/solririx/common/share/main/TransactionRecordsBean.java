/*
 * Holds seven string values for one record and makes them Parcelable. writeToParcel and the Parcel
 * constructor share one positional order, uuid through createAt, and CREATOR links that
 * constructor to Android's unparceling; the rest are plain accessors.
 */
package com.solririx.common.share.main;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionRecordsBean implements Parcelable {

    private String uuid;
    private String accType;
    private String amount;
    private String addressFrom;
    private String addressTo;
    private String txId;
    private String createAt;


    /**
     * Android finds this public static field by name; createFromParcel calls the protected Parcel
     * constructor and newArray builds a typed array of null slots.
     */
    public static final Creator<TransactionRecordsBean> CREATOR = new Creator<TransactionRecordsBean>() {
        @Override
        public TransactionRecordsBean createFromParcel(Parcel in) {
            return new TransactionRecordsBean(in);
        }

        @Override
        public TransactionRecordsBean[] newArray(int size) {
            return new TransactionRecordsBean[size];
        }
    };

    /**
     * Leaves all fields null; writeString accepts null and readString returns it, so an empty bean
     * still round-trips.
     */
    public TransactionRecordsBean() {

    }

    /**
     * Parameters follow field order; all are Strings, so swapping two arguments compiles and
     * silently swaps the stored values.
     */
    public TransactionRecordsBean(String uuid, String accType, String amount, String addressFrom, String addressTo, String txId, String createAt) {
        this.uuid = uuid;
        this.accType = accType;
        this.amount = amount;
        this.addressFrom = addressFrom;
        this.addressTo = addressTo;
        this.txId = txId;
        this.createAt = createAt;
    }

    /**
     * Seven readString calls in the exact write order; because all fields are strings, reading
     * txId before addressTo would not fail but would exchange their values.
     */
    protected TransactionRecordsBean(Parcel in) {
        uuid = in.readString();
        accType = in.readString();
        amount = in.readString();
        addressFrom = in.readString();
        addressTo = in.readString();
        txId = in.readString();
        createAt = in.readString();
    }


    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAddressFrom() {
        return addressFrom;
    }

    public void setAddressFrom(String addressFrom) {
        this.addressFrom = addressFrom;
    }

    public String getAddressTo() {
        return addressTo;
    }

    public void setAddressTo(String addressTo) {
        this.addressTo = addressTo;
    }

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored and nothing is written conditionally, so every parcel holds exactly seven
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(accType);
        dest.writeString(amount);
        dest.writeString(addressFrom);
        dest.writeString(addressTo);
        dest.writeString(txId);
        dest.writeString(createAt);
    }
}
