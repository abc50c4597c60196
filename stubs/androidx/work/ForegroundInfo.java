// Stand-in for androidx.work's ForegroundInfo.
package androidx.work;

public class ForegroundInfo {
}
