/*
 * Converts bytes to and from Base58 text over the given alphabet. It treats the bytes as one
 * unsigned big number written in base 58. Each leading zero byte is kept as a leading '1', so
 * those zeros survive a round trip.
 */
package com.solririx.utils.walletUtils.helper;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * Base58 编解码（比特币字母表）
 */
public class Base58 {

    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(58);

    public static String encode(String data) {
        return encode(data.getBytes(StandardCharsets.UTF_8));
    }

    public static String encode(byte[] data) {
        StringBuilder sb = new StringBuilder();
        // Signum 1 reads the bytes as unsigned, so a top byte of 0xFF is not taken as a negative
        // number.
        BigInteger value = new BigInteger(1, data);
        while (value.signum() > 0) {
            BigInteger[] divRem = value.divideAndRemainder(BASE);
            // Digits come out least significant first, which is why the builder is reversed at the
            // end.
            sb.append(ALPHABET.charAt(divRem[1].intValue()));
            value = divRem[0];
        }
        //前导 0 字节编码为 '1'
        for (int i = 0; i < data.length && data[i] == 0; i++) {
            sb.append(ALPHABET.charAt(0));
        }
        // Example: bytes {0x00, 0x01} give value 1, which is digit '2', and one leading zero adds
        // '1'. Reversing gives "12".
        return sb.reverse().toString();
    }

    public static byte[] decode(String data) {
        BigInteger value = BigInteger.ZERO;
        for (int i = 0; i < data.length(); i++) {
            int digit = ALPHABET.indexOf(data.charAt(i));
            if (digit < 0) {
                throw new IllegalArgumentException("Illegal character " + data.charAt(i) + " at " + i);
            }
            value = value.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        // toByteArray uses two's complement, so a value whose top bit is set gets an extra 0x00 in
        // front; stripSign drops that byte.
        byte[] bytes = value.toByteArray();
        //去掉 BigInteger 的符号字节
        int stripSign = bytes.length > 1 && bytes[0] == 0 ? 1 : 0;
        // Empty or all-'1' input gives zero, whose toByteArray is {0}. That byte is discarded so
        // only the counted leading zeros remain; for example, "11" decodes to two zero bytes.
        if (value.signum() == 0) {
            bytes = new byte[0];
            stripSign = 0;
        }
        int leadingZeros = 0;
        while (leadingZeros < data.length() && data.charAt(leadingZeros) == ALPHABET.charAt(0)) {
            leadingZeros++;
        }
        // Example: "12" gives value 1, so bytes {0x01}; one leading '1' adds a zero, giving {0x00,
        // 0x01}.
        byte[] result = new byte[leadingZeros + bytes.length - stripSign];
        System.arraycopy(bytes, stripSign, result, leadingZeros, bytes.length - stripSign);
        return result;
    }
}
