/*
 * Holds an initialize hook whose body is empty, so it registers nothing.
 */
package cool.place.common;

public class UberCriteria {
    public static void initialize() {
    }
}
