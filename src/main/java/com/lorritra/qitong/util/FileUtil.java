/*
 * Reads file sizes, formats byte counts as B/KB/MB/GB text with two decimals, and reads a whole
 * file into unwrapped Base64.
 */
package com.lorritra.qitong.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 文件大小（字节），文件不存在时为 0
     */
    public static long getFileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * 字节数转成 B/KB/MB/GB 文字，如 1536 -> "1.50KB"
     */
    public static String transFileSize(long size) {
        // DecimalFormat uses the default locale's symbols and half-even rounding, so some locales
        // print a comma as the decimal separator.
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            // Example: 5,242,880 bytes is 5 × 1024 × 1024, so it prints "5.00MB". Negative sizes
            // fall into the B branch.
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * 图片文件转 Base64（不换行），读取失败返回 null
     */
    public static String imageToBase64(String path) {
        InputStream is = null;
        try {
            File file = new File(path);
            is = new FileInputStream(file);
            // The buffer is sized from file.length() once. A missing file throws
            // FileNotFoundException, which is an IOException, so the method returns null.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                // read may return fewer bytes than asked, so the loop repeats. A result of -1
                // means the file ended early, and only the bytes read are encoded.
                int n = is.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
