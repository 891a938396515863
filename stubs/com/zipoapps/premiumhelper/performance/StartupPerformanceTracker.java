// Stands in for PremiumHelper's startup tracker (zipoapps SDK, not available here): keeps the timestamps.
package com.zipoapps.premiumhelper.performance;

public final class StartupPerformanceTracker {
    public static final a_2 g = new a_2();
    private static final StartupPerformanceTracker INSTANCE = new StartupPerformanceTracker();

    public final StartupData f = new StartupData();

    public static final class a_2 {
        public static StartupPerformanceTracker a() {
            return INSTANCE;
        }
    }

    public static final class StartupData {
        private long phStartTimestamp;

        public long getPhStartTimestamp() { return phStartTimestamp; }
        public void setPhStartTimestamp(long value) { phStartTimestamp = value; }
    }
}
