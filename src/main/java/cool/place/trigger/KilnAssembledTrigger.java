/*
 * Declares a class with no members.
 */
package cool.place.trigger;

public class KilnAssembledTrigger {
}
