// Stand-in for a library's shared static int.
package holder;

public final class StaticHolder {
    public static int value;
}
