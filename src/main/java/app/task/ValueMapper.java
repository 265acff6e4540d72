/*
 * Maps small 1-based codes to fixed integers; any unmapped code throws NullPointerException.
 */
package app.task;

public final class ValueMapper {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static int toAlignment(int threadPriority) {
        // Codes 1 to 4 give values used as Android thread priorities, from 19 (lowest) down to -1.
        return switch (threadPriority) {
            case 1 -> 19;
            case 2 -> 10;
            case 3 -> 0;
            case 4 -> -1;
            default -> throw new NullPointerException();
        };
    }

    /**
     * Returns image degrees from image orientation
     */
    public static int toDegrees(int orientation) {
        return switch (orientation) {
            case 1 -> 90;
            case 2 -> 180;
            case 3 -> 270;
            case 4 -> -90;
            case 5 -> -180;
            case 6 -> -270;
            default -> throw new NullPointerException();
        };
    }
}
