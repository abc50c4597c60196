// Stand-in for profileinstaller's delayed install task; this build ships no profile to install.
package profiling;

import android.content.Context;

public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
