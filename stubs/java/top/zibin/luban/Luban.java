// Stand-in for Luban (not served): "compresses" images by handing each file on unchanged.
// onStart runs at once; onSuccess (or onError for a missing file) follows on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final List<String> paths = new ArrayList<>();
        private OnCompressListener listener;

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            for (String path : paths) {
                final File file = new File(path);
                if (listener == null) continue;
                listener.onStart();
                final OnCompressListener l = listener;
                main.post(() -> {
                    if (file.isFile()) l.onSuccess(file); else l.onError(new FileNotFoundException(file.getPath()));
                });
            }
        }
    }
}
