/*
 * Holds a single static int, MARKER, zero until something assigns it.
 */
package j0;

public final class ResourceIds
{
    public static int MARKER;
}
