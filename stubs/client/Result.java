// Stand-in for a billing library's result: its response code.
package client;

public final class Result {
    public final int code;

    public Result(int code) {
        this.code = code;
    }
}
