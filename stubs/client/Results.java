// Stand-in for a billing library's result constants.
package client;

public final class Results {
    public static final Result FAILED = new Result(-1);
}
