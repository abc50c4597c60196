// Stand-in for a billing library's service connection.
package client;

public class Connection {
}
