/*
 * Keeps one step count in a public static field shared across the process.
 */
package app.step;

public class StepCounter {
    public static int stepCount;
}
