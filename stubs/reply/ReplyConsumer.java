// Stand-in for a library's reply consumer.
package reply;

public interface ReplyConsumer {
    void accept(Object reply);
}
