/*
 * Holds a consumer of LayoutInfo values; the consumer is fixed at construction.
 */
package m0;

import java.util.function.Consumer;

import j0.LayoutInfo;

public final class LayoutCallback {

    public final Consumer<LayoutInfo> consumer;

    public LayoutCallback(Consumer<LayoutInfo> consumer) {
        this.consumer = consumer;
    }
}
