/*
 * Two external-storage helpers: one builds a file path under the public DCIM folder, the other
 * checks whether that storage is mounted.
 */
package com.hyphenate.easeui.utils;

import android.os.Environment;

import java.io.File;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 相册(DCIM)下的文件，目录不存在时先创建
     * @param dirName  DCIM 下的目录，如 "EveryoneSchool/"
     * @param fileName 文件名
     */
    public static File getDCIMFile(String dirName, String fileName) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the folder is created; the returned File itself is not.
        return new File(dir, fileName);
    }

    /**
     * 是否有SD卡
     */
    public static boolean hasSdcard() {
        // Read-only media counts as absent, since only MEDIA_MOUNTED matches.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
