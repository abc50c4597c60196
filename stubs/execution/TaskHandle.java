// Stand-in for androidx.work's start/stop token.
package execution;

public class TaskHandle {
}
