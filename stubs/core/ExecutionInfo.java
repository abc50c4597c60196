// Stand-in for androidx.work's runtime extras of a start.
package core;

public class ExecutionInfo {
}
