package com.solririx.social.offline.bean;

/**
 * One phone-book entry read on the device. The list is sent to addressBook/importAddressBook as
 * JSON, so the keys are letter, name and number.
 */
public class TbAddressBook {
    private String name;
    private String number;
    /**
     * First pinyin letter of name, upper-case, or "#".
     */
    private String letter;

    public TbAddressBook() {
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

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
