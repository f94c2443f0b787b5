/*
 * Orders TbAddressBook entries by getLetter(): equal letters tie, "@" sorts before every other
 * letter, "#" after every other letter, and the rest by String.compareTo, so A, B, #, @ sort as @,
 * A, B, #. Both letters must be non-null.
 */
package com.solririx.social.offline.utils;

import com.solririx.social.offline.bean.TbAddressBook;

import java.util.Comparator;

public class PinyinComparator implements Comparator<TbAddressBook> {

    public int compare(TbAddressBook o1, TbAddressBook o2) {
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
