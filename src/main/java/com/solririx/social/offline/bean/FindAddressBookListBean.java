package com.solririx.social.offline.bean;

/**
 * One row of addressBook/findAddressBookList. letter is not in the reply; FriendsFragment sets it
 * from the pinyin of name.
 */
public class FindAddressBookListBean {
    private String name;
    private String number;
    /**
     * 1 = the number belongs to a registered member.
     */
    private int identification;
    private String letter;

    public FindAddressBookListBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
