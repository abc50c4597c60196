// Stand-in for androidx.work's failure result.
package androidx.work;

public class COZ_2 extends ListenableWorker.Result {
}
