// Stand-in for androidx.core's Consumer.
package consumers;

public interface ResultConsumer {
    void accept(Object value);
}
