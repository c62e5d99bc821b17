// Stand-in for the runnable that a handler posts to hand a computed value to a consumer.
package dispatch;

import consumers.ResultConsumer;

public class PostedTask implements Runnable {
    public final int kind;
    public final ResultConsumer consumer;
    public final Object value;

    public PostedTask(int kind, ResultConsumer consumer, Object value) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public void run() {
        consumer.accept(value);
    }
}
