// Stand-in for an androidx.room invalidation observer.
package androidx.room;

public class cOC_2 {
}
