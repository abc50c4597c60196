// Stand-in for androidx.work's work generation id.
package core;

public class WorkKey {
}
