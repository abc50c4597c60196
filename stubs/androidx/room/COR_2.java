// Stand-in for an androidx.room observer wrapper.
package androidx.room;

public class COR_2 {
}
