// Stand-in for androidx.work's retry result.
package androidx.work;

public class nJF_2 extends ListenableWorker.Result {
}
