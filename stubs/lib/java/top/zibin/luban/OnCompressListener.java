// Stands in for Luban's top.zibin.luban.OnCompressListener (not served by any registry here). All three are
// called on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
