/*
 * Conditions a scheduled job can require; device idle is the only one.
 */
package scheduling;

public enum JobCondition {
    DEVICE_IDLE
}
