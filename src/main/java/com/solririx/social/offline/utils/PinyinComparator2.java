/*
 * Applies the same letter ordering as PinyinComparator to FindAddressBookListBean: equal letters
 * tie, "@" comes first, "#" comes last, and the rest compare as strings, e.g. "#" against "Z"
 * returns 1. Neither letter may be null.
 */
package com.solririx.social.offline.utils;

import com.solririx.social.offline.bean.FindAddressBookListBean;

import java.util.Comparator;

public class PinyinComparator2 implements Comparator<FindAddressBookListBean> {

    public int compare(FindAddressBookListBean o1, FindAddressBookListBean o2) {
        if (o1.getLetter().equals(o2.getLetter())) {
            return 0;
        } else if (o1.getLetter().equals("@")
                || o2.getLetter().equals("#")) {
            return -1;
        } else if (o1.getLetter().equals("#")
                || o2.getLetter().equals("@")) {
            return 1;
        } else {
            return o1.getLetter().compareTo(o2.getLetter());
        }
    }

}
