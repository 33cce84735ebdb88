package com.lorritra.qitong.util;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * 选择图片：结果在 fragment 的 onActivityResult 里以请求码 REQUEST_CODE 返回，用 Matisse.obtainPathResult 读取路径
 */
public class PhotoUtil {
    public static final int REQUEST_CODE = 188;

    /**
     * @param maxSelectable 最多选几张
     */
    public static void selectPhoto(Fragment fragment, int maxSelectable) {
        Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .maxSelectable(maxSelectable)
                .forResult(REQUEST_CODE);
    }
}
