// Stand-in for an appcompat query listener interface that has no member the app calls.
package androidx.appcompat.widget;

public interface i_2 {
}
