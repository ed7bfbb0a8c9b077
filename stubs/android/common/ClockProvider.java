// Stand-in for Firebase Auth's internal clock.
package common;

public class ClockProvider {
    private static final ClockProvider INSTANCE = new ClockProvider();

    public static ClockProvider getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
