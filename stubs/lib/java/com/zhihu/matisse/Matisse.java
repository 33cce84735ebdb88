// Stands in for Matisse (com.zhihu.matisse.Matisse; not served by any registry here): picks images through
// the system's picker (Intent.ACTION_GET_CONTENT), the result coming back to the fragment's
// onActivityResult; obtainPathResult turns that result into file paths (a content:// pick is copied into
// the app's cache dir). Chain: Matisse.from(fragment).choose(MimeType.ofImage()).maxSelectable(n)
// .forResult(requestCode).
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** Where obtainPathResult copies content:// picks (the app context of the last picker opened). */
    private static Context sContext;

    private final Fragment fragment;
    private String mimeType = MimeType.IMAGE.type;
    private int maxSelectable = 1;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        sContext = fragment.requireContext().getApplicationContext();
        return new Matisse(fragment);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        mimeType = mimeTypes.iterator().next().type;
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The picked files' paths, in the picker's order; empty when nothing was picked. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) {
            return paths;
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                paths.add(path(clip.getItemAt(i).getUri(), i));
            }
        } else if (data.getData() != null) {
            paths.add(path(data.getData(), 0));
        }
        return paths;
    }

    private static String path(Uri uri, int index) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (sContext == null) {
            return uri.toString();
        }
        File copy = new File(sContext.getCacheDir(), "matisse_" + System.currentTimeMillis() + "_" + index);
        try (InputStream in = sContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("无法读取 " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            // 读不到内容时交回 uri 本身，之后读这个文件会报错
            return uri.toString();
        }
    }
}
