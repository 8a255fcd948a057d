/*
 * Gives the current time as a new Date on each call.
 */
package app.data;

import java.util.Date;

public class TimeProvider {
    public Date now() {
        return new Date();
    }
}
