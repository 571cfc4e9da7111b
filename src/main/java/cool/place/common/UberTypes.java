/*
 * Declares a class with no members.
 */
package cool.place.common;

public class UberTypes {
}
