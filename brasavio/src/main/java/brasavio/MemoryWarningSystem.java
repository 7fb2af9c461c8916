package brasavio;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

import java.lang.management.ManagementFactory;
import java.lang.management.MemoryNotificationInfo;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryType;
import java.lang.management.MemoryUsage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.Notification;
import javax.management.NotificationEmitter;
import javax.management.NotificationListener;

/**
 * Watches the tenured heap pool. Once a threshold is set, every listener's lowMemory is called with
 * the pool's used and maximum bytes each time its usage passes that threshold.
 */
@Public
public class MemoryWarningSystem {
    static final List<Listener$Mixin> listeners = new CopyOnWriteArrayList<Listener$Mixin>();
    static MemoryPoolMXBean tenuredHeapPool;

    /**
     * Picks the tenured pool, the heap pool that supports a usage threshold (eden and survivor
     * spaces do not), and listens to the memory bean for its threshold notifications. These
     * arrive on a JMX thread, not the FX one.
     */
    @Public
    public static void initialise() {
        for (MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans()) {
            if (pool.getType() == MemoryType.HEAP && pool.isUsageThresholdSupported()) {
                tenuredHeapPool = pool;
                break;
            }
        }
        NotificationEmitter emitter = (NotificationEmitter) ManagementFactory.getMemoryMXBean();
        emitter.addNotificationListener(new NotificationListener() {
            public void handleNotification(Notification notification, Object handback) {
                if (MemoryNotificationInfo.MEMORY_THRESHOLD_EXCEEDED.equals(notification.getType())) {
                    MemoryUsage usage = tenuredHeapPool.getUsage();
                    for (Listener$Mixin listener : listeners) {
                        listener.lowMemory(usage.getUsed(), usage.getMax());
                    }
                }
            }
        }, null, null);
    }

    @Public
    public static void addListener(Listener$Mixin listener) {
        listeners.add(listener);
    }

    /**
     * Sets the threshold as a fraction of the pool's maximum: 0.90F warns once 90 percent is used.
     */
    @Public
    public static void setPercentageUsageThreshold(float percentage) {
        long maxMemory = tenuredHeapPool.getUsage().getMax();
        tenuredHeapPool.setUsageThreshold((long) (maxMemory * percentage));
    }

    /**
     * The Listener mixin. It declares no variables and no init blocks, so the hooks a class mixing
     * it in calls from its own addTriggers$, userInit$ and postInit$ have nothing to add.
     */
    @Public
    public static class Listener {
        public static void addTriggers$(Listener$Mixin receiver$) {
        }

        public static void userInit$(Listener$Mixin receiver$) {
        }

        public static void postInit$(Listener$Mixin receiver$) {
        }
    }

    public interface Listener$Mixin extends FXObject {
        /**
         * Called each time the tenured pool passes the threshold, with its used and maximum bytes.
         */
        @Public
        void lowMemory(long usedMemory, long maxMemory);
    }
}
