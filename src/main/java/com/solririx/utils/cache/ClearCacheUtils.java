/*
 * Deletes directory trees recursively and reports a directory's total size as a short readable
 * string in 1024-based units.
 */
package com.solririx.utils.cache;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存清理与大小统计
 */
public class ClearCacheUtils {

    /**
     * 删除目录下的全部文件
     *
     * @param deleteThisPath 是否连同该目录本身删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        // Children are deleted first because File.delete cannot remove a non-empty directory. Each
        // child is removed along with its own subtree.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteFolderFile(child.getAbsolutePath(), true);
                }
            }
        }
        // With false, only the contents are removed and the top directory stays. A plain file
        // passed with false is left untouched.
        if (deleteThisPath) {
            file.delete();
        }
    }

    /**
     * 目录大小，格式如 "0K"、"1.25MB"
     */
    public static String getCacheSize(File file) throws Exception {
        return getFormatSize(getFolderSize(file));
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a plain file, so a file passed in directly reports its own
        // length.
        if (files == null) {
            return file.length();
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything below 1024 bytes reports 0K. For example, 1,572,864 bytes is 1536 KB, or 1.5
        // MB, shown as 1.50MB because setScale pads to two places.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
